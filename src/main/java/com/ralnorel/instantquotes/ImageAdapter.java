/*
 * Grid adapter that shows one drawable per entry of imageIds, inflating gridimagelist cells and
 * reusing views the grid hands back.
 */
package com.ralnorel.instantquotes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;

public class ImageAdapter extends BaseAdapter{

		LayoutInflater inflater = null;
		Context context;
		int[] imageIds;

		/**
		 * Only a PickSticker can build it; imageIds must be non-null, since getCount reads its
		 * length.
		 */
		public ImageAdapter(PickSticker context, int[] imageIds) {
			this.context = context;
			this.imageIds = imageIds;
		}

		@Override
		public int getCount() {
			return imageIds.length;
		}

		@Override
		public Object getItem(int position) {
			// Returns the boxed position, not the resource id; callers wanting the drawable index
			// imageIds themselves.
			return position;
		}

		public class Holder
		{
			ImageView imageView;
			
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			if (convertView == null) 
			{
				inflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				// With a null root, layout_ attributes on the cell's root element are not applied.
				convertView = inflater.inflate(R.layout.gridimagelist, null);
		
			}
			
			Holder holder = new Holder();
			
			holder.imageView = (ImageView) convertView.findViewById(R.id.imageView1);

			holder.imageView.setImageResource(imageIds[position]);
			
			return convertView;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
	}
