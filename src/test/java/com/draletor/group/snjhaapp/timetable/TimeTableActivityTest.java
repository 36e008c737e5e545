/*
 * Drives TimeTableActivity end to end. launch seeds the static user type, intro and entries,
 * starts the activity and sends the refresh broadcast. page reads back one tab's heading, intro
 * and rows as strings, and reset restores the statics after each test.
 */
package com.draletor.group.snjhaapp.timetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.draletor.group.snjhaapp.R;
import com.draletor.group.snjhaapp.control.AppData;
import com.draletor.group.snjhaapp.model.TimeTableModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TimeTableActivityTest {
    @After
    public void reset() {
        // AppData and timetableList are static, so without this reset the next test's launch would
        // append to leftover entries and keep the old user type.
        AppData.userType = "";
        AppData.intro = "";
        TimeTableModel.timetableList.clear();
    }

    private static TimeTableModel entry(String day, String subject) {
        // The class and teacher names are built from the subject, so a row's last column shows
        // which of the two the adapter chose, as in "class of Maths".
        return new TimeTableModel("1", "2", "3", "9:00", "10:00", day, "1", subject,
                "class of " + subject, "teacher of " + subject, "AM", "9:00 AM");
    }

    /** Launches the app as a user of the given type, then sends the broadcast the given times. */
    private static TimeTableActivity launch(String userType, int broadcasts) {
        AppData.userType = userType;
        AppData.intro = "Week 12";
        TimeTableModel.timetableList.addAll(Arrays.asList(entry("Thursday", "Maths"),
                entry("THURSDAY", "Physics"), entry("Friday", "Chemistry"), entry("Sunday", "Art"),
                entry("Monday", "History")));
        TimeTableActivity activity = Robolectric.buildActivity(TimeTableActivity.class).setup().get();
        for (int i = 0; i < broadcasts; i++) {
            activity.sendBroadcast(new Intent("viewTimeTableTab"));
        }
        // Idles so that queued work, such as the broadcast's delivery and the lists' layout, has
        // run before any page is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** What the page of the given tab class shows: its heading, its intro, then each row. */
    private static List<String> page(TimeTableActivity activity, Class<?> tab) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The class must match exactly. All four tabs stay attached, so none is missing just
            // for being offscreen.
            if (fragment.getClass() == tab) {
                View view = fragment.getView();
                List<String> shown = new ArrayList<>(Arrays.asList(text(view, R.id.txtClass), text(view, R.id.txtintro)));
                RecyclerView rows = view.findViewById(R.id.recyclerView);
                for (int i = 0; i < rows.getChildCount(); i++) {
                    View row = rows.getChildAt(i);
                    shown.add(text(row, R.id.txtTime) + " " + text(row, R.id.txtSubject) + " " + text(row, R.id.txtName));
                }
                return shown;
            }
        }
        throw new AssertionError(tab + " is not shown");
    }

    @Test
    public void eachTabListsOnlyItsOwnDayAndAnEmptyDaySaysSo() {
        // A mixed-case "Teacher" still counts as a teacher, and two broadcasts check that a second
        // refresh does not list any row twice.
        TimeTableActivity activity = launch("Teacher", 2);

        assertEquals(Arrays.asList("Class", "Week 12", "9:00 AM Maths class of Maths", "9:00 AM Physics class of Physics"),
                page(activity, Tab4.class));
        assertEquals(Arrays.asList("Class", "Week 12", "9:00 AM Chemistry class of Chemistry"), page(activity, Tab5.class));
        // No entry falls on Tab6's day, so it shows only its heading and intro; the Monday entry
        // appears on no tab.
        assertEquals(Arrays.asList("Class", "Week 12"), page(activity, Tab6.class));
        assertEquals(Arrays.asList("Class", "Week 12", "9:00 AM Art class of Art"), page(activity, Tab7.class));

        // Tab6 already holds no rows, yet no snackbar shows until its page becomes the current
        // one.
        assertNull(activity.findViewById(android.support.design.R.id.snackbar_text));
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No data found", text(activity.getWindow().getDecorView(), android.support.design.R.id.snackbar_text));
    }

    @Test
    public void aStudentSeesTheTeacherColumn() {
        TimeTableActivity activity = launch("student", 1);

        // For a student, the heading reads "Teacher" and the teacher's name takes the place of the
        // class.
        assertEquals(Arrays.asList("Teacher", "Week 12", "9:00 AM Chemistry teacher of Chemistry"), page(activity, Tab5.class));
    }
}
