/*
 * Builds a grid of shortcut tiles from two parallel arrays, names and drawable ids, read at the
 * same position. getCount uses the names array, so images must be at least as long. Each tile is
 * inflated from the frontend shortcut layout, and its icon is tinted with the primary colour.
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

public class FrontendHomeAdapter extends BaseAdapter {

    Context context;
    String[] namestr;
    int[] images;
    LayoutInflater layoutInflater;

    public FrontendHomeAdapter(Context context, String[] namestr, int[] images) {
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

        View view = layoutInflater.inflate(R.layout.layout_shortcut_itemfrontend, null);

        ImageView imageView=view.findViewById(R.id.imageView);


        // Only API levels above M call Context.getColor directly; M itself (23) and older go
        // through ContextCompat, which yields the same colour.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
        {
            imageView.setColorFilter(context.getColor(R.color.colorPrimary));
        }
        else
        {
            imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
        }

        TextView textView = view.findViewById(R.id.textView);
        textView.setText(namestr[position]);
        imageView.setImageResource(images[position]);
        return view;
    }
}
