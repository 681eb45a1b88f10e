/*
 * Starts the app's launcher activity and prints the header's level and percentage, then each day's
 * title and percentage, or (rest) where the percentage is hidden; it asserts nothing.
 */
package com.ixlavio.sixpack;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The app's start here: Robolectric is its host. Launches the launcher activity as a launcher
 * would and prints the home screen. Run with -Dtest=StartApp (the normal test run skips it).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The activity comes from the package manager's launch intent, so it is whichever one the
        // manifest declares for the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
        // One second of main-looper time lets delayed work finish before the screen is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        System.out.println("Level " + MainActivity.levelTitle + ": "
                + ((TextView) home.findViewById(R.id.levelpercent)).getText());
        ListView list = home.findViewById(R.id.mainlistview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are built from the adapter rather than taken from the laid-out list, so every
            // day is printed even when it is not on screen.
            View row = list.getAdapter().getView(i, null, list);
            TextView percent = row.findViewById(R.id.daypercent);
            System.out.println(((TextView) row.findViewById(R.id.daytitle)).getText() + "  "
                    + (percent.getVisibility() == View.VISIBLE ? percent.getText() : "(rest)"));
        }
    }
}
