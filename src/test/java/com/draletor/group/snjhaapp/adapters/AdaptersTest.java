/*
 * Checks four list adapters by laying them out in a bare activity under Robolectric and reading
 * back each row's text, drawable resource and visibility. Every test goes through show, which
 * attaches the adapter, makes the list the activity's content and idles the main looper so the
 * rows exist. The text and iconId helpers then read single views from a row.
 */
package com.draletor.group.snjhaapp.adapters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.draletor.group.snjhaapp.R;
import com.draletor.group.snjhaapp.model.Section_BranchModel;
import com.draletor.group.snjhaapp.model.Studentsuportcell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Shows the adapter in the list as an activity would, and returns the rows it laid out. */
    private View[] show(AbsListView list, ListAdapter adapter) {
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        // Only children already laid out are counted, so a list taller than the screen would
        // return fewer rows than the adapter holds.
        View[] rows = new View[list.getChildCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = list.getChildAt(i);
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int iconId(View row) {
        // Robolectric's drawable shadow records the resource id the drawable was loaded from, so
        // the tests compare ids rather than images.
        return shadowOf(((ImageView) row.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void branchRowsShowTheFieldThatTheTypeNames() {
        ArrayList<Section_BranchModel> models = new ArrayList<>();
        Section_BranchModel model = new Section_BranchModel();
        model.docType = "Bonafide";
        model.name = "Section A";
        model.branchname = "Mechanical";
        models.add(model);
        String[][] typeAndText = {{"type", "Bonafide"}, {"section", "Section A"}, {"branch", "Mechanical"}};
        for (String[] expected : typeAndText) {
            // One model holds all three values, so the row shows whichever field the type string
            // picks; each type gets a fresh ListView and adapter.
            View[] rows = show(new ListView(activity), new BranchAdapter(activity, models, expected[0]));
            // The type is the failure message, so a wrong row names the type that failed.
            assertEquals(expected[0], expected[1], text(rows[0], R.id.textView));
        }
    }

    @Test
    public void supportCellsShowTheirLabelAndIconAndNoIconWithoutANumber() {
        String[] titles = {"Grievance cell", "Accounts Department", "Exam Cell", "Admission Cell", "Exam Cell"};
        ArrayList<Studentsuportcell> cells = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            Studentsuportcell cell = new Studentsuportcell();
            cell.title = titles[i];
            // The first four cells get the numbers 987650 to 987653. The fifth repeats "Exam Cell"
            // with an empty number, so a hidden icon there can come only from the number and not
            // from the title.
            cell.number = i < 4 ? "98765" + i : "";
            cells.add(cell);
        }
        View[] rows = show(new ListView(activity), new Callstudentadapter(activity, cells));

        // Each label breaks after its first word, and the space before the newline is kept:
        // "Grievance cell" becomes "Grievance \ncell".
        String[] labels = {"Grievance \ncell", "Accounts \nDepartment", "Exam \nCell", "Admission \nCell"};
        int[] icons = {R.drawable.gricell, R.drawable.accountsepartment, R.drawable.examcell, R.drawable.admissioncell};
        for (int i = 0; i < 4; i++) {
            assertEquals(labels[i], text(rows[i], R.id.text));
            assertEquals(labels[i], icons[i], iconId(rows[i]));
            assertEquals(View.VISIBLE, rows[i].findViewById(R.id.imageView).getVisibility());
        }
        assertEquals(View.GONE, rows[4].findViewById(R.id.imageView).getVisibility());
    }

    @Test
    public void homeTilesShowTheirNameAndTintedIcon() {
        String[] names = {"Exam Cell", "Admission Cell"};
        int[] images = {R.drawable.examcell, R.drawable.admissioncell};
        // Both adapters are expected to tint with colorPrimary in SRC_ATOP mode; the assertion
        // compares this filter with the image's through equals.
        PorterDuffColorFilter tint = new PorterDuffColorFilter(
                activity.getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
        ListAdapter[] adapters = {new HomeAdapter(activity, names, images),
                new FrontendHomeAdapter(activity, names, images)};
        for (ListAdapter adapter : adapters) {
            View[] tiles = show(new GridView(activity), adapter);
            assertEquals(names.length, tiles.length);
            for (int i = 0; i < tiles.length; i++) {
                assertEquals(names[i], text(tiles[i], R.id.textView));
                assertEquals(images[i], iconId(tiles[i]));
                assertEquals(tint, ((ImageView) tiles[i].findViewById(R.id.imageView)).getColorFilter());
            }
        }
    }
}
