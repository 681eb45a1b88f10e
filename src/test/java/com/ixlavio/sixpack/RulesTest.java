/*
 * Checks that each level's days write to their own workouttable rows, ID 30 * level + day, and how
 * the day and level percentages are worked out.
 */
package com.ixlavio.sixpack;

import android.database.DatabaseUtils;
import android.view.View;
import android.widget.ProgressBar;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class RulesTest extends Screens {

    @Test
    public void eachLevelAndDayMarksItsOwnRow() {
        String[] levels = {"easy", "normal", "hard"};
        for (int level = 0; level < 3; level++) {
            // Reset before each opening so that home starts on easy and homeOn's arrow taps reach
            // the wanted level; the database is kept, so the final count covers all six marks.
            newProcess();
            // Position 29 is Day 30; position 27 is Day 28.
            tap(WorkoutDayTest.item(WorkoutDayTest.day(levels[level], 29), 0), R.id.chkworkout);
            assertEquals(1, flag(30 * level + 30, "w1"));

            newProcess();
            tap(RestDayTest.restDay(homeOn(levels[level]), 27), R.id.btndonerest);
            assertEquals(1, flag(30 * level + 28, "w1"));
        }
        // Six marks set exactly six rows, so none reached another row.
        assertEquals(6, DatabaseUtils.queryNumEntries(MainActivity.workoutDB, "workouttable", "w1 = 1"));
    }

    @Test
    public void dayPercentageIsTruncatedAndLevelPercentageRounded() {
        home();
        setFlags(1, 1, "w1", "w15"); // 2 of 15: 13.3
        setFlags(2, 1, "w1", "w2", "w3", "w4", "w5", "w6", "w7", "w8", "w9", "w10", "w11", "w12",
                "w13", "w14", "w15");
        MainActivity main = home();
        assertEquals("%13", HomeScreenTest.row(main, 0));
        // 2 / 15 = 13.3 is cut to 13 in both the text and the row's progress bar.
        assertEquals(13, RestDayTest.progress(main, 0));
        assertEquals("%100", HomeScreenTest.row(main, 1));
        // (13 + 100) / 30 = 3.77
        View header = main.getWindow().getDecorView();
        assertEquals("3.8%", text(header, R.id.levelpercent));
        // The header bar rounds 3.77 up to 4.
        assertEquals(4, ((ProgressBar) header.findViewById(R.id.hzprog)).getProgress());
    }
}
