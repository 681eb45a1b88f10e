/*
 * Checks a training day, WorkoutActivity, and its exercise page, ItemActivity: the day header and
 * rows, paging between exercises, marking and unmarking an exercise done, the full-screen video
 * and the way back home. Each day is reached from the home list by its level and position. The day
 * is kept as a controller, so a test can pause it as an opened exercise would and later resume it
 * to see saved flags. Flags are read and written straight in workouttable, where a day's row ID is
 * 30 * level + day.
 */
package com.ixlavio.sixpack;

import android.content.res.Resources;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ListView;
import android.widget.VideoView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WorkoutDayTest extends Screens {

    /** The running test's resources (each test has its own application). */
    static Resources res() {
        return RuntimeEnvironment.getApplication().getResources();
    }

    /** Opens a training day from the home screen, after switching to its level by the arrows. */
    static ActivityController<WorkoutActivity> day(String level, int position) {
        MainActivity main = homeOn(level);
        tapRow(main, R.id.mainlistview, position);
        return opened(main, WorkoutActivity.class);
    }

    /** Taps an exercise of the day, which Android then pauses. */
    static ItemActivity item(ActivityController<WorkoutActivity> day, int position) {
        tapRow(day.get(), R.id.workoutlist, position);
        // The day is paused as Android would pause it when the exercise page covers it; tests
        // resume it later to see saved changes.
        day.pause();
        return opened(day.get(), ItemActivity.class).get();
    }

    static View row(WorkoutActivity day, int position) {
        ListView list = day.findViewById(R.id.workoutlist);
        // The row is built from the adapter rather than taken from the laid-out list, so positions
        // past the screen, such as 31 of 32, can still be read.
        return list.getAdapter().getView(position, null, list);
    }

    static String video(VideoView view) {
        return shadowOf(view).getVideoURIString();
    }

    static String uri(int raw) {
        // Built from the package name and a raw resource id, the form that video() is compared
        // with for the exercise videos.
        return "android.resource://com.ixlavio.sixpack/" + raw;
    }

    private static void assertDay(WorkoutActivity day, String title, int count, int stars, int level,
                                  int background, int at, int exercise, int time) {
        View top = day.findViewById(R.id.lltopworkout);
        assertEquals(title, text(top, R.id.daynum));
        assertEquals(String.valueOf(count), text(top, R.id.workoutcount));
        // The count text and the number of adapter rows must agree.
        assertEquals(count, ((ListView) day.findViewById(R.id.workoutlist)).getAdapter().getCount());
        assertEquals(res().getString(level), text(top, R.id.lvlworkout));
        assertEquals(background, shadowOf(top.getBackground()).getCreatedFromResId());
        int[] starIds = {R.id.imglevel1, R.id.imglevel2, R.id.imglevel3};
        for (int i = 0; i < 3; i++) {
            // One star is lit per level: one on easy, two on normal, three on hard.
            assertEquals(i < stars ? R.drawable.btn_star_big_on2 : R.drawable.star_off, imageOf(top, starIds[i]));
        }
        View shown = row(day, at);
        assertEquals(res().getStringArray(R.array.workout_list_item)[exercise], text(shown, R.id.workouttitle));
        assertEquals(res().getStringArray(R.array.workout_times)[time], text(shown, R.id.workouttime));
        // The shown row must still be unmarked.
        assertEquals(R.drawable.circle_shape, imageOf(shown, R.id.workoutcheck));
    }

    @Test
    public void dayListsExercisesTimesAndLevelHeader() {
        // each day is opened in a new process, so that home starts on easy
        WorkoutActivity easy = day("easy", 0).get();
        assertDay(easy, "Day 1", 15, 1, R.string.easy, R.mipmap.black_rect1, 6, 6, 43);
        assertEquals("High Stepping", text(row(easy, 0), R.id.workouttitle));
        assertEquals("x20", text(row(easy, 0), R.id.workouttime));
        newProcess();
        assertDay(day("normal", 1).get(), "Day 2", 16, 2, R.string.normal, R.mipmap.black_rect2, 1, 25, 16);
        newProcess();
        assertDay(day("hard", 29).get(), "Day 30", 32, 3, R.string.hard, R.mipmap.black_rect3, 31, 9, 43);
        // the closing exercises keep their own times, and the repeated block its first exercise
        newProcess();
        assertDay(day("easy", 21).get(), "Day 22", 21, 1, R.string.easy, R.mipmap.black_rect1, 16, 21, 42);
        newProcess();
        assertDay(day("hard", 24).get(), "Day 25", 32, 3, R.string.hard, R.mipmap.black_rect3, 16, 42, 22);
    }

    private static void assertItem(ItemActivity item, String num, int exercise, int raw) {
        assertEquals(num, text(item.getWindow().getDecorView(), R.id.itemnum));
        assertEquals(res().getStringArray(R.array.workout_list_item)[exercise],
                text(item.getWindow().getDecorView(), R.id.itemtitle));
        assertEquals(res().getStringArray(R.array.workout_list_desc)[exercise],
                text(item.getWindow().getDecorView(), R.id.itemdesc));
        assertEquals(uri(raw), video(item.findViewById(R.id.vidworkout1)));
    }

    @Test
    public void exercisePagesThroughTheDayAndStopsAtItsEnds() {
        ItemActivity item = item(day("easy", 0), 0);
        assertEquals("/15", text(item.getWindow().getDecorView(), R.id.itemcount));
        // Page 1 is the day's first row, whose name is entry 1 of workout_list_item.
        assertItem(item, "1", 1, R.raw.high_stepping);
        tap(item, R.id.preitem);
        // Previous on the first page stays there.
        assertItem(item, "1", 1, R.raw.high_stepping);
        tap(item, R.id.nextitem);
        assertItem(item, "2", 0, R.raw.jumping_jack);
        // From page 2, 14 taps would reach 16; the page stops at 15, so the last tap does nothing.
        for (int i = 0; i < 14; i++) {
            tap(item, R.id.nextitem);
        }
        assertItem(item, "15", 9, R.raw.lying_twist_stretch_right);
        tap(item, R.id.preitem);
        assertItem(item, "14", 8, R.raw.lying_twist_stretch_left);
    }

    @Test
    public void markDoneSavesFlagChecksRowAndRaisesHomePercentage() {
        ActivityController<WorkoutActivity> day = day("easy", 0);
        // Position 2 is the third exercise, saved in column w3 of row ID 1.
        ItemActivity item = item(day, 2);
        tap(item, R.id.chkworkout);
        assertTrue(item.isFinishing());
        assertEquals(1, flag(1, "w3"));

        // Resuming the day makes its rows show the saved flag: row 2 checked, row 1 still a
        // circle.
        day.resume();
        assertEquals(R.mipmap.checked, imageOf(row(day.get(), 2), R.id.workoutcheck));
        assertEquals(R.drawable.circle_shape, imageOf(row(day.get(), 1), R.id.workoutcheck));

        tap(day.get(), R.id.backtomain);
        assertTrue(day.get().isFinishing());
        // 1 of 15 done is 6.67, cut to %6.
        assertEquals("%6", HomeScreenTest.row(opened(day.get(), MainActivity.class).get(), 0));
    }

    private static void assertDialog(ItemActivity item, int visibility) {
        assertEquals(visibility, visibility(item, R.id.lldialog));
        assertEquals(visibility, visibility(item, R.id.imglock));
        for (int id : new int[]{R.id.nextitem, R.id.preitem, R.id.chkworkout, R.id.unchkworkout,
                R.id.btnfullscreen, R.id.btnyoutube}) {
            assertEquals(visibility == View.GONE, item.findViewById(id).isEnabled());
        }
    }

    @Test
    public void unmarkAsksOnDoneExerciseAndClosesOnOther() {
        home();
        // Row ID 31 is normal day 1; w2 marks its second exercise, which is opened below at
        // position 1.
        setFlags(31, 1, "w2");
        ActivityController<WorkoutActivity> day = day("normal", 0);
        ItemActivity item = item(day, 1);
        tap(item, R.id.unchkworkout);
        assertDialog(item, View.VISIBLE);

        // Clicked without idling, so the state just after the click can be seen: the dialog stays
        // up with Yes disabled, and 400 ms of idle time is enough for it to close.
        item.findViewById(R.id.dialogcancel).performClick();
        assertDialog(item, View.VISIBLE);
        assertFalse(item.findViewById(R.id.dialogyes).isEnabled());
        idle(400);
        assertDialog(item, View.GONE);
        assertTrue(item.findViewById(R.id.dialogyes).isEnabled());

        tap(item, R.id.unchkworkout);
        tap(item, R.id.dialogyes);
        assertTrue(item.isFinishing());
        assertEquals(0, flag(31, "w2"));

        day.resume();
        // Position 0 has no flag, so Unmark just closes the page.
        ItemActivity notDone = item(day, 0);
        tap(notDone, R.id.unchkworkout);
        assertTrue(notDone.isFinishing());
        assertEquals(View.GONE, visibility(notDone, R.id.lldialog));
    }

    @Test
    public void fullScreenLoopsTheExerciseVideoAndCloses() {
        ItemActivity item = item(day("hard", 0), 0);
        // Next moves to hard day 1's second exercise, whose video the full screen shows.
        tap(item, R.id.nextitem);
        tap(item, R.id.btnfullscreen);
        FullscreenActivity full = opened(item, FullscreenActivity.class).get();
        VideoView video = full.findViewById(R.id.vidfullscreen);
        assertEquals(uri(R.raw.reverse_crunches), video(video));
        MediaPlayer player = new MediaPlayer();
        // The prepared callback is run by hand with a fresh player to check that the screen makes
        // it loop.
        shadowOf(video).getOnPreparedListener().onPrepared(player);
        assertTrue(player.isLooping());

        tap(full, R.id.closefullscreen);
        assertTrue(full.isFinishing());
        // Closing full screen leaves the exercise page open.
        assertFalse(item.isFinishing());
    }

    @Test
    public void backKeyOpensHomeWithPercentagesReadAgain() {
        ActivityController<WorkoutActivity> day = day("hard", 1);
        // Hard day 2 is row ID 62; the flags are set while the day is open, so the percentage
        // below is read by the new home.
        setFlags(62, 1, "w1", "w2", "w3", "w4", "w5", "w6", "w7", "w8", "w9", "w10", "w11", "w12", "w13");
        day.get().onBackPressed();
        assertTrue(day.get().isFinishing());
        MainActivity main = opened(day.get(), MainActivity.class).get();
        // There is no new process here, so home keeps the hard level.
        assertEquals("hard", MainActivity.levelTitle);
        assertEquals("%50", HomeScreenTest.row(main, 1));
    }
}
