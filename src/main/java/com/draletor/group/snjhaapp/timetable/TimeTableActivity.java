/*
 * Builds the timetable screen. It inflates activity_timetable, creates the four tab fragments
 * once, and hands them to the ViewPager through an anonymous FragmentPagerAdapter that maps each
 * position to the same array index.
 */
package com.draletor.group.snjhaapp.timetable;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.draletor.group.snjhaapp.R;

/**
 * The launcher: the Thursday to Sunday pages of the timetable. The pager's adapter calls each
 * tab's setMenuVisibility as the pages change, so an empty page says "No data found".
 */
public class TimeTableActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timetable);
        // Array order is page order: position 0 is Tab4, and getCount follows the array's length.
        final Fragment[] tabs = {new Tab4(), new Tab5(), new Tab6(), new Tab7()};
        ViewPager viewPager = findViewById(R.id.viewPager);
        // Every tab stays started, so one viewTimeTableTab broadcast refreshes them all.
        viewPager.setOffscreenPageLimit(tabs.length - 1);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the instance made in onCreate rather than building a new one on each
                // call.
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }
        });
    }
}
