/*
 * Builds rows for a list of Studentsuportcell entries, each row pairing an icon with a label. The
 * row count follows the list, and getView reads the entry at the given position. Its number
 * decides whether the icon is shown, and its title, matched against four fixed names, decides the
 * icon and a two-line label.
 */
package com.draletor.group.snjhaapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.draletor.group.snjhaapp.R;
import com.draletor.group.snjhaapp.model.Studentsuportcell;

import java.util.ArrayList;

public class Callstudentadapter extends BaseAdapter {
    Context context;
    ArrayList<Studentsuportcell> itemList;
    LayoutInflater inflater = null;

    public Callstudentadapter(Context context, ArrayList<Studentsuportcell> itemList) {
        this.context = context;
        this.itemList=itemList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return itemList.size();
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
        View vi = inflater.inflate(R.layout.activity_callstudentadapter, null);
        ImageView imageView = vi.findViewById(R.id.imageView);
        TextView textView=vi.findViewById(R.id.text);
        // An empty number hides the icon; the title checks below still set its image, but it stays
        // hidden.
        if(itemList.get(position).number.isEmpty()){
            imageView.setVisibility(View.GONE);
        }
        // Titles must match exactly, case included; an unmatched title such as "exam cell" keeps
        // the layout's default text and image.
        if(itemList.get(position).title.equals("Grievance cell")){
            textView.setText("Grievance \n"+"cell");
            imageView.setImageResource(R.drawable.gricell);
        }
        if(itemList.get(position).title.equals("Accounts Department")){
            imageView.setImageResource(R.drawable.accountsepartment);
            textView.setText("Accounts \n"+"Department");
        }

        if(itemList.get(position).title.equals("Exam Cell")){
            imageView.setImageResource(R.drawable.examcell);
            textView.setText("Exam \n"+"Cell");
        }
        if(itemList.get(position).title.equals("Admission Cell")){
            imageView.setImageResource(R.drawable.admissioncell);
            textView.setText("Admission \n"+"Cell");

        }

        return vi;
    }
}
