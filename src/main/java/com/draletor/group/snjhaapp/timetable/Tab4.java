/*
 * Shows the Thursday entries of the shared timetable in a vertical list. The layout is inflated in
 * onCreateView, and onViewCreated binds the views and sets the column heading and intro text. A
 * receiver registered from onStart to onStop rebuilds the list each time an intent with action
 * "viewTimeTableTab" arrives. The rebuild filters the static TimeTableModel.timetableList by day
 * into this fragment's own list and attaches a new adapter. If the fragment becomes the visible
 * menu page while resumed and its list is empty, a Snackbar says no data was found.
 */
package com.draletor.group.snjhaapp.timetable;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draletor.group.snjhaapp.R;
import com.draletor.group.snjhaapp.adapters.TimeTableAdapter;
import com.draletor.group.snjhaapp.control.AppData;
import com.draletor.group.snjhaapp.model.TimeTableModel;

import java.util.ArrayList;

public class Tab4 extends Fragment{
    boolean isVisible;
    RecyclerView recyclerView;
    /**
     * Filled only by setAdapterData and empty until the first broadcast, so the empty-data
     * Snackbar can appear before any rows have been loaded.
     */
    ArrayList<TimeTableModel>timeTableList=new ArrayList<>();
    LinearLayout rootLayout;
    TimeTableAdapter timeTableAdapter;
    /**
     * Chooses which day branch in setAdapterData can match, counting 0 for Monday through 6 for
     * Sunday; 3 pairs with "thursday".
     */
    int tabPosition=3;
    TextView txtClass,txtintro;
    /**
     * It receives only while registered, from onStart to onStop, so a broadcast sent while the
     * fragment is stopped leaves the list as it was last built.
     */
    public BroadcastReceiver viewTimeTable = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setAdapterData();
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_view_timetable,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the layout manager and texts are set, because those steps use the fields
        // it binds.
        init(view);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // userType must be non-null here; a value other than "teacher" or "student" (case ignored)
        // leaves the heading text from the layout unchanged.
        if (AppData.userType.equalsIgnoreCase("teacher")){
            txtClass.setText("Class");
        }else if (AppData.userType.equalsIgnoreCase("student")){
            txtClass.setText("Teacher");
        }
        txtintro.setText(AppData.intro);
    }

    private void init(View view) {
        recyclerView=view.findViewById(R.id.recyclerView);
        rootLayout=view.findViewById(R.id.rootLayout);
        txtClass=view.findViewById(R.id.txtClass);
        txtintro=view.findViewById(R.id.txtintro);
    }


    @Override
    public void onStart() {
        super.onStart();
        // getActivity() must be non-null here; this registration is paired with the unregister
        // call in onStop.
        getActivity().registerReceiver(viewTimeTable,new IntentFilter("viewTimeTableTab"));
    }

    private void setAdapterData()
    {
        // Clearing first keeps repeated broadcasts from adding duplicate rows.
        timeTableList.clear();
        for (int i = 0; i < TimeTableModel.timetableList.size(); i++) {
            // Each entry's day must be non-null, because equalsIgnoreCase is called on it.
            TimeTableModel schedule = TimeTableModel.timetableList.get(i);
            // Only the branch whose number equals tabPosition can ever match. With 3, a row whose
            // day is "THURSDAY" passes the case-insensitive check and is added, while a "friday"
            // row falls through every branch.
            if (tabPosition==6 && schedule.day.equalsIgnoreCase("sunday"))
            {
                // Adds a new TimeTableModel built from the shared entry's twelve field values.
                timeTableList.add(new TimeTableModel(schedule.routineID,schedule.classID,schedule.subjectID,
                        schedule.startTime,schedule.endTime,schedule.day,schedule.period,schedule.subjectName,
                        schedule.className,schedule.teachername,schedule.ending_ampm,schedule.time));
            }
            else if (tabPosition==0 && schedule.day.equalsIgnoreCase("monday"))
            {
                timeTableList.add(new TimeTableModel(schedule.routineID,schedule.classID,schedule.subjectID,
                        schedule.startTime,schedule.endTime,schedule.day,schedule.period,schedule.subjectName,
                        schedule.className,schedule.teachername,schedule.ending_ampm,schedule.time));
            }
            else if (tabPosition==1 && schedule.day.equalsIgnoreCase("tuesday"))
            {
                timeTableList.add(new TimeTableModel(schedule.routineID,schedule.classID,schedule.subjectID,
                        schedule.startTime,schedule.endTime,schedule.day,schedule.period,schedule.subjectName,
                        schedule.className,schedule.teachername,schedule.ending_ampm,schedule.time));
            }
            else if (tabPosition==2 && schedule.day.equalsIgnoreCase("wednesday"))
            {
                timeTableList.add(new TimeTableModel(schedule.routineID,schedule.classID,schedule.subjectID,
                        schedule.startTime,schedule.endTime,schedule.day,schedule.period,schedule.subjectName,
                        schedule.className,schedule.teachername,schedule.ending_ampm,schedule.time));
            }
            else if (tabPosition==3 && schedule.day.equalsIgnoreCase("thursday"))
            {
                timeTableList.add(new TimeTableModel(schedule.routineID,schedule.classID,schedule.subjectID,
                        schedule.startTime,schedule.endTime,schedule.day,schedule.period,schedule.subjectName,
                        schedule.className,schedule.teachername,schedule.ending_ampm,schedule.time));
            }
            else if (tabPosition==4 && schedule.day.equalsIgnoreCase("friday"))
            {
                timeTableList.add(new TimeTableModel(schedule.routineID,schedule.classID,schedule.subjectID,
                        schedule.startTime,schedule.endTime,schedule.day,schedule.period,schedule.subjectName,
                        schedule.className,schedule.teachername,schedule.ending_ampm,schedule.time));
            }
            else if (tabPosition==5 && schedule.day.equalsIgnoreCase("saturday"))
            {
                timeTableList.add(new TimeTableModel(schedule.routineID,schedule.classID,schedule.subjectID,
                        schedule.startTime,schedule.endTime,schedule.day,schedule.period,schedule.subjectName,
                        schedule.className,schedule.teachername,schedule.ending_ampm,schedule.time));
            }

        }
        // Each rebuild creates a new adapter that replaces the previous one; with no Thursday rows
        // the list shows nothing.
        timeTableAdapter=new TimeTableAdapter(getActivity(),timeTableList);
        recyclerView.setAdapter(timeTableAdapter);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // depends on the matching registration in onStart.
        getActivity().unregisterReceiver(viewTimeTable);
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible){
            isVisible=true;
            // isResumed() keeps the Snackbar from running before the view exists, while rootLayout
            // is still null. A size of zero means either no broadcast has arrived yet or the last
            // rebuild found no matching rows.
            if (isVisible && isResumed() && timeTableList.size()==0){
                Snackbar.make(rootLayout,"No data found",Snackbar.LENGTH_LONG).show();
            }
        }
    }
}
