/*
 * Static fields that any class reads or assigns directly.
 */
package com.draletor.group.snjhaapp.control;

/**
 * State shared across the app. Nothing logs in here, so both start empty rather than null.
 */
public class AppData {
    /** "teacher" or "student", compared case-insensitively. */
    public static String userType = "";
    /**
     * Each timetable tab shows this as its intro line.
     */
    public static String intro = "";
}
