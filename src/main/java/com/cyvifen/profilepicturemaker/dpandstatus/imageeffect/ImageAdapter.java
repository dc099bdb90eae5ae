/*
 * Feeds a grid with one image per entry of a resource id array. When no recycled view is passed,
 * it inflates the gridimagelist layout, then sets that row's image to the id at the position.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater = null;
    int[] imageIds;

    public class Holder {
        ImageView imageView;

        public Holder() {
        }
    }

    /**
     * The PickSticker activity serves as the context that later supplies the layout inflater.
     */
    public ImageAdapter(PickSticker pickSticker, int[] images) {
        this.context = pickSticker;
        this.imageIds = images;
    }

    public int getCount() {
        return this.imageIds.length;
    }

    /**
     * Returns the position itself, boxed, not the image resource id at that position.
     */
    public Object getItem(int position) {
        return Integer.valueOf(position);
    }

    public long getItemId(int position) {
        return (long) position;
    }

    /**
     * A recycled convertView is reused unchanged apart from its image.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        if (rowView == null) {
            this.inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
            rowView = this.inflater.inflate(R.layout.gridimagelist, null);
        }
        Holder holder = new Holder();
        holder.imageView = (ImageView) rowView.findViewById(R.id.imageView1);
        holder.imageView.setImageResource(this.imageIds[position]);
        return rowView;
    }
}
