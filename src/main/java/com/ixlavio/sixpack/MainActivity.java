/*
 * Shows a 30-day workout plan at one of three levels (easy, normal, hard), and opens a day's
 * workout or rest screen when a list row is tapped. onCreate opens the SQLite table and seeds it
 * with 90 empty rows on first run. It then turns each row's 35 columns into a percentage per day
 * and level, using the length of getworkout's array as the divisor. onResume places the fragment
 * for the current level in the header container, and that container's layout change picks the
 * matching percentage array and rebuilds the list. A horizontal swipe on the header moves one
 * level up or down, which swaps the fragment and repeats that path, while the level, swipe
 * direction, percentages and database handle are static and outlive each instance, which onPause
 * finishes.
 */
package com.ixlavio.sixpack;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

public class MainActivity extends AppCompatActivity {

    /**
     * Screen width in pixels, used to size the dialog, and the header height that bounds where a
     * swipe may start and end. titleH stays 0 until the delayed task in onCreate reads it, so no
     * swipe is accepted before then.
     */
    int width, titleH;
    LinearLayout llRes;
    Button btnResCancel, btnResYes;
    Button btnLock;
    ScrollView scrMain;
    ListView mainList;
    /**
     * Percentages per day index 0–29 for easy, normal and hard in that order, filled in onCreate
     * from rows 1–30, 31–60 and 61–90 and handed to the list adapter for the current level.
     */
    static Integer[] listPercent1 = new Integer[30];
    static Integer[] listPercent2 = new Integer[30];
    static Integer[] listPercent3 = new Integer[30];
    /**
     * True when the last level change went up (finger moved left), false when it went down; it
     * only chooses the header's slide animation.
     */
    static boolean RightOrLeft;
    /**
     * Current level, one of easy, normal or hard. Being static, it keeps its value when the
     * activity is finished and created again, and it is passed to the day screens.
     */
    static String levelTitle;
    FrameLayout frg;
    Cursor cur1, cur2, cur3;
    ListmAdapter adapter;
    /**
     * The 30-slot allocation is replaced in onCreate by the day-title string array; titles and
     * percentages are paired by index.
     */
    String[] listItem = new String[30];
    /**
     * Coordinates of the press and the release of the last touch on the scroll view, compared on
     * release to detect a swipe.
     */
    float x1, x2, y1, y2;
    int scrCheck = 0;

    /**
     * One row per level and day: an ID plus 35 integer columns w1–w35. In a cursor over SELECT *
     * the ID is column 0, so the sums in onCreate read indexes 1 to 35.
     */
    private static final String DATABASE_CREATE = "create table if not exists workouttable(ID integer primary key autoincrement, w1 integer, w2 integer, w3 integer, w4 integer, w5 integer, w6 integer, w7 integer, w8 integer, w9 integer, w10 integer, w11 integer, w12 integer, w13 integer, w14 integer, w15 integer, w16 integer, w17 integer, w18 integer, w19 integer, w20 integer, w21 integer, w22 integer, w23 integer, w24 integer, w25 integer, w26 integer, w27 integer, w28 integer, w29 integer, w30 integer, w31 integer, w32 integer, w33 integer, w34 integer, w35 integer);";
    /**
     * Intent extra keys for the day number, day title and level sent to the activities started
     * from the list.
     */
    static final String dayNumKey = "DAY_NUMBER_KEYWORD";
    static final String dayTitleKey = "DAY_TITLE_KEYWORD";
    static final String levelTitleKey = "LEVEL_TITLE_KEYWORD";
    /**
     * Adds a row with every w column left at its default and the ID assigned by autoincrement.
     */
    private static final String DATABASE_INSERT = "INSERT INTO workouttable DEFAULT VALUES";
    /**
     * Static handle shared by all instances; each onCreate closes the previous one before opening
     * a new one.
     */
    static SQLiteDatabase workoutDB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Only the width is kept; it later sets the dialog width.
        width = size.x;

        llRes = (LinearLayout) findViewById(R.id.llres);

        btnResCancel = (Button) findViewById(R.id.dialogcancel);
        btnResYes = (Button) findViewById(R.id.dialogyes);

        btnLock = (Button) findViewById(R.id.btnbglock);

        // Dismisses the first-run dialog together with the view shown alongside it.
        btnResCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llRes.setVisibility(View.GONE);
                btnLock.setVisibility(View.GONE);
            }
        });

        // Same dismissal as cancel, then opens ResActivity.
        btnResYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llRes.setVisibility(View.GONE);
                btnLock.setVisibility(View.GONE);
                Intent intent = new Intent(MainActivity.this, ResActivity.class);
                startActivity(intent);
            }
        });

        // Null only before any instance has set the static field, so later creations keep the
        // level last chosen.
        if (levelTitle == null) {
            levelTitle = "easy";
        }

        // The handle opened by an earlier creation is closed before it is replaced.
        if (workoutDB != null) {
            workoutDB.close();
        }
        workoutDB = openOrCreateDatabase("myDB", MODE_PRIVATE, null);

        // "if not exists" makes this a no-op on later launches, so stored rows are kept.
        workoutDB.execSQL(DATABASE_CREATE);

        // An empty table means first run: 90 rows give 30 days for each of three levels, with IDs
        // 1 to 90 in insertion order, and the dialog is shown.
        if (getProfilesCount() == 0) {
            for (int i = 1; i <= 90; i++) {
                workoutDB.execSQL(DATABASE_INSERT);
            }
            llRes.setVisibility(View.VISIBLE);
            btnLock.setVisibility(View.VISIBLE);
        }

        frg = (FrameLayout) findViewById(R.id.frgslider);

        // The three cursors are closed once the percentages are read.
        cur1 = workoutDB.rawQuery("SELECT * FROM workouttable WHERE ID < 31  ", null);
        cur2 = workoutDB.rawQuery("SELECT * FROM workouttable WHERE ID > 30 AND ID < 61 ", null);
        cur3 = workoutDB.rawQuery("SELECT * FROM workouttable WHERE ID > 60", null);

        // Cursor row k is day k of its level, so all three cursors are advanced in lockstep, one
        // row per loop pass.
        if (cur1 != null & cur2 != null & cur3 != null) {
            cur1.moveToFirst();
            cur2.moveToFirst();
            cur3.moveToFirst();
            for (int i = 0; i < 30; i++) {
                // Reset first, because the arrays are static and would otherwise keep values from
                // a previous instance.
                listPercent1[i] = 0;
                listPercent2[i] = 0;
                listPercent3[i] = 0;
                int dayCount1, dayCount2, dayCount3;
                // The divisor is the number of entries in that day's plan; rest days, which
                // getworkout does not list, give 1.
                dayCount1 = getworkout(i, "easy").length;
                dayCount2 = getworkout(i, "normal").length;
                dayCount3 = getworkout(i, "hard").length;

                // Columns 1 to 35 are w1–w35; column 0, the ID, is skipped.
                for (int j = 1; j <= 35; j++) {
                    listPercent1[i] += cur1.getInt(j);
                    listPercent2[i] += cur2.getInt(j);
                    listPercent3[i] += cur3.getInt(j);
                }
                // Integer division truncates. Easy day 0 has 15 entries, so a column sum of 7
                // gives 7*100/15 = 46; on a rest day the divisor is 1, so the sum is just
                // multiplied by 100.
                listPercent1[i] = listPercent1[i] * 100 / dayCount1;
                listPercent2[i] = listPercent2[i] * 100 / dayCount2;
                listPercent3[i] = listPercent3[i] * 100 / dayCount3;

                cur1.moveToNext();
                cur2.moveToNext();
                cur3.moveToNext();
            }
            cur1.close();
            cur2.close();
            cur3.close();
        }

        // Day titles for the list rows, matched to the percentage arrays by index.
        listItem = getResources().getStringArray(R.array.day_list_item);

        scrMain = (ScrollView) findViewById(R.id.scrmain);
        mainList = (ListView) findViewById(R.id.mainlistview);

        // The code relies on this firing after the header fragment is replaced in onResume or by a
        // swipe; it is the only place the list adapter is set.
        frg.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Animation animScale = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animscalelist);
                mainList.setAnimation(animScale);

                // slide the level header in from the side of the swipe
                Animation animR2L = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.right_to_left);
                Animation animL2R = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.left_to_right);
                // Going up a level uses the left_to_right animation, going down right_to_left;
                // either way the scroll view is sent back to the top 1000 ms later.
                if (RightOrLeft) {
                    frg.setAnimation(animL2R);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrMain.scrollTo(0, 0);
                        }
                    }, 1000);
                } else {
                    frg.setAnimation(animR2L);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrMain.scrollTo(0, 0);
                        }
                    }, 1000);
                }
                // The adapter swap is posted 10 ms later rather than done inside the layout
                // callback. Any level other than easy or normal shows the hard percentages.
                if (levelTitle.equals("easy")) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adapter = new ListmAdapter(MainActivity.this, listItem, listPercent1);
                            mainList.setAdapter(adapter);
                            scrMain.scrollTo(0, 0);
                        }
                    }, 10);
                } else {
                    if (levelTitle.equals("normal")) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                adapter = new ListmAdapter(MainActivity.this, listItem, listPercent2);
                                mainList.setAdapter(adapter);
                                scrMain.scrollTo(0, 0);
                            }
                        }, 10);
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                adapter = new ListmAdapter(MainActivity.this, listItem, listPercent3);
                                mainList.setAdapter(adapter);
                                scrMain.scrollTo(0, 0);
                            }
                        }, 10);
                    }

                }
            }
        });

        // 700 ms after creation the header height is captured for swipe detection, and the dialog
        // is set to the screen width divided by 1.2, for example 1080 px gives 900 px.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                scrMain.scrollTo(0, 0);
                titleH = frg.getHeight();
                llRes.getLayoutParams().width = Math.round(width / 1.2f);
            }
        }, 700);

        mainList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Every fourth row (positions 3, 7, 11 … 27) is a rest day and gets the position
                // as an int extra; the other rows send it as a String. Either way the activity
                // finishes itself after starting the next screen.
                if ((position + 1) % 4 == 0) {
                    Intent intent = new Intent(MainActivity.this, RestActivity.class);
                    intent.putExtra(dayNumKey, position);
                    intent.putExtra(levelTitleKey, levelTitle);
                    startActivity(intent);
                    finish();
                } else {
                    String dayNum = String.valueOf(position);
                    // The title comes from the adapter at the tapped position, which holds
                    // listItem.
                    String dayTitle = adapter.getItem(position);
                    Intent intent = new Intent(MainActivity.this, WorkoutActivity.class);
                    intent.putExtra(dayNumKey, dayNum);
                    intent.putExtra(dayTitleKey, dayTitle);
                    intent.putExtra(levelTitleKey, levelTitle);
                    startActivity(intent);
                    finish();
                }


            }
        });

        // A swipe counts only if both ends lie above titleH, horizontal travel exceeds 120 px and
        // vertical travel stays under 120 px. For example, with titleH 200, a press at (400, 50)
        // and a release at (150, 60) is a leftward swipe, so easy becomes normal.
        scrMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case (MotionEvent.ACTION_DOWN):
                        x1 = event.getX();
                        y1 = event.getY();
                        break;
                    case (MotionEvent.ACTION_UP):
                        x2 = event.getX();
                        y2 = event.getY();
                        // Finger moved right: step down one level; on easy nothing changes.
                        if (x1 < x2 & Math.abs(x2 - x1) > 120 & y1 < titleH & y2 < titleH & Math.abs(y2 - y1) < 120) {

                            if (levelTitle.equals("normal")) {
                                RightOrLeft = false;
                                levelTitle = "easy";
                                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                transaction.replace(R.id.frgslider, new Fragment1());
                                transaction.commit();
                            } else {
                                if (levelTitle.equals("hard")) {
                                    RightOrLeft = false;
                                    levelTitle = "normal";
                                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                    transaction.replace(R.id.frgslider, new Fragment2());
                                    transaction.commit();
                                }
                            }
                        }
                        // Finger moved left: step up one level; on hard nothing changes. Only one
                        // of the two tests can hold, since they need x1 < x2 and x1 > x2.
                        if (x1 > x2 & Math.abs(x2 - x1) > 120 & y1 < titleH & y2 < titleH & Math.abs(y2 - y1) < 120) {
                            if (levelTitle.equals("easy")) {
                                RightOrLeft = true;
                                levelTitle = "normal";
                                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                transaction.replace(R.id.frgslider, new Fragment2());
                                transaction.commit();
                            } else {
                                if (levelTitle.equals("normal")) {
                                    RightOrLeft = true;
                                    levelTitle = "hard";
                                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                    transaction.replace(R.id.frgslider, new Fragment3());
                                    transaction.commit();
                                }
                            }
                        }
                        break;
                }
                // Returning false leaves the event to the ScrollView, so normal scrolling still
                // works.
                return false;
            }
        });

    }

    /**
     * Counts rows by fetching the whole table and reading the cursor's count; here it only detects
     * the empty first-run table.
     */
    public int getProfilesCount() {
        String countQuery = "SELECT  * FROM workouttable";
        Cursor cursor = workoutDB.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the header for the saved level, with anything other than easy or normal shown
        // as Fragment3. The replace is what leads the layout listener from onCreate to fill the
        // list.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (levelTitle.equals("easy")) {
            transaction.replace(R.id.frgslider, new Fragment1());
            transaction.commit();
        } else if (levelTitle.equals("normal")) {
            transaction.replace(R.id.frgslider, new Fragment2());
            transaction.commit();
        } else {
            transaction.replace(R.id.frgslider, new Fragment3());
            transaction.commit();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on every pause means each return builds a fresh instance, which is why the
        // level is static and onCreate closes the old database handle.
        finish();
    }

    // Exercise list of a day for the given level; rest days yield {0}
    private int[] getworkout(int selectedItem, String levelTitle) {
        // Each level maps day indexes to a fixed array. In this class only its length is used, as
        // the divisor for that day's percentage.
        if (levelTitle.equals("normal")) {
            switch (selectedItem) {
                case 0:
                    return new int[]{0, 10, 23, 11, 3, 24, 6, 10, 23, 11, 3, 24, 6, 7, 8, 9};
                case 1:
                    return new int[]{0, 25, 23, 5, 26, 27, 6, 25, 23, 5, 26, 27, 6, 7, 8, 9};
                case 2:
                    return new int[]{0, 10, 25, 11, 28, 12, 6, 10, 25, 11, 28, 12, 6, 7, 8, 9};
                case 4:
                    return new int[]{0, 3, 5, 24, 28, 29, 6, 3, 5, 24, 28, 29, 6, 7, 8, 9};
                case 5:
                    return new int[]{0, 23, 11, 26, 30, 31, 6, 23, 11, 26, 30, 31, 6, 7, 8, 9};
                case 6:
                    return new int[]{0, 3, 12, 30, 31, 16, 6, 3, 12, 30, 31, 16, 6, 7, 8, 9};
                case 8:
                    return new int[]{0, 10, 25, 5, 28, 15, 6, 10, 25, 5, 28, 15, 6, 7, 8, 9};
                case 9:
                    return new int[]{0, 23, 11, 24, 30, 31, 6, 23, 11, 24, 30, 31, 6, 7, 8, 9};
                case 10:
                    return new int[]{0, 25, 3, 5, 26, 12, 27, 6, 25, 3, 5, 26, 12, 27, 6, 7, 8, 9};
                case 12:
                    return new int[]{0, 24, 12, 30, 31, 16, 32, 33, 6, 24, 12, 30, 31, 16, 33, 6, 7, 8, 9};
                case 13:
                    return new int[]{0, 23, 11, 26, 28, 32, 15, 6, 23, 11, 26, 28, 32, 15, 6, 7, 8, 9};
                case 14:
                    return new int[]{0, 3, 5, 28, 12, 16, 34, 6, 3, 5, 28, 16, 34, 6, 7, 8, 9};
                case 16:
                    return new int[]{0, 10, 26, 5, 30, 32, 33, 34, 6, 10, 26, 5, 30, 32, 33, 34, 6, 7, 8, 9};
                case 17:
                    return new int[]{0, 23, 11, 24, 26, 30, 31, 6, 23, 11, 24, 26, 30, 31, 6, 7, 8, 9};
                case 18:
                    return new int[]{0, 25, 3, 5, 28, 27, 32, 34, 6, 25, 3, 5, 28, 27, 32, 34, 6, 7, 8, 9};
                case 20:
                    return new int[]{0, 10, 23, 11, 3, 24, 16, 15, 6, 10, 23, 11, 3, 24, 16, 15, 6, 7, 8, 9};
                case 21:
                    return new int[]{0, 25, 11, 5, 26, 12, 30, 31, 6, 25, 11, 5, 26, 12, 30, 31, 6, 7, 8, 9};
                case 22:
                    return new int[]{0, 3, 5, 26, 28, 29, 16, 32, 34, 6, 3, 5, 26, 28, 29, 16, 32, 34, 6, 7, 8, 9};
                case 24:
                    return new int[]{0, 25, 5, 28, 12, 27, 33, 34, 6, 25, 5, 28, 12, 27, 33, 34, 6, 7, 8, 9};
                case 25:
                    return new int[]{0, 23, 11, 30, 31, 32, 15, 33, 34, 6, 23, 11, 30, 31, 32, 15, 33, 34, 6, 7, 8, 9};
                case 26:
                    return new int[]{0, 10, 25, 28, 29, 16, 15, 33, 6, 10, 25, 28, 29, 16, 15, 33, 6, 7, 8, 9};
                case 28:
                    return new int[]{0, 10, 24, 26, 30, 31, 32, 33, 34, 6, 10, 24, 26, 30, 31, 32, 33, 34, 6, 7, 8, 9};
                case 29:
                    return new int[]{0, 25, 5, 26, 28, 27, 16, 33, 6, 25, 5, 26, 28, 27, 16, 33, 6, 7, 8, 9};
                // Indexes 3, 7, 11, 15, 19, 23 and 27, the rows treated as rest days, land here,
                // as does anything outside 0–29.
                default:
                    return new int[]{0};
            }
        } else {
            // Hard days use the same day indexes as normal, with longer arrays.
            if (levelTitle.equals("hard")) {
                switch (selectedItem) {
                    case 0:
                        return new int[]{35, 12, 36, 26, 5, 16, 37, 24, 38, 39, 34, 40, 6, 16, 37, 24, 38, 39, 34, 40, 21, 22, 7, 41, 8, 9};
                    case 1:
                        return new int[]{35, 12, 36, 26, 5, 23, 42, 43, 28, 44, 45, 46, 6, 23, 42, 43, 28, 44, 45, 46, 21, 22, 7, 41, 8, 9};
                    case 2:
                        return new int[]{35, 12, 36, 26, 5, 23, 37, 38, 39, 43, 48, 49, 6, 23, 37, 38, 39, 43, 48, 49, 21, 22, 7, 41, 8, 9};
                    case 4:
                        return new int[]{35, 12, 36, 26, 5, 16, 24, 44, 45, 47, 40, 48, 49, 6, 16, 24, 44, 45, 47, 40, 48, 49, 21, 22, 7, 41, 8, 9};
                    case 5:
                        return new int[]{35, 12, 36, 26, 5, 23, 37, 28, 50, 51, 47, 34, 6, 23, 37, 28, 50, 51, 47, 34, 21, 22, 7, 41, 8, 9};
                    case 6:
                        return new int[]{35, 12, 36, 26, 5, 42, 38, 39, 46, 34, 52, 48, 49, 6, 42, 38, 39, 46, 34, 52, 48, 49, 21, 22, 7, 41, 8, 9};
                    case 8:
                        return new int[]{35, 12, 36, 26, 5, 16, 43, 28, 50, 51, 47, 46, 6, 16, 43, 28, 50, 51, 47, 46, 21, 22, 7, 41, 8, 9};
                    case 9:
                        return new int[]{35, 12, 36, 26, 5, 37, 24, 43, 53, 33, 40, 54, 6, 37, 24, 43, 53, 33, 40, 54, 21, 22, 7, 41, 8, 9};
                    case 10:
                        return new int[]{35, 12, 36, 26, 5, 16, 23, 38, 39, 50, 51, 40, 52, 6, 16, 23, 38, 39, 50, 51, 40, 52, 21, 22, 7, 41, 8, 9};
                    case 12:
                        return new int[]{35, 12, 36, 26, 5, 16, 42, 43, 44, 45, 34, 53, 33, 6, 16, 42, 43, 44, 45, 34, 53, 33, 21, 22, 7, 41, 8, 9};
                    case 13:
                        return new int[]{35, 12, 36, 26, 5, 23, 42, 47, 46, 53, 55, 40, 54, 6, 23, 42, 47, 46, 53, 55, 40, 54, 21, 22, 7, 41, 8, 9};
                    case 14:
                        return new int[]{35, 12, 36, 26, 5, 16, 23, 37, 50, 51, 40, 54, 56, 6, 16, 23, 37, 50, 51, 40, 54, 56, 21, 22, 7, 41, 8, 9};
                    case 16:
                        return new int[]{35, 12, 36, 26, 5, 24, 28, 50, 51, 34, 53, 56, 57, 6, 24, 28, 50, 51, 34, 53, 56, 57, 21, 22, 7, 41, 8, 9};
                    case 17:
                        return new int[]{35, 12, 36, 26, 5, 42, 37, 38, 39, 46, 34, 55, 58, 6, 42, 37, 38, 39, 46, 34, 55, 58, 21, 22, 7, 41, 8, 9};
                    case 18:
                        return new int[]{35, 12, 36, 26, 5, 43, 44, 45, 47, 33, 59, 48, 49, 6, 43, 44, 45, 47, 33, 59, 48, 49, 21, 22, 7, 41, 8, 9};
                    case 20:
                        return new int[]{35, 12, 36, 26, 5, 42, 50, 51, 53, 33, 52, 60, 61, 6, 42, 50, 51, 53, 33, 52, 60, 61, 21, 22, 7, 41, 8, 9};
                    case 21:
                        return new int[]{35, 12, 36, 26, 5, 23, 38, 39, 40, 54, 56, 59, 48, 49, 6, 23, 38, 39, 40, 54, 56, 59, 48, 49, 21, 22, 7, 41, 8, 9};
                    case 22:
                        return new int[]{35, 12, 36, 26, 5, 43, 50, 51, 46, 33, 57, 58, 60, 61, 6, 43, 50, 51, 46, 33, 57, 58, 60, 61, 21, 22, 7, 41, 8, 9};
                    case 24:
                        return new int[]{35, 12, 36, 26, 5, 42, 44, 45, 34, 55, 52, 56, 57, 60, 61, 6, 42, 44, 45, 34, 55, 52, 56, 57, 60, 61, 21, 22, 7, 41, 8, 9};
                    case 25:
                        return new int[]{35, 12, 36, 26, 5, 50, 51, 34, 53, 33, 52, 56, 57, 60, 61, 6, 50, 51, 34, 53, 33, 52, 56, 57, 60, 61, 21, 22, 7, 41, 8, 9};
                    case 26:
                        return new int[]{35, 12, 36, 26, 5, 53, 40, 54, 58, 59, 60, 61, 48, 49, 6, 53, 40, 54, 58, 59, 60, 61, 48, 49, 21, 22, 7, 41, 8, 9};
                    case 28:
                        return new int[]{35, 12, 36, 26, 5, 43, 50, 51, 34, 53, 33, 52, 57, 60, 61, 6, 43, 50, 51, 34, 53, 33, 52, 57, 60, 61, 21, 22, 7, 41, 8, 9};
                    case 29:
                        return new int[]{35, 12, 36, 26, 5, 44, 45, 47, 40, 54, 56, 58, 59, 60, 61, 6, 44, 45, 47, 40, 54, 56, 58, 59, 60, 61, 21, 22, 7, 41, 8, 9};
                    default:
                        // Same rest-day indexes as the normal table.
                        return new int[]{0};
                }
            } else {
                // Any level string other than normal or hard, including easy, uses this table.
                switch (selectedItem) {
                    case 0:
                        // Day 0 here has 15 entries, the divisor in the percentage example traced
                        // in onCreate.
                        return new int[]{1, 0, 2, 3, 4, 5, 6, 2, 3, 4, 5, 6, 7, 8, 9};
                    case 1:
                        return new int[]{1, 0, 10, 11, 12, 13, 14, 10, 11, 12, 13, 14, 7, 8, 9};
                    case 2:
                        return new int[]{1, 0, 3, 4, 13, 6, 15, 3, 4, 13, 6, 15, 7, 8, 9};
                    case 4:
                        return new int[]{1, 0, 10, 11, 5, 14, 16, 10, 11, 5, 14, 16, 7, 8, 9};
                    case 5:
                        return new int[]{1, 0, 3, 4, 11, 12, 17, 3, 4, 11, 12, 17, 7, 8, 9};
                    case 6:
                        return new int[]{1, 0, 2, 4, 5, 18, 19, 2, 4, 5, 18, 19, 7, 8, 9};
                    case 8:
                        return new int[]{1, 0, 3, 5, 13, 6, 15, 3, 5, 13, 6, 15, 7, 8, 9};
                    case 9:
                        return new int[]{1, 0, 10, 11, 12, 14, 16, 10, 11, 12, 14, 16, 7, 8, 9};
                    case 10:
                        return new int[]{1, 0, 10, 11, 6, 18, 19, 17, 10, 11, 6, 18, 19, 17, 7, 8, 9};
                    case 12:
                        return new int[]{1, 0, 2, 3, 4, 11, 18, 19, 2, 3, 4, 11, 18, 19, 7, 8, 9};
                    case 13:
                        return new int[]{1, 0, 10, 11, 12, 14, 15, 16, 10, 11, 12, 14, 15, 16, 7, 8, 9};
                    case 14:
                        return new int[]{1, 0, 3, 4, 5, 13, 6, 17, 3, 4, 5, 13, 6, 17, 20, 7, 8, 9};
                    case 16:
                        return new int[]{1, 0, 3, 10, 4, 14, 15, 16, 3, 10, 4, 14, 15, 16, 7, 8, 9};
                    case 17:
                        return new int[]{1, 0, 2, 4, 11, 12, 13, 16, 2, 4, 11, 12, 13, 16, 21, 22, 7, 8, 9};
                    case 18:
                        return new int[]{1, 0, 3, 10, 5, 6, 18, 19, 17, 3, 10, 5, 6, 18, 19, 17, 21, 22, 7, 8, 9};
                    case 20:
                        return new int[]{1, 0, 4, 11, 13, 14, 18, 19, 17, 4, 11, 13, 14, 18, 19, 17, 21, 22, 7, 8, 9};
                    case 21:
                        return new int[]{1, 0, 2, 3, 10, 13, 6, 18, 19, 2, 3, 10, 13, 6, 18, 19, 21, 22, 7, 8, 9};
                    case 22:
                        return new int[]{1, 0, 3, 12, 5, 6, 14, 15, 16, 3, 12, 5, 6, 14, 15, 16, 21, 22, 7, 8, 9};
                    case 24:
                        return new int[]{1, 0, 10, 4, 5, 14, 18, 19, 17, 10, 4, 5, 14, 18, 19, 17, 21, 22, 7, 8, 9};
                    case 25:
                        return new int[]{1, 0, 2, 4, 11, 12, 13, 6, 17, 2, 4, 11, 12, 13, 6, 17, 20, 21, 22, 7, 8, 9};
                    case 26:
                        return new int[]{1, 0, 3, 10, 14, 15, 18, 19, 16, 3, 10, 14, 15, 18, 19, 16, 20, 21, 22, 7, 8, 9};
                    case 28:
                        return new int[]{1, 0, 2, 3, 12, 5, 6, 14, 16, 2, 3, 12, 5, 6, 14, 16, 20, 21, 22, 7, 8, 9};
                    case 29:
                        return new int[]{1, 0, 10, 4, 13, 6, 18, 19, 16, 10, 4, 13, 6, 18, 19, 16, 20, 21, 22, 7, 8, 9};
                    default:
                        // Rest days and out-of-range indexes give a one-element array, so their
                        // divisor is 1.
                        return new int[]{0};
                }
            }
        }
    }
}
