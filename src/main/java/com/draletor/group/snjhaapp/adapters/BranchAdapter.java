/*
 * Shows a list of Section_BranchModel entries as one text row each. The constructor's type string
 * picks which field of the model fills the row. getCount follows the list size, and getView builds
 * each row on demand.
 */
package com.draletor.group.snjhaapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draletor.group.snjhaapp.R;
import com.draletor.group.snjhaapp.model.Section_BranchModel;

import java.util.ArrayList;

public class BranchAdapter extends BaseAdapter {
    Context context;
    ArrayList<Section_BranchModel> dataList;
    String type;
    LayoutInflater inflater = null;


    public BranchAdapter(Context context, ArrayList<Section_BranchModel> dataList, String type) {
        this.context = context;
        this.dataList = dataList;
        this.type = type;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return dataList.size();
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
        View vi = inflater.inflate(R.layout.layout_adapter_item, null);

        TextView txt=vi.findViewById(R.id.textView);
        // Exactly one of the three keys can match. type must be non-null because equals is called
        // on it, and any other value leaves the layout's own text in place.
        if (type.equals("type")){
            txt.setText(dataList.get(position).docType);
        }

        if (type.equals("section")){
            txt.setText(dataList.get(position).name);
        }

        if (type.equals("branch")){
            txt.setText(dataList.get(position).branchname);
        }

        return vi;
    }

}
