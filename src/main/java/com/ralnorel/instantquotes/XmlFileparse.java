/*
 * Reads category/text XML files from the root of external storage into lists of String arrays, one
 * array per <category> holding the text of its <text> elements. parseXML chooses between two fixed
 * filenames by comparing path strings and lets I/O and parse errors escape to the caller.
 * parseXML1 always reads xmlmama.xml, catches checked failures and returns null for them. Each
 * file is walked the same way: parse, normalize, collect <category> elements, then take the first
 * child value of each <text> inside.
 */
package com.ralnorel.instantquotes;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class XmlFileparse {
     Context context;

    public XmlFileparse(Context context){

        this.context=context;

    }





    /**
     * Throws IOException and SAXException to the caller. The file is opened before the builder
     * exists, so a missing file fails first with FileNotFoundException.
     */
    public  ArrayList<String[]> parseXML()throws java.io.IOException, SAXException {
        ArrayList<String[]> category=null;
        File filename=new File(Environment.getExternalStorageDirectory(),"xmlmama.xml");
        String Filename=filename.getPath();
        System.out.println("Filename="+filename.getName());
        File filename1=new File(Environment.getExternalStorageDirectory(),"xmlChinks.xml");
        String Filename1=filename1.getPath();


        // The branch depends only on the path string, not on whether the file exists. If neither
        // path matches, category stays null and null is returned.
        if (Filename.equals("/storage/emulated/0/xmlmama.xml")) {
            DocumentBuilderFactory documentBuilderFactory = null;
            DocumentBuilder documentBuilder = null;
            FileInputStream fin = new FileInputStream(filename.getPath());
            documentBuilderFactory = DocumentBuilderFactory.newInstance();
            documentBuilder = null;
            try {
                documentBuilder = documentBuilderFactory.newDocumentBuilder();
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            }

            Document doc = documentBuilder.parse(fin);



            // normalize merges adjacent text nodes, so each <text>'s first child holds its full
            // text.
            doc.getDocumentElement().normalize();

            NodeList categoryList = doc.getElementsByTagName("category");
            System.out.println(categoryList.getLength());
            category = new ArrayList<>(categoryList.getLength());

            for (int i = 0; i < categoryList.getLength(); i++) {
                Element categoryElement1 = (Element) categoryList.item(i);

                // Matches <text> at any depth inside the category, so nested elements are counted
                // too.
                NodeList textList = categoryElement1.getElementsByTagName("text");

                System.out.println("Total text in category -  " + i + textList.getLength());

                // One array slot per <text>; a category with none adds an empty array rather than
                // being skipped.
                String data[] = new String[textList.getLength()];
                for (int j = 0; j < textList.getLength(); j++) {
                    Element textElement1 = (Element) textList.item(j);

                    // Only the first child node is read: <text>Hi</text> yields "Hi", an element
                    // first child yields null, and no child at all throws NullPointerException.
                    data[j] = textElement1.getChildNodes().item(0).getNodeValue();

                }


                category.add(data);
            }
        }
        else if (Filename1.equals("/storage/emulated/0/xmlChinks.xml")){
            DocumentBuilderFactory documentBuilderFactory = null;
            DocumentBuilder documentBuilder = null;
            FileInputStream fin = new FileInputStream(filename1.getPath());
            documentBuilderFactory = DocumentBuilderFactory.newInstance();
            documentBuilder = null;
            try {
                documentBuilder = documentBuilderFactory.newDocumentBuilder();
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            }

            Document doc = documentBuilder.parse(fin);



            doc.getDocumentElement().normalize();

            NodeList categoryList = doc.getElementsByTagName("category");
            System.out.println(categoryList.getLength());
            category = new ArrayList<>(categoryList.getLength());

            for (int i = 0; i < categoryList.getLength(); i++) {
                Element categoryElement1 = (Element) categoryList.item(i);

                NodeList textList = categoryElement1.getElementsByTagName("text");

                System.out.println("Total text in category -  " + i + textList.getLength());

                String data[] = new String[textList.getLength()];
                for (int j = 0; j < textList.getLength(); j++) {
                    Element textElement1 = (Element) textList.item(j);

                    data[j] = textElement1.getChildNodes().item(0).getNodeValue();

                }


                category.add(data);
            }
        }
        // Logs every text with its category index; the null check skips logging when neither
        // branch ran.
        for(int i=0;category!=null && i<category.size();i++){
            for(String str : category.get(i)){
                System.out.println(i+"--------------"+str);
            }
        }
                return category;
        }



    /**
     * Parses xmlmama.xml from the storage root. It returns null on any checked open,
     * configuration, parse or I/O failure, discarding categories already read; unchecked errors,
     * such as a <text> with no child, propagate.
     */
    public  ArrayList<String[]> parseXML1() {
        ArrayList<String[]> category=null;
        try {

            DocumentBuilderFactory documentBuilderFactory =DocumentBuilderFactory.newInstance();
            DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
            File filename1=new File(Environment.getExternalStorageDirectory(),"xmlmama.xml");


            Document doc=documentBuilder.parse(new FileInputStream(filename1));
            doc.getDocumentElement().normalize();

            NodeList categoryList = doc.getElementsByTagName("category");
            System.out.println(categoryList.getLength());
            category=new ArrayList<>(categoryList.getLength());

            for (int i=0;i<categoryList.getLength();i++){
                Element categoryElement1 = (Element) categoryList.item(i);

                NodeList textList = categoryElement1.getElementsByTagName("text");

                System.out.println("Total text in category -  "+i + textList.getLength());

                String data[]=new String[textList.getLength()];
                for (int j=0;j<textList.getLength();j++){
                    Element textElement1 = (Element) textList.item(j);

                    data[j]=textElement1.getChildNodes().item(0).getNodeValue();

                }


                // Arrays are added in document order, so index i matches the i-th <category>.
                category.add(data);
            }
        } catch (FileNotFoundException e) {
            // FileNotFoundException is caught ahead of IOException, its superclass; the reverse
            // order would leave this catch unreachable and fail to compile.
            e.printStackTrace();

            for(int i=0;category!=null && i<category.size();i++){
                for(String str : category.get(i)){
                    System.out.println(i+"--------------"+str);
                }
            }

            return null;
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
            for(int i=0;category!=null && i<category.size();i++){
                for(String str : category.get(i)){

                }
            }

            return null;
        } catch (SAXException e) {
            e.printStackTrace();
            for(int i=0;category!=null && i<category.size();i++){
                for(String str : category.get(i)){

                }
            }

            return null;
        } catch (IOException e) {
            e.printStackTrace();
            for(int i=0;category!=null && i<category.size();i++){
                for(String str : category.get(i)){

                }
            }

            return null;
        }

        for(int i=0;i<category.size();i++){
            for(String str : category.get(i)){

            }
        }
        // Reached only when parsing finished, so the list is non-null; it may be empty if the file
        // has no <category> elements.
        return category;
    }

    }
