/*
 * Binds timetable entries to RecyclerView rows. onCreateViewHolder inflates layout_timetable_item,
 * the ViewHolder looks up its three text views once, and onBindViewHolder fills them from the
 * entry at that position. The third column depends on the static AppData.userType, which is read
 * at every bind, so it must be set before the list is shown.
 */
package com.draletor.group.snjhaapp.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draletor.group.snjhaapp.R;
import com.draletor.group.snjhaapp.control.AppData;
import com.draletor.group.snjhaapp.model.TimeTableModel;

import java.util.ArrayList;

/**
 * One row a timetable entry: its time, its subject, and under the tab's heading column the class
 * for a teacher or the teacher for a student.
 */
public class TimeTableAdapter extends RecyclerView.Adapter<TimeTableAdapter.ViewHolder> {
    Context context;
    /**
     * Held by reference and not copied, so the row count and the rows follow whatever the caller's
     * list holds when the RecyclerView asks.
     */
    ArrayList<TimeTableModel> timeTableList;

    public TimeTableAdapter(Context context, ArrayList<TimeTableModel> timeTableList) {
        this.context = context;
        this.timeTableList = timeTableList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself; the parent
        // is still used for the row's layout parameters.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_timetable_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position runs from 0 to getItemCount() - 1, so the list must not shrink between the
        // count and this call.
        TimeTableModel schedule = timeTableList.get(position);
        holder.txtTime.setText(schedule.time);
        holder.txtSubject.setText(schedule.subjectName);
        // The same rule as the tabs' heading: any other user type leaves the column empty.
        if (AppData.userType.equalsIgnoreCase("teacher")) {
            holder.txtName.setText(schedule.className);
        } else if (AppData.userType.equalsIgnoreCase("student")) {
            holder.txtName.setText(schedule.teachername);
        }
    }

    @Override
    public int getItemCount() {
        return timeTableList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The three views are found once per holder and then reused each time a recycled row is
         * bound again.
         */
        TextView txtTime, txtSubject, txtName;

        ViewHolder(View view) {
            super(view);
            txtTime = view.findViewById(R.id.txtTime);
            txtSubject = view.findViewById(R.id.txtSubject);
            txtName = view.findViewById(R.id.txtName);
        }
    }
}
