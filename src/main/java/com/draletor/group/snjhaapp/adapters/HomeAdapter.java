/*
 * Builds the same kind of tile grid as the frontend variant but inflates layout_shortcut_item.
 * Names and drawable ids come from two parallel arrays indexed by position. The row count comes
 * from the names array, so the images array must be at least that long, and each icon is tinted
 * with the primary colour.
 */
package com.draletor.group.snjhaapp.adapters;

import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.draletor.group.snjhaapp.R;

public class HomeAdapter extends BaseAdapter {

    Context context;
    String[] namestr;
    int[] images;
    LayoutInflater layoutInflater;

    public HomeAdapter(Context context, String[] namestr, int[] images) {
        this.context = context;
        this.namestr = namestr;
        this.images = images;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return namestr.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = layoutInflater.inflate(R.layout.layout_shortcut_item, null);

        ImageView imageView=view.findViewById(R.id.imageView);


        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
        {
            imageView.setColorFilter(context.getColor(R.color.colorPrimary));
        }
        else
        {
            imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
        }

        TextView textView = view.findViewById(R.id.textView);
        // The same position indexes both arrays, so namestr[i] labels the tile showing images[i];
        // a shorter images array throws ArrayIndexOutOfBoundsException here.
        textView.setText(namestr[position]);
        imageView.setImageResource(images[position]);
        return view;
    }
}
