/*
 * Checks the home screen, MainActivity, through the Screens helpers: the first-start panel, the
 * day rows, the level header and its percentages. Tests write done flags straight into
 * workouttable with setFlags and then call home() again, so that a newly started screen reads
 * them. The first home() call is what sets MainActivity.workoutDB for setFlags to use.
 */
package com.ixlavio.sixpack;

import android.database.DatabaseUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class HomeScreenTest extends Screens {

    /** Text of a home row: its percentage, or "rest" where the rest icon stands instead. */
    static String row(MainActivity main, int position) {
        View row = homeRow(main, position);
        // A rest row must show the rest icon with the percentage text gone, so a row that shows
        // both fails here.
        if (row.findViewById(R.id.imgrest).getVisibility() == View.VISIBLE) {
            assertEquals(View.GONE, row.findViewById(R.id.daypercent).getVisibility());
            return "rest";
        }
        return text(row, R.id.daypercent);
    }

    @Test
    public void firstStartFillsTableAndShowsPanelThatNoHides() {
        MainActivity main = home();
        // The first start fills 90 rows, 30 days for each of the three levels.
        assertEquals(90, DatabaseUtils.queryNumEntries(MainActivity.workoutDB, "workouttable"));
        assertEquals(View.VISIBLE, visibility(main, R.id.llres));
        assertEquals(View.VISIBLE, visibility(main, R.id.btnbglock));

        tap(main, R.id.dialogcancel);
        assertEquals(View.GONE, visibility(main, R.id.llres));
        assertEquals(View.GONE, visibility(main, R.id.btnbglock));

        // A second start neither shows the panel again nor adds rows.
        MainActivity later = home();
        assertEquals(90, DatabaseUtils.queryNumEntries(MainActivity.workoutDB, "workouttable"));
        assertEquals(View.GONE, visibility(later, R.id.llres));
        assertEquals(View.GONE, visibility(later, R.id.btnbglock));
    }

    @Test
    public void yesOpensResWhoseCloseReturnsToANewHome() {
        MainActivity main = home();
        tap(main, R.id.dialogyes);
        assertEquals(View.GONE, visibility(main, R.id.llres));
        assertEquals(View.GONE, visibility(main, R.id.btnbglock));

        // Yes starts ResActivity; its close button finishes it and opens a new home whose panel
        // stays hidden.
        ResActivity res = opened(main, ResActivity.class).get();
        tap(res, R.id.closeres);
        assertTrue(res.isFinishing());
        assertEquals(View.GONE, visibility(opened(res, MainActivity.class).get(), R.id.llres));
    }

    @Test
    public void rowsAndHeaderShowPercentagesOfDoneFlags() {
        home();
        setFlags(1, 1, "w1", "w2", "w3", "w4", "w5", "w6"); // 6 of day 1's 15 exercises
        setFlags(4, 1, "w1"); // rest day 4 done

        // Started again so that the list reads the flags set above.
        MainActivity main = home();
        ListView list = main.findViewById(R.id.mainlistview);
        assertEquals(30, list.getChildCount());
        assertEquals("Day 1", text(list.getChildAt(0), R.id.daytitle));
        assertEquals("Day 30", text(list.getChildAt(29), R.id.daytitle));
        // 6 / 15 = 0.4, shown as %40; day 2 has no flags set and shows %0.
        assertEquals("%40", row(main, 0));
        assertEquals("%0", row(main, 1));
        // Rest days fall at every fourth position, 3, 7 and so on up to 27, which are Day 4 to Day
        // 28.
        for (int rest = 3; rest < 30; rest += 4) {
            assertEquals("rest", row(main, rest));
        }
        // (40 + 100) / 30
        assertEquals("4.7%", text(main.getWindow().getDecorView(), R.id.levelpercent));
    }

    /** Normal day 1 has 4 of 16 done (25%), hard day 1 13 of 26 (50%). */
    private static MainActivity homeWithNormalAndHardDone() {
        home();
        // Row IDs 31 and 61 are day 1 of the normal and hard levels, each 30 rows after the level
        // before it.
        setFlags(31, 1, "w1", "w2", "w3", "w4");
        setFlags(61, 1, "w1", "w2", "w3", "w4", "w5", "w6", "w7", "w8", "w9", "w10", "w11", "w12", "w13");
        return home();
    }

    private static void assertLevel(MainActivity main, String level, int headerButton, String day1) {
        // levelTitle is static, so the level is read from the class; the arrow id shows which
        // header is laid out: nextlvl1 on easy, nextlvl2 or prelvl2 on normal, prelvl3 on hard.
        assertEquals(level, MainActivity.levelTitle);
        assertNotNull(main.findViewById(headerButton));
        assertEquals(day1, row(main, 0));
    }

    @Test
    public void headerArrowsSwitchLevel() {
        MainActivity main = homeWithNormalAndHardDone();
        assertLevel(main, "easy", R.id.nextlvl1, "%0");
        tap(main, R.id.nextlvl1);
        assertLevel(main, "normal", R.id.nextlvl2, "%25");
        // Normal level: 25 / 30 = 0.83, shown as 0.8%.
        assertEquals("0.8%", text(main.getWindow().getDecorView(), R.id.levelpercent));
        tap(main, R.id.nextlvl2);
        assertLevel(main, "hard", R.id.prelvl3, "%50");
        tap(main, R.id.prelvl3);
        assertLevel(main, "normal", R.id.prelvl2, "%25");
        tap(main, R.id.prelvl2);
        assertLevel(main, "easy", R.id.nextlvl1, "%0");
    }

    private static void swipe(MainActivity main, float fromX, float toX) {
        View scr = main.findViewById(R.id.scrmain);
        // A swipe is just a down and an up 50 ms apart; left to right goes back a level, right to
        // left goes forward.
        scr.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 60, 0));
        scr.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, toX, 70, 0));
        idle(1000);
    }

    @Test
    public void swipeOverHeaderSwitchesLevel() {
        MainActivity main = homeWithNormalAndHardDone();
        // Already on easy, a swipe back leaves the level unchanged.
        swipe(main, 120, 300);
        assertLevel(main, "easy", R.id.nextlvl1, "%0");
        swipe(main, 200, 40);
        assertLevel(main, "normal", R.id.nextlvl2, "%25");
        swipe(main, 200, 40);
        assertLevel(main, "hard", R.id.prelvl3, "%50");
        // Hard level: 50 / 30 = 1.67, shown as 1.7%.
        assertEquals("1.7%", text(main.getWindow().getDecorView(), R.id.levelpercent));
        // On hard, a further forward swipe changes nothing.
        swipe(main, 200, 40);
        assertLevel(main, "hard", R.id.prelvl3, "%50");
        swipe(main, 120, 300);
        assertLevel(main, "normal", R.id.prelvl2, "%25");
    }
}
