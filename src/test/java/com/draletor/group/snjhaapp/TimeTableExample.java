/*
 * Seeds the shared static state as a student and fills the list with five entries, then asks the
 * tabs to refresh by broadcast. For each page it selects the page, finds the tab whose menu is
 * visible, and prints that tab's intro, heading, rows and any snackbar.
 */
package com.draletor.group.snjhaapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.draletor.group.snjhaapp.control.AppData;
import com.draletor.group.snjhaapp.model.TimeTableModel;
import com.draletor.group.snjhaapp.timetable.TimeTableActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * The README's example, not a test: it starts the app under Robolectric, does the host's part that
 * this repository doesn't hold (the login and the loading of the timetable), then pages through
 * the timetable and prints what each page shows. Run it with: mvn test -Dtest=TimeTableExample
 */
@RunWith(RobolectricTestRunner.class)
public class TimeTableExample {
    @Test
    public void showTimetable() {
        // The login comes before the timetable opens, and the loading after it.
        AppData.userType = "student";
        AppData.intro = "This week";
        TimeTableActivity activity = Robolectric.buildActivity(TimeTableActivity.class).setup().get();
        // Two Thursday rows differ only in case, and the Monday row has no tab, so the printout
        // shows that day matching ignores case and that Monday appears on no page.
        String[][] rows = {{"Thursday", "Mathematics", "Mrs Rao"}, {"THURSDAY", "Physics", "Mr Das"},
                {"Friday", "English", "Ms Iyer"}, {"Sunday", "Drawing", "Mr Sen"}, {"Monday", "History", "Mrs Roy"}};
        for (String[] row : rows) {
            TimeTableModel.timetableList.add(new TimeTableModel("1", "10", "7", "09:00", "09:45", row[0], "1",
                    row[1], "10 A", row[2], "AM", "09:00-09:45"));
        }
        // Sent once the list is filled; the pages are read only after the looper idles inside the
        // loop below.
        activity.sendBroadcast(new Intent("viewTimeTableTab"));

        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        ViewPager pager = activity.findViewById(R.id.viewPager);
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            // Selecting the page and then idling lets the pager run its queued work and mark that
            // tab's menu visible, which picks out the current tab among the four attached
            // fragments.
            pager.setCurrentItem(page);
            looper.idle();
            for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
                if (tab.isMenuVisible()) {
                    View view = tab.getView();
                    // For Tab4 this prints "Tab4: This week | Teacher", followed by rows such as
                    // "09:00-09:45  Mathematics  Mrs Rao".
                    System.out.println(tab.getClass().getSimpleName() + ": " + text(view, R.id.txtintro)
                            + " | " + text(view, R.id.txtClass));
                    RecyclerView list = view.findViewById(R.id.recyclerView);
                    for (int i = 0; i < list.getChildCount(); i++) {
                        View row = list.getChildAt(i);
                        System.out.println("  " + text(row, R.id.txtTime) + "  " + text(row, R.id.txtSubject)
                                + "  " + text(row, R.id.txtName));
                    }
                }
            }
            View snackbar = activity.findViewById(android.support.design.R.id.snackbar_text);
            if (snackbar != null) {
                System.out.println("  Snackbar: " + ((TextView) snackbar).getText());
            }
            // Runs the work queued for the next five seconds of main-looper time before the next
            // page is selected.
            looper.idleFor(Duration.ofSeconds(5));
        }
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
