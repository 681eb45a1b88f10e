package com.ixlavio.sixpack;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: drives the app's screens as Android joins them, under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {

    /** A new process: the app's static state starts as Android would leave it. */
    @Before
    public void newProcess() {
        MainActivity.levelTitle = null;
        MainActivity.RightOrLeft = false;
        WorkoutActivity.updatewlist = false;
        MainActivity.workoutDB = null;
    }

    static void idle(int millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Starts the home screen as the launcher does and lets its delays run. */
    static MainActivity home() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        idle(1000);
        return main;
    }

    /** Starts the home screen and switches it to the level by the header arrows. */
    static MainActivity homeOn(String level) {
        MainActivity main = home();
        if (!level.equals("easy")) {
            tap(main, R.id.nextlvl1);
        }
        if (level.equals("hard")) {
            tap(main, R.id.nextlvl2);
        }
        return main;
    }

    /** Opens the screen that the given one has just started, and checks which one it is. */
    static <T extends Activity> ActivityController<T> opened(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        idle(1000);
        return controller;
    }

    static void tapRow(Activity screen, int listId, int position) {
        ListView list = screen.findViewById(listId);
        list.performItemClick(list.getChildAt(position), position, position);
    }

    /** A row of the home list as laid out on the screen. */
    static View homeRow(MainActivity main, int position) {
        return ((ListView) main.findViewById(R.id.mainlistview)).getChildAt(position);
    }

    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle(1000);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int visibility(Activity screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    static int imageOf(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Sets the done flags of one workouttable row. */
    static void setFlags(int rowID, int value, String... columns) {
        for (String column : columns) {
            MainActivity.workoutDB.execSQL("update workouttable set " + column + " = ? where ID = ?",
                    new Object[]{value, rowID});
        }
    }

    static int flag(int rowID, String column) {
        return (int) DatabaseUtils.longForQuery(MainActivity.workoutDB,
                "select " + column + " = 1 from workouttable where ID = ?",
                new String[]{String.valueOf(rowID)});
    }
}
