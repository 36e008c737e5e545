/*
 * Carries one period as public strings. A row shows only time, subjectName, and className or
 * teachername; the tabs choose entries by day.
 */
package com.draletor.group.snjhaapp.model;

import java.util.ArrayList;

/**
 * One period of the timetable. timetableList holds every day's entries, and each tab picks its own.
 */
public class TimeTableModel {
    /**
     * Static and never cleared here, so entries stay until some caller clears the list.
     */
    public static ArrayList<TimeTableModel> timetableList = new ArrayList<>();

    public String routineID, classID, subjectID, startTime, endTime, day, period, subjectName,
            className, teachername, ending_ampm, time;

    /**
     * All twelve parameters are strings in a fixed order, so swapped arguments still compile; day
     * is matched ignoring case, so a "THURSDAY" entry shows on the Thursday tab.
     */
    public TimeTableModel(String routineID, String classID, String subjectID, String startTime,
                          String endTime, String day, String period, String subjectName,
                          String className, String teachername, String ending_ampm, String time) {
        this.routineID = routineID;
        this.classID = classID;
        this.subjectID = subjectID;
        this.startTime = startTime;
        this.endTime = endTime;
        this.day = day;
        this.period = period;
        this.subjectName = subjectName;
        this.className = className;
        this.teachername = teachername;
        this.ending_ampm = ending_ampm;
        this.time = time;
    }
}
