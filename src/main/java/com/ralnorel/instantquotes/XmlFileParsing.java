/*
 * Parses an XML file into a list holding one String array per <category> element. Each array holds
 * the text of that category's <text> elements in document order.
 */
package com.ralnorel.instantquotes;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XmlFileParsing {
     Context context;
     String basePath="/storage/emulated/0/InstantQuotes/";

    public XmlFileParsing(Context context){

        this.context=context;
    }

    /**
     * Returns null if opening or parsing fails before the list exists. A later failure, such as a
     * <text> element without children, returns the categories finished so far and drops the one in
     * progress.
     */
    public  ArrayList<String[]>  parseXML(File file) {
        ArrayList<String[]> category=null;
        try {

            DocumentBuilderFactory documentBuilderFactory =DocumentBuilderFactory.newInstance();
            DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();


            Document doc=documentBuilder.parse(new FileInputStream(file.getPath()));
            // normalize merges adjacent text nodes, so the first child read below holds the
            // element's whole text.
            doc.getDocumentElement().normalize();

            NodeList categoryList = doc.getElementsByTagName("category");
            System.out.println(categoryList.getLength());
            category=new ArrayList<>(categoryList.getLength());

            for (int i=0;i<categoryList.getLength();i++){
                Element categoryElement1 = (Element) categoryList.item(i);

                // Matches <text> at any depth below the category, not just direct children.
                NodeList textList = categoryElement1.getElementsByTagName("text");

                System.out.println("Total text in category -  "+i + textList.getLength());

                String data[]=new String[textList.getLength()];
                for (int j=0;j<textList.getLength();j++){
                    Element textElement1 = (Element) textList.item(j);

                    // Reads only the first child node: <text>Hi</text> gives "Hi", while a first
                    // child that is an element gives null.
                    data[j]=textElement1.getChildNodes().item(0).getNodeValue();

                }


                category.add(data);
            }
        } catch (Exception e) {
            System.out.println(e);

            for(int i=0;category!=null && i<category.size();i++){
                for(String str : category.get(i)){
                    System.out.println(i+"--------------"+str);
                }
            }

            return category;
        }

        for(int i=0;i<category.size();i++){
            String[] data = category.get(i);
        }
        return category;
    }
}
