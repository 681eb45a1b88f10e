/*
 * Checks the rest-day screen, RestActivity, opened by tapping a rest row of the home list: marking
 * the day done, clearing it behind a confirm dialog, and leaving it, each way finishing the screen
 * and starting a new home.
 */
package com.ixlavio.sixpack;

import android.view.View;
import android.widget.ProgressBar;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RestDayTest extends Screens {

    static RestActivity restDay(MainActivity main, int position) {
        tapRow(main, R.id.mainlistview, position);
        return opened(main, RestActivity.class).get();
    }

    /** Leaves the rest day and checks that a new home screen opens. */
    static MainActivity left(RestActivity rest) {
        assertTrue(rest.isFinishing());
        return opened(rest, MainActivity.class).get();
    }

    static int progress(MainActivity main, int position) {
        return ((ProgressBar) homeRow(main, position).findViewById(R.id.progressbar1)).getProgress();
    }

    private static void assertDialog(RestActivity rest, int visibility) {
        // While the dialog is up, the lock image shows and both buttons are disabled; once it is
        // gone, both are enabled again.
        assertEquals(visibility, visibility(rest, R.id.lldialog));
        assertEquals(visibility, visibility(rest, R.id.imglock));
        assertEquals(visibility == View.GONE, rest.findViewById(R.id.btndonerest).isEnabled());
        assertEquals(visibility == View.GONE, rest.findViewById(R.id.btnuncheckedrest).isEnabled());
    }

    @Test
    public void doneMarksTheDayAndUncheckedAsksBeforeClearing() {
        // Position 3 is Day 4, the first rest day, kept in row ID 4.
        RestActivity rest = restDay(home(), 3);
        tap(rest, R.id.btndonerest);
        assertEquals(1, flag(4, "w1"));
        MainActivity main = left(rest);
        assertEquals(100, progress(main, 3));
        // One rest day done out of 30: 100 / 30 = 3.33, shown as 3.3%.
        assertEquals("3.3%", text(main.getWindow().getDecorView(), R.id.levelpercent));

        rest = restDay(main, 3);
        // On a day that is done, Unchecked asks first.
        tap(rest, R.id.btnuncheckedrest);
        assertDialog(rest, View.VISIBLE);
        tap(rest, R.id.dialogcancel);
        assertDialog(rest, View.GONE);
        tap(rest, R.id.btnuncheckedrest);
        tap(rest, R.id.dialogyes);
        assertEquals(0, flag(4, "w1"));
        assertEquals(0, progress(left(rest), 3));
    }

    @Test
    public void uncheckedOnADayNotDoneAndBackReturnHome() {
        RestActivity rest = restDay(home(), 3);
        // On a day that is not done, Unchecked asks nothing and goes straight home.
        tap(rest, R.id.btnuncheckedrest);
        assertEquals(View.GONE, visibility(rest, R.id.lldialog));
        MainActivity main = left(rest);

        rest = restDay(main, 3);
        // Back leaves without marking the day.
        rest.onBackPressed();
        left(rest);
        assertEquals(0, flag(4, "w1"));
    }
}
