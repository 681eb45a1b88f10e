/*
 * Shows one exercise of a workout day as a looping video with its title and description. The user
 * can step through the day, open the clip full screen, and mark the exercise done or undone. The
 * caller supplies the day's exercise ids, a starting position and a database row through intent
 * extras. The position indexes itemDayList to pick an exercise id, and that id indexes the video,
 * title and description arrays alike. Marking writes 1 or 0 into the row's column for the position
 * in MainActivity.workoutDB, raises WorkoutActivity.updatewlist and closes the screen. Clearing a
 * done mark first goes through a confirmation dialog built into the layout.
 */
package com.ixlavio.sixpack;

import android.content.Intent;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

public class ItemActivity extends AppCompatActivity {
    /**
     * Extra keys shared with the screens around this one: imageKey carries a raw video id to
     * FullscreenActivity, and the others are read in onCreate.
     */
    static final String workoutCountKey="WORKOUT_COUNT_KEYWORD";
    static final String workoutItemKey="WORKOUT_ITEM_KEYWORD";
    static final String workoutItemPositionKey="WORKOUT_ITEM_POSITION_KEYWORD";
    static final String workoutDayItemKey="WORKOUT_DAY_ITEM_KEYWORD";
    static final String rowIDKey="ROW_ID_KEYWORD";
    static final String chkWorkoutKey="CHECKED_WORKOUT_KEYWORD";
    static final String imageKey="IMAGE_WORKOUT_KEYWORD";
    Button btnNextItem,btnPreItem,btnDialogCancel,btnDialogYes;
    TextView txtItemTitle,txtItemDesc,txtItemCont,txtItemNum;
    ImageView imgChecked,imgUnChecked;
    ImageView imgYoutube,imgFullscreen,imgLock;
    ScrollView scrItem;
    VideoView vidWorkout;
    CountDownTimer ct;
    /**
     * workoutItemPos is the 0-based place in the day and changes with next and previous;
     * workoutItem is only used to pick the first clip, title and description; width sizes the
     * confirmation dialog.
     */
    int workoutCount,workoutItem,workoutItemPos,rowID,width,height;
    String[] listItem,listItemDesc;
    LinearLayout llItemMain,llDesc,llDialog;
    /**
     * Raw video ids indexed by exercise id, read with the same index as the workout_list_item and
     * workout_list_desc string arrays, so one id selects a clip, title and description together;
     * id 0 plays jumping_jack.
     */
    int[] listImgID={R.raw.jumping_jack,R.raw.high_stepping,R.raw.standing_bicycle_crunches,R.raw.mountain_climber,
                        R.raw.abdominal_crunches,R.raw.heel_touch,R.raw.plank,R.raw.cobra_stretch,R.raw.lying_twist_stretch_left,
            R.raw.lying_twist_stretch_right,R.raw.sit_up,R.raw.russian_twist,R.raw.reverse_crunches,R.raw.leg_raise,
            R.raw.butt_bridge,R.raw.reclined_oblique_twist,R.raw.bicycle_crunches,R.raw.dead_bug,R.raw.side_bridge_right,
            R.raw.side_bridge_left,R.raw.push_up_rotaiton,R.raw.side_plank_right,R.raw.side_plank_left,R.raw.cross_arm_crunches,
            R.raw.heels_to_the_heavens,R.raw.long_arm_crunches,R.raw.flutter_kicks,R.raw.superman,R.raw.clapping_crunch,
            R.raw.swimming_and_superman,R.raw.side_leg_raise_left,R.raw.side_leg_raise_right,R.raw.reverse_crunches_with_leg_raised,
            R.raw.sit_up_twist,R.raw.v_up,R.raw.bent_leg_twist,R.raw.v_crunch,R.raw.x_man_crunches,R.raw.side_crunch_left,R.raw.side_crunch_right,
            R.raw.dumbbell_russian_twists,R.raw.childs_pose,R.raw.alt_v_up,R.raw.crunch_with_legs_raised,R.raw.oblique_v_ups_left,
            R.raw.oblique_v_ups_right,R.raw.cross_knee_plank,R.raw.crunch9090,R.raw.dumbbell_side_bend_left,R.raw.dumbbell_side_bend_right,
            R.raw.seated_abs_cloclwise_circle,R.raw.seated_abs_countercloclwise_circle,R.raw.dumbbell_torture_tucks,R.raw.one_down_two_up,
            R.raw.dumbbell_paddle_boats,R.raw.v_hold,R.raw.dumbbell_crunch1,R.raw.dumbbell_bicycle_passes,R.raw.dumbbell_up_n_overs,
            R.raw.dumbbell_crunch,R.raw.dumbbell_toe_touch_crunch_left,R.raw.dumbbell_toe_touch_crunch_right};
    int blackRect=R.mipmap.black_rect;
    int[] checked;
    // column names of the per-workout done flags in workouttable
    String[] ww={"w1","w2","w3","w4","w5","w6","w7","w8","w9","w10","w11","w12",
    "w13","w14","w15","w16","w17","w18","w19","w20","w21","w22","w23","w24",
    "w25","w26","w27","w28","w29","w30","w31","w32","w33","w34","w35"};
    /**
     * Exercise ids of the day in display order: itemDayList[pos] is the exercise shown at position
     * pos.
     */
    int[] itemDayList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item);

        // Screen width in pixels, later used to size the dialog to width/1.2 rounded, e.g. 1080
        // becomes 900.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        width = size.x;
        height = size.y;

        // The starting screen must supply these extras, and itemDayList must cover positions 0 to
        // workoutCount-1, since next, previous and full screen index it by position.
        Intent itemIntent=getIntent();
        Bundle itemBundle=itemIntent.getExtras();
        workoutCount=itemBundle.getInt(workoutCountKey);
        workoutItem=itemBundle.getInt(workoutItemKey);
        workoutItemPos=itemBundle.getInt(workoutItemPositionKey);
        itemDayList=itemBundle.getIntArray(workoutDayItemKey);
        rowID=itemBundle.getInt(rowIDKey);

        llDialog=(LinearLayout)findViewById(R.id.lldialog);
        llItemMain=(LinearLayout)findViewById(R.id.llitemmain);
        btnDialogCancel=(Button)findViewById(R.id.dialogcancel);
        btnDialogYes=(Button)findViewById(R.id.dialogyes);
        scrItem=(ScrollView)findViewById(R.id.scritem);
        imgYoutube=(ImageView)findViewById(R.id.btnyoutube);
        imgFullscreen=(ImageView)findViewById(R.id.btnfullscreen);
        llDesc=(LinearLayout)findViewById(R.id.lldescitem);
        imgLock=(ImageView)findViewById(R.id.imglock);

        // swallows clicks behind the dialog overlay
        imgLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });



        listItem=getResources().getStringArray(R.array.workout_list_item);
        listItemDesc=getResources().getStringArray(R.array.workout_list_desc);
        vidWorkout=(VideoView)findViewById(R.id.vidworkout1);

        // The first clip is addressed by package name plus the raw resource id of workoutItem;
        // later clips are loaded by setitem.
        Uri uri=Uri.parse("android.resource://com.ixlavio.sixpack/"+listImgID[workoutItem]);
        vidWorkout.setVideoURI(uri);
        vidWorkout.requestFocus();
        vidWorkout.start();
        // Looping can only be set once the player is ready, because the MediaPlayer is handed over
        // in onPrepared; the listener stays on the VideoView, so clips loaded later by setitem
        // loop too.
        vidWorkout.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
            }
        });

        txtItemTitle=(TextView)findViewById(R.id.itemtitle);
        txtItemTitle.setText(listItem[workoutItem]);

        txtItemDesc=(TextView)findViewById(R.id.itemdesc);
        txtItemDesc.setText(listItemDesc[workoutItem]);

        txtItemCont=(TextView)findViewById(R.id.itemcount);
        // Together these show a counter such as 3 /10: itemnum holds position plus one, itemcount
        // the slash and total.
        txtItemCont.setText("/"+String.valueOf(workoutCount));

        txtItemNum=(TextView)findViewById(R.id.itemnum);
        txtItemNum.setText(String.valueOf(workoutItemPos+1));

        imgChecked=(ImageView)findViewById(R.id.chkworkout);
        imgUnChecked=(ImageView)findViewById(R.id.unchkworkout);

        // Opens the clip of the current position, since workoutItemPos follows next and previous.
        imgFullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent fullscreenIntent=new Intent(ItemActivity.this,FullscreenActivity.class);
                fullscreenIntent.putExtra(imageKey,listImgID[itemDayList[workoutItemPos]]);
                startActivity(fullscreenIntent);
            }
        });

        // Marks the current position done by setting column ww[workoutItemPos] of row rowID to 1;
        // position p maps to column w(p+1), so position 2 writes w3. The flag is set after
        // finish(), which only schedules the close, so the assignment still runs.
        imgChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String colom=ww[workoutItemPos];
                MainActivity.workoutDB.execSQL("update workouttable set "+colom+" =1 where ID = "+rowID);
                finish();
                WorkoutActivity.updatewlist=true;
            }
        });
        imgUnChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The done state comes from WorkoutActivity.workoutCheked, not from the database;
                // only a position recorded as 1 needs confirming, and any other value closes
                // without writing.
                if (WorkoutActivity.workoutCheked[workoutItemPos]==1)
                {
                    // Every control that could act behind the dialog is disabled; the cancel
                    // handler re-enables the same list, so a control added here must be added
                    // there as well.
                    llDialog.setVisibility(View.VISIBLE);
                    imgLock.setVisibility(View.VISIBLE);
                    scrItem.setEnabled(false);
                    llDialog.getLayoutParams().width= Math.round(width / 1.2F);
                    // btnNextItem and btnPreItem are assigned further down in onCreate, which
                    // works because this listener can only run after onCreate returns.
                    btnNextItem.setEnabled(false);
                    btnPreItem.setEnabled(false);
                    imgChecked.setEnabled(false);
                    imgUnChecked.setEnabled(false);
                    imgFullscreen.setEnabled(false);
                    imgYoutube.setEnabled(false);
                    Animation animation= AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.dialog_scale);
                    llDialog.setAnimation(animation);
                }
                else
                {
                    finish();
                }
            }
        });



        btnNextItem=(Button)findViewById(R.id.nextitem);
        btnNextItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions run from 0 to workoutCount-1; on the last one the click does nothing.
                if (workoutItemPos+1<workoutCount)
                {
                    workoutItemPos++;
                    setitem(workoutItemPos);
                }
            }
        });

        btnPreItem=(Button)findViewById(R.id.preitem);
        btnPreItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first position cannot go back.
                if (workoutItemPos>0)
                {
                    workoutItemPos--;
                    setitem(workoutItemPos);
                }
            }
        });




        btnDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog buttons go off at once so a second tap cannot act during the 400 ms
                // close animation; the delayed task then hides the dialog and re-enables every
                // control disabled when it opened.
                btnDialogCancel.setEnabled(false);
                btnDialogYes.setEnabled(false);
                Animation animation1= AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.dialog_close);
                llDialog.setAnimation(animation1);
                Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        llDialog.setVisibility(View.GONE);
                        imgLock.setVisibility(View.GONE);
                        btnNextItem.setEnabled(true);
                        btnPreItem.setEnabled(true);
                        imgChecked.setEnabled(true);
                        imgUnChecked.setEnabled(true);
                        imgFullscreen.setEnabled(true);
                        imgYoutube.setEnabled(true);
                        scrItem.setEnabled(true);
                        btnDialogCancel.setEnabled(true);
                        btnDialogYes.setEnabled(true);
                    }
                },400);
            }
        });
        btnDialogYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirmed undo: writes 0 to the same column the done button sets to 1, then
                // closes the same way.
                String colom=ww[workoutItemPos];
                MainActivity.workoutDB.execSQL("update workouttable set "+colom+" =0 where ID = "+rowID);
                finish();
                WorkoutActivity.updatewlist=true;
            }
        });
    }
    /**
     * Switches to position itemNum without restarting the activity: maps it to an exercise id
     * through itemDayList, then refreshes the counter, texts and clip. Callers keep itemNum within
     * 0 to workoutCount-1.
     */
    void setitem(int itemNum)
    {
        txtItemNum.setText(String.valueOf(itemNum+1));
        int item=itemDayList[itemNum];
        txtItemTitle.setText(listItem[item]);
        txtItemDesc.setText(listItemDesc[item]);
        Uri uri1=Uri.parse("android.resource://com.ixlavio.sixpack/"+listImgID[item]);
        vidWorkout.setVideoURI(uri1);
        vidWorkout.requestFocus();
        vidWorkout.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        vidWorkout.requestFocus();
        vidWorkout.start();
    }
}
