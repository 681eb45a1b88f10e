/*
 * Handles a rest day: it works out which workouttable row belongs to the day and level, and checks
 * whether that row's w1 flag is set. The user can mark the rest done or, after confirmation,
 * undone. The row id and the check result are computed once in onCreate and shared with the click
 * handlers. Every exit goes through the overridden onBackPressed, which closes this screen and
 * starts MainActivity.
 */
package com.ixlavio.sixpack;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class RestActivity extends AppCompatActivity {
    /**
     * Extra keys: the caller passes a 0-based day number and a level title.
     */
    static final String dayNumKey="DAY_NUMBER_KEYWORD";
    static final String levelTitleKey="LEVEL_TITLE_KEYWORD";
    int rowID;
    /**
     * chk is the number of rows with this id and w1 set, so 1 means the rest is already marked;
     * width sizes the dialog.
     */
    int width,height,chk;
    Button btnChecked,btnUnChecked;
    Button btnDialogCancel,btnDialogYes;
    LinearLayout llDialog;
    ImageView imgLock;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Display display=getWindowManager().getDefaultDisplay();
        Point size=new Point();
        display.getSize(size);
        width=size.x;
        height=size.y;
        setContentView(R.layout.activity_rest);

        Intent restIntent=getIntent();
        Bundle restBundle=restIntent.getExtras();
        int dayNum=restBundle.getInt(dayNumKey);
        String levelTitle=restBundle.getString(levelTitleKey);

        llDialog=(LinearLayout)findViewById(R.id.lldialog);
        btnDialogCancel=(Button)findViewById(R.id.dialogcancel);
        btnDialogYes=(Button)findViewById(R.id.dialogyes);
        imgLock=(ImageView)findViewById(R.id.imglock);

        // each level occupies a block of 30 rows in workouttable
        if (levelTitle.equals("normal")) {
            rowID=dayNum+30;
            rowID++;
        } else if (levelTitle.equals("hard")) {
            rowID=dayNum+60;
            rowID++;
        }
        else
        {
            dayNum++;
            rowID=dayNum;
        }
        // Read only once; the buttons that write close the screen right after, so chk is never
        // used after a write.
        Cursor cursor=MainActivity.workoutDB.rawQuery("SELECT * FROM workouttable WHERE ID = "+rowID+" AND w1=1",null);
        chk=cursor.getCount();
        cursor.close();
        btnChecked=(Button)findViewById(R.id.btndonerest);
        btnUnChecked=(Button)findViewById(R.id.btnuncheckedrest);

        btnChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the rest day done in column w1, the only column this screen reads or
                // writes.
                MainActivity.workoutDB.execSQL("update workouttable set w1 =1 where ID = "+rowID);
                onBackPressed();
            }
        });

        btnUnChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a rest already marked done asks for confirmation; otherwise the screen just
                // leaves without writing.
                if (chk==1)
                {
                    llDialog.setVisibility(View.VISIBLE);
                    imgLock.setVisibility(View.VISIBLE);
                    // The dialog width is width/1.2 rounded, e.g. 720 px gives 600.
                    llDialog.getLayoutParams().width= Math.round(width / 1.2f);
                    btnChecked.setEnabled(false);
                    btnUnChecked.setEnabled(false);
                    Animation animation= AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.dialog_scale);
                    llDialog.setAnimation(animation);
                }
                else
                {
                    onBackPressed();
                }
            }
        });

        btnDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog buttons go off at once so a repeat tap cannot act during the 400 ms
                // close animation; the delayed task hides the dialog and re-enables both screen
                // buttons.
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
                        btnChecked.setEnabled(true);
                        btnUnChecked.setEnabled(true);
                        btnDialogCancel.setEnabled(true);
                        btnDialogYes.setEnabled(true);
                    }
                },400);
            }
        });
        btnDialogYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirmed undo: clears w1 for this row.
                MainActivity.workoutDB.execSQL("update workouttable set w1 =0 where ID = "+rowID);
                onBackPressed();
            }
        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        Intent mainIntent=new Intent(this,MainActivity.class);
        startActivity(mainIntent);

    }
}
