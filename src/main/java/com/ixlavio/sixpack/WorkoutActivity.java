/*
 * Displays one day's exercise list for a chosen level. onCreate reads the day number, day title
 * and level from the launching intent and picks a hard-coded array of exercise indices and a
 * separate array of time indices for that day and level. It turns both into display strings from
 * string-array resources. adapterset then queries MainActivity's workoutDB once per list position
 * to see whether that position is marked for the current row, stores the results in the static
 * workoutCheked array and hands titles, times and marks to ListwAdapter. Tapping a row starts
 * ItemActivity with the day's items, the tapped position, the row ID and the marks, while the
 * static updatewlist flag lets onResume rebuild the list on request.
 */
package com.ixlavio.sixpack;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * The day's item, time and mark arrays are static fields, so every instance in the process shares
 * them and each run of onCreate overwrites whatever an earlier instance left there; the remaining
 * state belongs to the instance.
 */
public class WorkoutActivity extends AppCompatActivity {

    // инициализация полей (переменных)
    static final String workoutCountKey = "WORKOUT_COUNT_KEYWORD";
    /**
     * Intent extra keys, including workoutCountKey above. dayNumKey, dayTitleKey and levelTitleKey
     * are read in onCreate with getString, so the sender must put them as strings (the day number
     * included). The other keys are written into the intent built for ItemActivity when a row is
     * tapped.
     */
    static final String dayNumKey = "DAY_NUMBER_KEYWORD";
    static final String chkWorkoutKey = "CHECKED_WORKOUT_KEYWORD";
    static final String workoutItemKey = "WORKOUT_ITEM_KEYWORD";
    static final String workoutDayItemKey = "WORKOUT_DAY_ITEM_KEYWORD";
    static final String workoutItemPositionKey = "WORKOUT_ITEM_POSITION_KEYWORD";
    static final String rowIDKey = "ROW_ID_KEYWORD";
    static final String dayTitleKey = "DAY_TITLE_KEYWORD";
    static final String levelTitleKey = "LEVEL_TITLE_KEYWORD";
    /**
     * Checked in onResume: when true, the marks are requeried, the adapter is rebuilt and the flag
     * is cleared, so one request causes one refresh. Because it is static it outlives this
     * instance and can be set from anywhere in the package before the activity returns to the
     * foreground.
     */
    static boolean updatewlist=false;
    /**
     * Column names of workouttable indexed by list position: adapterset checks position i against
     * column ww[i], so position 0 maps to w1 and position 9 to w10. The loop in adapterset reads
     * ww[i] for every position of workoutItem, so a day's list may hold at most these 35 entries.
     */
    String[] ww = new String[]{"w1", "w2", "w3", "w4", "w5", "w6", "w7", "w8", "w9", "w10", "w11", "w12", "w13", "w14", "w15", "w16", "w17", "w18", "w19", "w20", "w21", "w22", "w23", "w24","w25","w26","w27","w28","w29", "w30","w31","w32","w33","w34","w35"};
    /**
     * Database row for the current day and level, computed once in onCreate. It is used in every
     * mark query and is also sent to ItemActivity, so both sides address the same row.
     */
    Integer rowID;
    /**
     * Display titles, one per entry of workoutItem and in the same order, produced by gettitle.
     * The empty initial array stands only until onCreate replaces it.
     */
    String[]workoutTitle =new String[0];
    /**
     * Display strings for the indices in workoutTime, produced by gettime and passed to
     * ListwAdapter next to the titles.
     */
    String[]workoutTimeTitle;
    /**
     * Exercise indices for the current day and level, in list order. Each value indexes the
     * workout_list_item string array, and the whole array is also sent to ItemActivity on a tap.
     */
    static int[]workoutItem;
    /**
     * Time indices for the current day and level, each used as an index into the workout_times
     * string array.
     */
    static int[]workoutTime;
    /**
     * One mark count per list position, written by adapterset: 0 when no row with this rowID has
     * the position's column equal to 1, otherwise the number of matching rows.
     */
    static Integer[] workoutCheked;
    ListView workoutList;
    /**
     * Position of the last tapped row, stored just before ItemActivity is started and sent as an
     * extra.
     */
    int itempos;
    TextView txtLevel;
    LinearLayout lltop;
    /**
     * Level stars: getworkout sets the lit image on imgLevel1 alone for easy, on the first two for
     * normal and on all three for hard, leaving the others as the layout defines them.
     */
    ImageView imgLevel1, imgLevel2, imgLevel3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, otherwise those lookups
        // find nothing and the later setText and setImageResource calls fail.
        setContentView(R.layout.activity_workout);
        //получаем переданные значения
        Bundle extras = getIntent().getExtras();
        // The day number arrives as a string extra and is parsed here. A missing extra or
        // non-numeric text makes this line throw, and getExtras itself must not return null
        // because extras is dereferenced without a check.
        int dayNum = Integer.valueOf(extras.getString(dayNumKey));
        String dayTitle = extras.getString(dayTitleKey);
        String levelTitle = extras.getString(levelTitleKey);
        // Maps day and level to one row ID with a 30-wide offset per level: easy gives dayNum+1,
        // normal dayNum+31 and hard dayNum+61, so day 4 becomes row 5, 35 or 65. For days 0 to 29
        // the levels fall into the separate ranges 1–30, 31–60 and 61–90. Only the exact strings
        // "normal" and "hard" pick those levels, any other non-null value counts as easy, and a
        // null levelTitle throws here.
        if(levelTitle.equals("normal")) {rowID=dayNum+30+1;}
        else if(levelTitle.equals("hard")){rowID=dayNum+30+30+1;}
        else {rowID=dayNum+1;}
        //анимация

        imgLevel1 = (ImageView) findViewById(R.id.imglevel1);
        // These lookups, together with imgLevel1 above, must come before the getworkout call
        // further down, because getworkout sets the header background, the star images and the
        // level label on these views.
        imgLevel2 = (ImageView) findViewById(R.id.imglevel2);
        imgLevel3 = (ImageView) findViewById(R.id.imglevel3);
        lltop=(LinearLayout)findViewById(R.id.lltopworkout);
        txtLevel=(TextView)findViewById(R.id.lvlworkout);
        // The header slides in from the top. setAnimation attaches the animation so that it plays
        // when the view is next drawn, which here is the first layout pass.
        Animation topdown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom);
        lltop.setAnimation(topdown);
        // The day title is shown exactly as received in the extra; it plays no part in picking the
        // workout, which depends only on dayNum and levelTitle.
        TextView txtDayNum = (TextView) findViewById(R.id.daynum);
        txtDayNum.setText(dayTitle);
        //обработчик нажатия кнопки
        Button backtomain = (Button) findViewById(R.id.backtomain);
        // The on-screen back button shares the system back path: onBackPressed in this class also
        // starts MainActivity, and finish then closes this activity.
        backtomain.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
               onBackPressed();
               finish();
            }
        });
        // Lookup tables for the indices chosen below: workout_list_item supplies titles and
        // workout_times supplies time strings. An index outside either array throws in gettitle or
        // gettime.
        String[] list_wtitle = getResources().getStringArray(R.array.workout_list_item);
        String[] list_time = getResources().getStringArray(R.array.workout_times);
        // getworkout both returns the item indices and styles the header for the level, so it must
        // run after the view lookups above. Its result sets the list length, the titles and the
        // number of mark queries.
        workoutItem = getworkout(dayNum, levelTitle);
        workoutTitle = gettitle(workoutItem, list_wtitle);
        // Time indices come from a separate table chosen by the same day and level. gettime loops
        // over workoutTime's own length, so the number of time strings follows this array and not
        // workoutItem.
        workoutTime = getworkouttime(dayNum,levelTitle);
        workoutTimeTitle = gettime(workoutTime,list_time);
        // Captured by the row click listener and sent to ItemActivity as the item total. As a
        // local copy it keeps the value of this onCreate even if another instance later replaces
        // the static workoutItem.
        int workoutCount = workoutItem.length;
        // Sized to the item count and filled by adapterset. ItemActivity unboxes entries from it,
        // so it has to be filled before any row can be clicked.
        workoutCheked = new Integer[workoutItem.length];
        // Shows the item count, for example 16 for normal day 0, whose index array has 7 + 6 + 3
        // entries.
        TextView txtWorkoutCount = (TextView) findViewById(R.id.workoutcount);
        txtWorkoutCount.setText(String.valueOf(workoutCount));
        workoutList = (ListView) findViewById(R.id.workoutlist);
        //анимация
        Animation zoomIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animscalelist);
        // The list zooms in with its own animation, attached the same way as the header's.
        workoutList.setAnimation(zoomIn);



        // Fills workoutCheked from the database and attaches the adapter. It must run after
        // workoutItem, workoutTitle, workoutTimeTitle and workoutList are all set, because it
        // reads all four.
        adapterset();

        // Each tap opens ItemActivity for the tapped position and sends the whole day's item
        // array, its length, the row ID and the current marks along with the position, so
        // ItemActivity receives the full day and not just one item.
        workoutList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                //создаем новый интент

                itempos = position;
                //получаем массив чекбоксов для сохранения между различными активностями

                Intent intent = new Intent(WorkoutActivity.this, ItemActivity.class);
                //создаем новый интент для передачи значения параметра - элемента тренировки
                //в другую активность для определения текущего элемента тренировки

                intent.putExtra(workoutItemKey, workoutItem[position]);

                // The tapped position goes with the item index above, so the receiver knows both
                // which exercise it is and where it sits in the day's list.
                intent.putExtra(workoutItemPositionKey, itempos);
                // The item total captured from onCreate, for example 16 for normal day 0.
                intent.putExtra(workoutCountKey, workoutCount);
                // The full index array for the day, read from the static field at the time of the
                // tap.
                intent.putExtra(workoutDayItemKey, workoutItem);
                // The same row ID used in adapterset's queries, so both activities address the
                // same database row.
                intent.putExtra(rowIDKey, rowID);
                // The marks are sent as the last adapterset call left them, so they match the
                // database as of the last refresh and not any later change.
                intent.putExtra(chkWorkoutKey,workoutCheked);
                startActivity(intent);

                //переходим на другую активность
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
       // onResume also runs right after onCreate. The flag starts false, so the first showing does
       // not query the database twice, and later resumes requery only after something has set the
       // flag.
       if(updatewlist) {

           // Requeries every position and installs a new adapter, which replaces the list contents
           // shown before.
           adapterset();
           // Cleared after the refresh, so a later resume without a new request skips the queries.
           updatewlist=false;
       }
    }

    /**
     * Runs one query per list position: position i asks for rows with ID equal to rowID whose
     * column ww[i] equals 1, and the row count becomes workoutCheked[i]. With rowID 35 and i 2 the
     * query is SELECT * FROM workouttable WHERE ID = 35 AND w3=1, which stores 0 when nothing
     * matches. MainActivity.workoutDB must already be open. A new ListwAdapter is built on every
     * call, and calling this method again is how the list picks up changed marks.
     */
    public void adapterset() {
        for (int i = 0; i < workoutItem.length; i++) {
            // The SQL is built by string concatenation from rowID and a fixed column name from ww,
            // and no selection arguments are passed.
            Cursor cursor = MainActivity.workoutDB.rawQuery("SELECT * FROM workouttable WHERE ID = " + rowID + " AND " + ww[i] + "=1", null);
            if (cursor != null) {
                // getCount is the number of matching rows, so an unmarked position stores 0 and a
                // marked one a positive count.
                workoutCheked[i] = cursor.getCount();
            }else{workoutCheked[i]=0;}
            // Each cursor is closed within its own iteration, so at most one cursor is open at a
            // time while the loop runs.
            cursor.close();
        }

        // The adapter gets the same workoutCheked array object that a row tap later puts into the
        // intent, along with the title and time arrays built in onCreate.
        ListwAdapter listwAdapter = new ListwAdapter(this,workoutTitle,workoutTimeTitle, workoutCheked);
        workoutList.setAdapter(listwAdapter);
    }

    /**
     * Returns the hard-coded exercise index list for one day and level and, as a side effect,
     * styles the header with a background, the number of lit stars and the level label. Each level
     * has its own switch on the day number with cases for days 0 to 29 except 3, 7, 11, 15, 19, 23
     * and 27. Those days, and any other number, get the one-entry list {0}.
     */
    private int[] getworkout(int daynum, String levelTitle) {

        int[] wtemparray;
        // Level matching here agrees with the rowID choice in onCreate and with getworkouttime:
        // exact "normal" and "hard", with everything else treated as easy. Changing one of the
        // three without the others would pair a list with the wrong row or times.
        if (levelTitle.equals("normal")) {
            // Normal uses the second header background and lights two stars.
            lltop.setBackgroundResource(R.mipmap.black_rect2);
            imgLevel1.setImageResource(R.drawable.btn_star_big_on2);
            imgLevel2.setImageResource(R.drawable.btn_star_big_on2);
            txtLevel.setText(R.string.normal);
            switch (daynum) {
                case 0:
                    // Normal day 0 is a leading 0, then the block 10, 23, 11, 3, 24, 6, the same
                    // block again, and 7, 8, 9, giving 16 positions. Position i of this array
                    // becomes row i of the list and is checked against column ww[i].
                    wtemparray = new int[]{
                            0, 10, 23, 11, 3, 24, 6,
                            10, 23, 11, 3, 24, 6,
                            7, 8, 9
                    };
                    break;
                case 1:
                    wtemparray = new int[]{
                            0, 25, 23, 5, 26, 27, 6,
                            25, 23, 5, 26, 27, 6,
                            7, 8, 9
                    };
                    break;
                case 2:
                    wtemparray = new int[]{
                            0, 10, 25, 11, 28, 12, 6,
                            10, 25, 11, 28, 12, 6,
                            7, 8, 9
                    };
                    break;
                case 4:
                    wtemparray = new int[]{
                            0, 3, 5, 24, 28, 29, 6,
                            3, 5, 24, 28, 29, 6,
                            7, 8, 9
                    };
                    break;
                case 5:
                    wtemparray = new int[]{
                            0, 23, 11, 26, 30, 31, 6,
                            23, 11, 26, 30, 31, 6,
                            7, 8, 9
                    };
                    break;
                case 6:
                    wtemparray = new int[]{
                            0, 3, 12, 30, 31, 16, 6,
                            3, 12, 30, 31, 16, 6,
                            7, 8, 9
                    };
                    break;
                case 8:
                    wtemparray = new int[]{
                            0, 10, 25, 5, 28, 15, 6,
                            10, 25, 5, 28, 15, 6,
                            7, 8, 9
                    };
                    break;
                case 9:
                    wtemparray = new int[]{
                            0, 23, 11, 24, 30, 31, 6,
                            23, 11, 24, 30, 31, 6,
                            7, 8, 9
                    };
                    break;
                case 10:
                    wtemparray = new int[]{
                            0, 25, 3, 5, 26, 12, 27, 6,
                            25, 3, 5, 26, 12, 27, 6,
                            7, 8, 9
                    };
                    break;
                case 12:
                    wtemparray = new int[]{
                            0, 24, 12, 30, 31, 16, 32, 33, 6,
                            24, 12, 30, 31, 16, 33, 6,
                            7, 8, 9
                    };
                    break;
                case 13:
                    wtemparray = new int[]{
                            0, 23, 11, 26, 28, 32, 15, 6,
                            23, 11, 26, 28, 32, 15, 6,
                            7, 8, 9
                    };
                    break;
                case 14:
                    wtemparray = new int[]{
                            0, 3, 5, 28, 12, 16, 34, 6,
                            3, 5, 28, 16, 34, 6,
                            7, 8, 9
                    };
                    break;
                case 16:
                    wtemparray = new int[]{
                            0, 10, 26, 5, 30, 32, 33, 34, 6,
                            10, 26, 5, 30, 32, 33, 34, 6,
                            7, 8, 9
                    };
                    break;
                case 17:
                    wtemparray = new int[]{
                            0, 23, 11, 24, 26, 30, 31, 6,
                            23, 11, 24, 26, 30, 31, 6,
                            7, 8, 9
                    };
                    break;
                case 18:
                    wtemparray = new int[]{
                            0, 25, 3, 5, 28, 27, 32, 34, 6,
                            25, 3, 5, 28, 27, 32, 34, 6,
                            7, 8, 9
                    };
                    break;

                case 20:
                    wtemparray = new int[]{
                            0, 10, 23, 11, 3, 24, 16, 15, 6,
                            10, 23, 11, 3, 24, 16, 15, 6,
                            7, 8, 9
                    };
                    break;
                case 21:
                    wtemparray = new int[]{
                            0, 25, 11, 5, 26, 12, 30, 31, 6,
                            25, 11, 5, 26, 12, 30, 31, 6,
                            7, 8, 9
                    };
                    break;
                case 22:
                    wtemparray = new int[]{
                            0, 3, 5, 26, 28, 29, 16, 32, 34, 6,
                            3, 5, 26, 28, 29, 16, 32, 34, 6,
                            7, 8, 9
                    };
                    break;
                case 24:
                    wtemparray = new int[]{
                            0, 25, 5, 28, 12, 27, 33, 34, 6,
                            25, 5, 28, 12, 27, 33, 34, 6,
                            7, 8, 9
                    };
                    break;
                case 25:
                    wtemparray = new int[]{
                            0, 23, 11, 30, 31, 32, 15, 33, 34, 6,
                            23, 11, 30, 31, 32, 15, 33, 34, 6,
                            7, 8, 9
                    };
                    break;
                case 26:
                    wtemparray = new int[]{
                            0, 10, 25, 28, 29, 16, 15, 33, 6,
                            10, 25, 28, 29, 16, 15, 33, 6,
                            7, 8, 9
                    };
                    break;
                case 28:
                    wtemparray = new int[]{
                            0, 10, 24, 26, 30, 31, 32, 33, 34, 6,
                            10, 24, 26, 30, 31, 32, 33, 34, 6,
                            7, 8, 9
                    };
                    break;
                case 29:
                    wtemparray = new int[]{
                            0, 25, 5, 26, 28, 27, 16, 33, 6,
                            25, 5, 26, 28, 27, 16, 33, 6,
                            7, 8, 9
                    };
                    break;

                // Days without a case get a single item with index 0, so the list shows one row
                // titled by the first entry of workout_list_item, and adapterset runs one query,
                // against column w1.
                default:
                    wtemparray = new int[]{
                            0
                    };
            }
        }

        else if (levelTitle.equals("hard")) {
            // Hard uses the third header background and lights all three stars.
            lltop.setBackgroundResource(R.mipmap.black_rect3);
            imgLevel1.setImageResource(R.drawable.btn_star_big_on2);
            imgLevel2.setImageResource(R.drawable.btn_star_big_on2);
            imgLevel3.setImageResource(R.drawable.btn_star_big_on2);
            txtLevel.setText(R.string.hard);
            switch (daynum){
                // Hard day 0 opens with 35, 12, 36, 26, 5, lists a block ending in 6, repeats that
                // block with 21, 22 in place of the 6, and closes with 7, 41, 8, 9, giving 5 + 8 +
                // 9 + 4 = 26 positions.
                case 0: wtemparray = new int[]{
                        35,12,36,26,5,
                        16, 37,24, 38,39,34,40,6,
                        16, 37,24,38,39,34,40,21,22,
                        7,41,8,9
                };
                break;
                case 1: wtemparray = new int[]{
                        35,12,36,26,5,
                        23,42,43,28,44,45,46,6,
                        23, 42,43,28, 44,45,46,21,22,
                        7,41,8,9
                };
                break;
                case 2: wtemparray = new int[]{
                        35,12,36,26,5,
                        23,37, 38,39,43,48, 49,6,
                        23,37, 38,39,43,48, 49,21,22,
                        7,41,8,9
                };
                break;
                case 4: wtemparray = new int[]{
                        35,12,36,26,5,
                        16, 24,44,45,47,40,48,49,6,
                        16,24,44,45,47,40,48,49,21,22,
                        7,41,8,9
                };
                break;
                case 5: wtemparray = new int[]{
                        35,12,36,26,5,
                        23,37,28,50,51,47,34,6,
                        23,37,28,50,51,47,34,21,22,
                        7,41,8,9
                };
                break;
                case 6: wtemparray = new int[]{
                        35,12,36,26,5,
                        42,38,39,46,34,52,48,49,6,
                        42,38,39,46,34,52,48,49,21,22,
                        7,41,8,9
                };
                break;
                case 8: wtemparray = new int[]{
                        35,12,36,26,5,
                        16, 43,28,50,51,47,46,6,
                        16,43,28,50,51,47,46,21,22,
                        7,41,8,9
                };
                break;
                case 9: wtemparray = new int[]{
                        35,12,36,26,5,
                        37,24, 43,53,33,40,54,6,
                        37,24,43,53,33,40,54,21,22,
                        7,41,8,9
                };
                break;
                case 10: wtemparray = new int[]{
                        35,12,36,26,5,
                        16,23,38,39,50,51,40,52,6,
                        16,23,38,39,50,51,40,52,21,22,
                        7,41,8,9
                };
                break;
                case 12: wtemparray = new int[]{
                        35,12,36,26,5,
                        16,42,43,44,45,34,53,33,6,
                        16,42,43,44,45,34,53,33,21,22,
                        7,41,8,9
                };
                break;
                case 13: wtemparray = new int[]{
                        35,12,36,26,5,
                        23,42,47,46,53,55,40,54,6,
                        23,42,47,46,53,55,40,54,21,22,
                        7,41,8,9
                };
                break;
                case 14: wtemparray = new int[]{
                        35,12,36,26,5,
                        16,23,37,50,51,40,54,56,6,
                        16,23,37,50,51,40,54,56,21,22,
                        7,41,8,9
                };
                break;
                case 16: wtemparray = new int[]{
                        35,12,36,26,5,
                        24,28,50,51,34,53,56,57,6,
                        24,28,50,51,34,53,56,57,21,22,
                        7,41,8,9
                };
                break;
                case 17: wtemparray = new int[]{
                        35,12,36,26,5,
                        42,37,38,39,46,34,55,58,6,
                        42,37,38,39,46,34,55,58,21,22,
                        7,41,8,9
                };
                break;
                case 18: wtemparray = new int[]{
                        35,12,36,26,5,
                        43,44,45,47,33,59,48,49,6,
                        43,44,45,47,33,59,48,49,21,22,
                        7,41,8,9
                };
                break;

                case 20: wtemparray = new int[]{
                        35,12,36,26,5,
                        42,50,51,53,33,52,60,61,6,
                        42,50,51,53,33,52,60,61,21,22,
                        7,41,8,9
                };
                break;
                case 21: wtemparray = new int[]{
                        35,12,36,26,5,
                        23,38,39,40,54,56,59,48,49,6,
                        23,38,39,40,54,56,59,48,49,21,22,
                        7,41,8,9
                };
                break;
                case 22: wtemparray = new int[]{
                        35,12,36,26,5,
                        43,50,51,46,33,57,58,60,61,6,
                        43,50,51,46,33,57,58,60,61,21,22,
                        7,41,8,9
                };
                break;
                case 24: wtemparray = new int[]{
                        35,12,36,26,5,
                        42,44,45,34,55,52,56,57,60,61,6,
                        42,44,45,34,55,52,56,57,60,61,21,22,
                        7,41,8,9
                };
                break;
                case 25: wtemparray = new int[]{
                        35,12,36,26,5,
                        50,51,34,53,33,52,56,57,60,61,6,
                        50,51,34,53,33,52,56,57,60,61,21,22,
                        7,41,8,9
                };
                break;
                case 26: wtemparray = new int[]{
                        35,12,36,26,5,
                        53,40,54,58,59,60,61,48,49,6,
                        53,40,54,58,59,60,61,48,49,21,22,
                        7,41,8,9
                };
                break;
                case 28: wtemparray = new int[]{
                        35,12,36,26,5,
                        43,50,51,34,53,33,52,57,60,61,6,
                        43,50,51,34,53,33,52,57,60,61,21,22,
                        7,41,8,9
                };
                break;
                case 29: wtemparray = new int[]{
                        35,12,36,26,5,
                        44,45,47,40,54,56,58,59,60,61,6,
                        44,45,47,40,54,56,58,59,60,61,21,22,
                        7,41,8,9
                };
                break;

                // Hard days without a case fall back to the same one-item {0} list as the other
                // levels.
                default: wtemparray = new int[]{
                        0
                };
            }
        }


        else {
            // Easy uses the first header background and lights only the first star. Any level
            // string other than "normal" or "hard" ends up in this branch.
            lltop.setBackgroundResource(R.mipmap.black_rect1);
            imgLevel1.setImageResource(R.drawable.btn_star_big_on2);
            txtLevel.setText(R.string.easy);
            switch (daynum) {
                case 0:
                    // Easy day 0 starts with 1, 0, lists 2, 3, 4, 5, 6, repeats 2, 3, 4, 5, 6 and
                    // ends with 7, 8, 9, giving 7 + 5 + 3 = 15 positions.
                    wtemparray = new int[]{
                            1, 0, 2, 3, 4, 5, 6,
                            2, 3, 4, 5, 6,
                            7, 8, 9
                    };
                    break;
                case 1:
                    wtemparray = new int[]{
                            1, 0, 10, 11, 12, 13, 14,
                            10, 11, 12, 13, 14,
                            7, 8, 9
                    };
                    break;
                case 2:
                    wtemparray = new int[]{
                            1, 0, 3, 4, 13, 6, 15,
                            3, 4, 13, 6, 15,
                            7, 8, 9
                    };
                    break;
                case 4:
                    wtemparray = new int[]{
                            1, 0, 10, 11, 5, 14, 16,
                            10, 11, 5, 14, 16,
                            7, 8, 9
                    };
                    break;
                case 5:
                    wtemparray = new int[]{
                            1, 0, 3, 4, 11, 12, 17,
                            3, 4, 11, 12, 17,
                            7, 8, 9
                    };
                    break;
                case 6:
                    wtemparray = new int[]{
                            1, 0, 2, 4, 5, 18, 19,
                            2, 4, 5, 18, 19,
                            7, 8, 9
                    };
                    break;
                case 8:
                    wtemparray = new int[]{
                            1, 0, 3, 5, 13, 6, 15,
                            3, 5, 13, 6, 15,
                            7, 8, 9
                    };
                    break;
                case 9:
                    wtemparray = new int[]{
                            1, 0, 10, 11, 12, 14, 16,
                            10, 11, 12, 14, 16,
                            7, 8, 9
                    };
                    break;
                case 10:
                    wtemparray = new int[]{
                            1, 0, 10, 11, 6, 18, 19, 17,
                            10, 11, 6, 18, 19, 17,
                            7, 8, 9
                    };
                    break;
                case 12:
                    wtemparray = new int[]{
                            1, 0, 2, 3, 4, 11, 18, 19,
                            2, 3, 4, 11, 18, 19,
                            7, 8, 9
                    };
                    break;
                case 13:
                    wtemparray = new int[]{
                            1, 0, 10, 11, 12, 14, 15, 16,
                            10, 11, 12, 14, 15, 16,
                            7, 8, 9
                    };
                    break;
                case 14:
                    wtemparray = new int[]{
                            1, 0, 3, 4, 5, 13, 6, 17,
                            3, 4, 5, 13, 6, 17, 20,
                            7, 8, 9
                    };
                    break;
                case 16:
                    wtemparray = new int[]{
                            1, 0, 3, 10, 4, 14, 15, 16,
                            3, 10, 4, 14, 15, 16,
                            7, 8, 9
                    };
                    break;
                case 17:
                    // From day 17 to day 24 the easy lists insert 21, 22 before the closing 7, 8,
                    // 9, and from day 25 on they insert 20, 21, 22, so later days have longer
                    // lists.
                    wtemparray = new int[]{
                            1, 0, 2, 4, 11, 12, 13, 16,
                            2, 4, 11, 12, 13, 16,
                            21, 22, 7, 8, 9
                    };
                    break;
                case 18:
                    wtemparray = new int[]{
                            1, 0, 3, 10, 5, 6, 18, 19, 17,
                            3, 10, 5, 6, 18, 19, 17,
                            21, 22, 7, 8, 9
                    };
                    break;
                case 20:
                    wtemparray = new int[]{
                            1, 0, 4, 11, 13, 14, 18, 19, 17,
                            4, 11, 13, 14, 18, 19, 17,
                            21, 22, 7, 8, 9
                    };
                    break;
                case 21:
                    wtemparray = new int[]{
                            1, 0, 2, 3, 10, 13, 6, 18, 19,
                            2, 3, 10, 13, 6, 18, 19,
                            21, 22, 7, 8, 9
                    };
                    break;
                case 22:
                    wtemparray = new int[]{
                            1, 0, 3, 12, 5, 6, 14, 15, 16,
                            3, 12, 5, 6, 14, 15, 16,
                            21, 22, 7, 8, 9
                    };
                    break;
                case 24:
                    wtemparray = new int[]{
                            1, 0, 10, 4, 5, 14, 18, 19, 17,
                            10, 4, 5, 14, 18, 19, 17,
                            21, 22, 7, 8, 9
                    };
                    break;
                case 25:
                    wtemparray = new int[]{
                            1, 0, 2, 4, 11, 12, 13, 6, 17,
                            2, 4, 11, 12, 13, 6, 17,
                            20, 21, 22, 7, 8, 9
                    };
                    break;
                case 26:
                    wtemparray = new int[]{
                            1, 0, 3, 10, 14, 15, 18, 19, 16,
                            3, 10, 14, 15, 18, 19, 16,
                            20, 21, 22, 7, 8, 9
                    };
                    break;
                case 28:
                    wtemparray = new int[]{
                            1, 0, 2, 3, 12, 5, 6, 14, 16,
                            2, 3, 12, 5, 6, 14, 16,
                            20, 21, 22, 7, 8, 9
                    };
                    break;
                case 29:
                    wtemparray = new int[]{
                            1, 0, 10, 4, 13, 6, 18, 19, 16,
                            10, 4, 13, 6, 18, 19, 16,
                            20, 21, 22, 7, 8, 9
                    };
                    break;

                // Easy days without a case also get the one-item {0} list.
                default:
                    wtemparray = new int[]{
                            0
                    };
            }
        }

        // Every switch above has a default, so wtemparray is assigned on each path and the method
        // never returns null.
        return wtemparray;
    }
    /**
     * Returns time-string indices for the same day and level, using the same day cases and the
     * same {0} default as getworkout. It reads levelTitle the same way but changes no views, so it
     * can run at any point after the extras are read. Each value is later turned into a string by
     * gettime.
     */
    private int[] getworkouttime(int daynum, String levelTitle) {

        int[] wtemparray;

        if (levelTitle.equals("normal")) {
            switch (daynum) {
                case 0:
                    // Normal day 0 starts with index 20 and ends with 43, 43, 43, so gettime
                    // yields list_time[20] first and list_time[43] three times at the end.
                    wtemparray = new int[]{
                            20, 15, 15, 20, 26, 8, 46,
                            15, 15, 20, 26, 8, 46,
                            43, 43, 43
                    };
                    break;
                case 1:
                    wtemparray = new int[]{
                            20, 16, 16, 16, 43, 12, 46,
                            16, 16, 16, 43, 12, 46,
                            43, 43, 43
                    };
                    break;
                case 2:
                    wtemparray = new int[]{
                            20, 16, 16, 22, 16, 15, 46,
                            16, 16, 22, 16, 15, 46,
                            43, 43, 43
                    };
                    break;
                case 4:
                    wtemparray = new int[]{
                            20, 26, 18, 10, 16, 12, 46,
                            26, 18, 10, 16, 10, 46,
                            43, 43, 43
                    };
                    break;
                case 5:
                    wtemparray = new int[]{
                            20, 18, 22, 43, 10, 10, 46,
                            18, 22, 43, 10, 10, 46,
                            43, 43, 43
                    };
                    break;
                case 6:
                    wtemparray = new int[]{
                            20, 28, 16, 12, 12, 12, 46,
                            28, 16, 12, 12, 12, 46,
                            43, 43, 43
                    };
                    break;
                case 8:
                    wtemparray = new int[]{
                            20, 18, 18, 20, 18, 10, 46,
                            18, 18, 20, 18, 10, 46,
                            43, 43, 43
                    };
                    break;
                case 9:
                    wtemparray = new int[]{
                            30, 20, 24, 12, 12, 12, 46,
                            20, 24, 12, 12, 12, 46,
                            43, 43, 43
                    };
                    break;
                case 10:
                    wtemparray = new int[]{
                            30, 18, 28, 22, 43, 18, 14, 46,
                            18, 28, 22, 43, 18, 14, 46,
                            43, 43, 43
                    };
                    break;
                case 12:
                    wtemparray = new int[]{
                            30, 14, 20, 14, 14, 14, 10, 12, 46,
                            14, 20, 14, 14, 14, 12, 46,
                            43, 43, 43
                    };
                    break;
                case 13:
                    wtemparray = new int[]{
                            30, 24, 24, 44, 20, 10, 12, 46,
                            24, 24, 44, 20, 10, 12, 46,
                            43, 43, 43
                    };
                    break;
                case 14:
                    wtemparray = new int[]{
                            30, 30, 24, 22, 22, 16, 10, 46,
                            30, 24, 22, 22, 10, 46,
                            43, 43, 43
                    };
                    break;
                case 16:
                    wtemparray = new int[]{
                            30, 20, 20, 26, 16, 12, 12, 10, 46,
                            20, 20, 26, 16, 12, 12, 10, 46,
                            43, 43, 43
                    };
                    break;
                case 17:
                    wtemparray = new int[]{
                            30, 26, 26, 16, 44, 16, 16, 46,
                            26, 26, 16, 44, 16, 16, 46,
                            43, 43, 43
                    };
                    break;
                case 18:
                    wtemparray = new int[]{
                            30, 20, 30, 26, 24, 16, 14, 10, 46,
                            20, 30, 26, 24, 16, 14, 10, 46,
                            43, 43, 43
                    };
                    break;

                case 20:
                    wtemparray = new int[]{
                            30, 24, 28, 28, 32, 18, 18, 14, 46,
                            24, 28, 28, 32, 18, 18, 14, 46,
                            43, 43, 43
                    };
                    break;
                case 21:
                    wtemparray = new int[]{ 30, 20, 30, 28, 44, 24, 18, 18, 46,
                            20, 30, 28, 44, 24, 18, 18, 46,
                            43, 43, 43
                    };
                    break;
                case 22:
                    wtemparray = new int[]{ 30, 34, 28, 44, 26, 18, 20, 16, 12, 46,
                            34, 28, 44, 26, 18, 20, 16, 12, 46,
                            43, 43, 43
                    };
                    break;
                case 24:
                    wtemparray = new int[]{ 30, 22, 30, 28, 24, 20, 14, 14, 46,
                            22, 30, 28, 24, 20, 14, 14, 46,
                            43, 43, 43
                    };
                    break;
                case 25:
                    wtemparray = new int[]{
                            30, 30, 30, 20, 20, 18, 18, 16, 14, 46,
                            30, 30, 20, 20, 18, 18, 16, 14, 46,
                            43, 43, 43
                    };
                    break;
                case 26:
                    wtemparray = new int[]{ 30, 26, 22, 28, 22, 22, 20, 18, 46,
                            26, 22, 28, 22, 22, 20, 18, 46,
                            43, 43, 43
                    };
                    break;
                case 28:
                    wtemparray = new int[]{ 30, 28, 20, 44, 22, 22, 20, 20, 15, 46,
                            28, 20, 44, 22, 22, 20, 20, 15, 46,
                            43, 43, 43
                    };
                    break;
                case 29:
                    wtemparray = new int[]{ 30, 22, 30, 44, 30, 24, 24, 22, 46,
                            22, 30, 44, 30, 24, 24, 22, 46,
                            43, 43, 43
                    };
                    break;

                default:
                    wtemparray = new int[]{
                            0
                    };
            }
        }

        else if (levelTitle.equals("hard")) {
            switch (daynum){
                // Hard day 0 opens with 6, 8, 10, 11, 44 and ends with six 43s, each resolved by
                // gettime to the same workout_times entry.
                case 0: wtemparray = new int[]{
                        6, 8, 10, 11, 44,
                        30,24,15,15,15,15,20,45,
                        24,15,15,15,15,15,20,
                        43, 43, 43,43,43,43
                };
                break;
                case 1: wtemparray = new int[]{
                        6, 8, 10, 44,
                        30,26,16,15,26,15,15,20,45,
                        26,16,15,26,15,15,20,
                        43, 43, 43,43,43,43
                };
                break;
                case 2: wtemparray = new int[]{
                        6,8,10,44,30,26,15,16,16,15,12,12,45,
                        26,15,16,16,15,12,12,
                        43, 43, 43,43,43,43
                };
                break;
                case 4: wtemparray = new int[]{
                        6,8,10,44,
                        30,24,18,16,16,20,22,14,14,45,
                        24,18,16,16,20,22,14,14,44,
                        44, 43, 43,43,43
                };
                break;
                case 5: wtemparray = new int[]{
                        6,8,10,44,30,28,16,30,10,10,22,16,45,
                        28,16,30,10,10,22,16,44,
                        44, 43, 43,43,43
                };
                break;
                case 6: wtemparray = new int[]{
                        6,8,10,44,30,16,18,18,20,18,20,15,15,45,
                        16,18,18,20,18,20,15,15,44,
                        44, 43, 43,43,43
                };
                break;
                case 8: wtemparray = new int[]{
                        6,8,10,44,30,26,16,32,12,12,25,24,45,
                        26,16,32,12,12,25,24,45,
                        45, 43, 43,43,43
                };
                break;
                case 9: wtemparray = new int[]{
                        6,8,10,44,30,18,20,16,10,30,24,20,45,
                        18,20,16,10,30,24,20,45,
                        45, 43, 43,43,43
                };
                break;
                case 10: wtemparray = new int[]{
                        6,8,10,44,30,26,28,20,20,12,12,26,24,45,
                        26,28,20,20,12,12,26,24,45,
                        45, 43, 43, 43,43};
                break;
                case 12: wtemparray = new int[]{
                        6,8,10,44,30,28,18,18,18,18,20,12,30,45,
                        28,18,18,18,18,20,12,30,45,
                        45, 43, 43, 43,43
                };
                break;
                case 13: wtemparray = new int[]{
                        6,8,10,44,30,30,18,26,26,12,42,28,24,45,
                        30,18,26,26,12,42,28,24,45,
                        45, 43, 43, 43,43
                };
                break;
                case 14: wtemparray = new int[]{
                        6,8,10,44,30,28,30,20,15,15,30,26,15,45,
                        28,30,20,15,15,30,26,15,45,
                        45, 43, 43, 43,43,43,43
                };
                break;
                case 16: wtemparray = new int[]{
                        6,8,10,44,30,22,32,16,16,20,14,15,16,46,
                        22,32,16,16,20,14,15,16,46,
                        46, 43, 43, 43,43
                };
                break;
                case 17: wtemparray = new int[]{
                        6,8,10,44,30,20,22,22,22,30,22,42,24,46,
                        20,22,22,22,30,22,42,24,46,
                        46, 43, 43, 43,43
                };
                break;
                case 18: wtemparray = new int[]{
                        6,8,10,44,30,22,20,20,30,30,15,18,18,46,
                        22,20,20,30,30,15,18,18,46,
                        46, 43, 43, 43,43
                };
                break;

                case 20: wtemparray = new int[]{
                        6,8,10,44,30,20,16,16,22,30,26,20,20,46,
                        20,16,16,22,30,26,20,20,46,
                        46, 43, 43, 43,43
                };
                break;
                case 21: wtemparray = new int[]{
                        6,8,10,44,30,32,22,22,30,26,16,16,20,20,46,
                        32,22,22,30,26,16,16,20,20,46,
                        46, 43, 43, 43,43
                };
                break;
                case 22: wtemparray = new int[]{
                        6,8,10,44,30,24,18,18,32,32,18,26,20,20,46,
                        24,18,18,32,32,18,26,20,20,46,
                        46, 43, 43, 43,43
                };
                break;
                case 24: wtemparray = new int[]{
                        6,8,10,44,30,22,20,20,24,42,26,18,18,20,20,46,
                        22,20,20,24,42,26,18,18,20,20,46,
                        46, 43, 43, 43,43
                };
                break;
                case 25: wtemparray = new int[]{
                        6,8,10,44,30,16,16,22,24,30,26,20,20,20,20,46,
                        16,16,22,24,30,26,20,20,20,20,46,
                        46, 43, 43, 43,43
                };
                break;
                case 26: wtemparray = new int[]{
                        6,8,10,44,30,24,32,28,26,18,20,20,22,22,46,
                        24,32,28,26,18,20,20,22,22,46,
                        46, 43, 43, 43,43
                };
                break;
                case 28: wtemparray = new int[]{
                        6,8,10,44,30,25,20,20,25,16,30,26,20,20,20,46,
                        25,20,20,25,16,30,26,20,20,20,46,
                        46, 43, 43, 43,43
                };
                break;
                case 29: wtemparray = new int[]{
                        6,8,10,44,30,20,20,30,32,28,16,30,20,20,20,46,
                        20,20,30,32,28,16,30,20,20,20,46,
                        46, 43, 43, 43,43
                };
                break;

                default: wtemparray = new int[]{
                        0
                };
            }
        }

        else {
            switch (daynum) {
                case 0:
                    // Easy day 0 has 15 indices, starting 20, 30 and ending with 42 three times.
                    wtemparray = new int[]{
                            20, 30, 20, 20, 10, 16, 43,
                            20, 20, 10, 16, 43,
                            42, 42, 42
                    };
                    break;
                case 1:
                    wtemparray = new int[]{
                            20, 30, 6, 12, 10, 5, 15,
                            6, 12, 10, 5, 15,
                            42, 42, 42
                    };
                    break;
                case 2:
                    wtemparray = new int[]{
                            20, 30, 22, 12, 8, 43, 10,
                            22, 12, 8, 43, 10,
                            42, 42, 42
                    };
                    break;
                case 4:
                    wtemparray = new int[]{
                            20, 30, 8, 12, 16, 15, 10,
                            8, 12, 16, 15, 10,
                            43, 43, 43
                    };
                    break;
                case 5:
                    wtemparray = new int[]{
                            20, 30, 22, 12, 14, 10, 8,
                            22, 12, 14, 10, 8,
                            43, 43, 43
                    };
                    break;
                case 6:
                    wtemparray = new int[]{
                            20, 30, 22, 14, 18, 6, 6,
                            22, 14, 18, 6, 6,
                            43, 43, 43
                    };
                    break;
                case 8:
                    wtemparray = new int[]{
                            20, 30, 24, 18, 10, 43, 12,
                            24, 18, 10, 43, 12,
                            43, 43, 43
                    };
                    break;
                case 9:
                    wtemparray = new int[]{
                            20, 30, 6, 14, 12, 16, 10,
                            6, 14, 12, 16, 10,
                            43, 43, 43
                    };
                    break;
                case 10:
                    wtemparray = new int[]{
                            20, 30, 8, 16, 44, 10, 10, 10,
                            8, 16, 44, 10, 10, 10,
                            43, 43, 43
                    };
                    break;
                case 12:
                    wtemparray = new int[]{
                            20, 30, 24, 24, 14, 16, 10, 10,
                            24, 24, 14, 16, 10, 10,
                            43, 43, 43
                    };
                    break;
                case 13:
                    wtemparray = new int[]{
                            20, 30, 10, 18, 12, 16, 14, 12,
                            10, 18, 12, 16, 14, 12,
                            43, 43, 43
                    };
                    break;
                case 14:
                    wtemparray = new int[]{
                            20, 30, 26, 16, 20, 12, 44, 12,
                            26, 16, 20, 12, 44, 12, 6,
                            43, 43, 43
                    };
                    break;
                case 16:
                    wtemparray = new int[]{
                            20, 30, 26, 12, 16, 18, 16, 12,
                            26, 12, 16, 18, 16, 12,
                            43, 43, 43
                    };
                    break;
                case 17:
                    wtemparray = new int[]{
                            20, 30, 26, 18, 18, 14, 14, 14, 26, 18, 18, 14, 14, 14,
                            42, 42, 43, 43, 43
                    };
                    break;
                case 18:
                    wtemparray = new int[]{
                            20, 30, 28, 14, 20, 44, 12, 12, 14, 28, 14,
                            20, 44, 12, 12, 14,
                            42, 42, 43, 43,
                            43
                    };
                    break;

                case 20:
                    wtemparray = new int[]{
                            20, 30, 18, 20, 16, 18, 14, 14, 14, 18, 20, 16, 18, 14, 14, 14,
                            42, 42, 43, 43, 43
                    };
                    break;
                case 21:
                    wtemparray = new int[]{
                            20, 30, 28, 28, 16, 18, 44, 16, 16, 28, 28, 16, 18, 44, 16, 16,
                            42, 42, 43, 43, 43
                    };
                    break;
                case 22:
                    wtemparray = new int[]{
                            20, 30, 30, 16, 22, 45, 20, 18, 14, 30, 16, 22, 45, 20, 18, 14,
                            42, 42, 43, 43, 43
                    };
                    break;
                case 24:
                    wtemparray = new int[]{
                            20, 30, 16, 20, 22, 20, 18, 18, 16, 16, 20, 22, 20, 18, 18, 16,
                            42, 42, 43, 43, 43
                    };
                    break;
                case 25:
                    wtemparray = new int[]{
                            20, 30, 30, 20, 22, 18, 20, 45, 18, 30, 20, 22, 18, 20, 45, 18,
                            8, 43, 43, 43, 43, 43
                    };
                    break;
                case 26:
                    wtemparray = new int[]{
                            20, 30, 30, 18, 22, 20, 20, 20, 16, 30, 18, 22, 20, 20, 20, 16,
                            8, 43, 43, 43, 43, 43
                    };
                    break;
                case 28:
                    wtemparray = new int[]{
                            20, 30, 30, 30, 20, 26, 46, 24, 16, 30, 30, 20, 26, 46, 24, 16,
                            10, 43, 43, 43, 43, 43
                    };
                    break;
                case 29:
                    wtemparray = new int[]{
                            20, 30, 20, 22, 22, 46, 22, 22, 20, 20, 22, 22, 46, 22, 22, 20,
                            12, 43, 43, 43, 43, 43
                    };
                    break;

                // Days without a case get the single index 0, giving one time string from the
                // first entry of workout_times.
                default:
                    wtemparray = new int[]{
                            0
                    };
            }
        }

        // As in getworkout, each branch assigns wtemparray, so the result is never null.
        return wtemparray;
    }
    //преобразуем значения элементов тренировки в строки по содержимому соответствующего массива
    private String[] gettitle(int[] wtemparray, String[] list_wtitle) {
        // One output string per input index, in the same order; an empty input gives an empty
        // array.
        String[] titles = new String[wtemparray.length];
        for (int i = 0; i < wtemparray.length; i++) {
            // Looks up the resource string at the stored index, so index 10 gives list_wtitle[10].
            // An index outside the resource array throws ArrayIndexOutOfBoundsException.
            titles[i] = list_wtitle[wtemparray[i]];
        }
        return titles;
    }

    /**
     * Applies the same mapping as gettitle to time indices: an input starting {20, 15} becomes
     * {list_time[20], list_time[15]}, with out-of-range indices throwing the same way.
     */
    private String[] gettime(int[] wtemparray, String[] list_time) {
        String[] times = new String[wtemparray.length];
        for (int i = 0; i < wtemparray.length; i++) {
            times[i] = list_time[wtemparray[i]];
        }
        return times;
    }


    @Override
    public void onBackPressed(){
        // super.onBackPressed closes this activity, and MainActivity is then started with a plain
        // explicit intent. Both the system back key and the backtomain button go through this
        // path.
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }
}
