/*
 * Shows the middle level's completion, the mean of the 30 entries in MainActivity.listPercent2, as
 * text and on a progress bar, and links to the levels on both sides. The next arrow sets
 * RightOrLeft true and levelTitle "hard" and then puts a Fragment3 into frgslider. The previous
 * arrow sets RightOrLeft false and levelTitle "easy" and then puts a Fragment1 there. onTouchEvent
 * turns a horizontal drag of more than 100 pixels into a click on one of these arrows, so swipes
 * and taps run the same handlers.
 */
package com.ixlavio.sixpack;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class Fragment2 extends Fragment{
    // Переменные для события смахивания (слайдинга) фрагментов
    float x1,x2;

    ImageView imgNext,imgPre;
    TextView txtLvlPercent;
    ProgressBar hzProg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // For example, if all 30 entries are 50, the sum is 1500, and 1500 / 30 gives "50.0%" and
        // a progress of 50.
        float wholePercent = 0;
        for (int i=0;i<30;i++)
            wholePercent+=MainActivity.listPercent2[i];
        if (wholePercent !=0)
            wholePercent=wholePercent/30;
        String wholePerText = String.format("%.1f",wholePercent)+"%";
        View v = inflater.inflate(R.layout.fragment2,
                container, false);
        txtLvlPercent = (TextView) v.findViewById(R.id.levelpercent);
        txtLvlPercent.setText(wholePerText);
        hzProg = (ProgressBar) v.findViewById(R.id.hzprog);
        hzProg.setProgress(Math.round(wholePercent));
        imgNext = (ImageView) v.findViewById(R.id.nextlvl2);
        imgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2-ое событие (движение фрагментов вправо)
                MainActivity.RightOrLeft = true;
                // уровень
                MainActivity.levelTitle = "hard";
                // The transaction is committed without a back stack entry, so Back does not return
                // to this fragment.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.frgslider,new Fragment3());
                transaction.commit();
            }
        });
        imgPre = (ImageView) v.findViewById(R.id.prelvl2);
        imgPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2-ое событие (движение фрагментов влево)
                MainActivity.RightOrLeft = false;
                // уровень
                MainActivity.levelTitle = "easy";
                // Moving left mirrors the next handler: the direction flag is false and the title
                // is set before Fragment1 replaces this fragment.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.frgslider,new Fragment1());
                transaction.commit();
            }
        });
        return v;
    }
    /**
     * imgPre and imgNext are assigned only in onCreateView, so this method relies on the view
     * having been created before a touch arrives.
     */
    public boolean onTouchEvent(MotionEvent touchEvent) {
        // Смахивание фрагментов
        switch (touchEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                x1 = touchEvent.getX();
                break;
            }
            case MotionEvent.ACTION_UP: {
                x2 = touchEvent.getX();
                // A finger moving right calls the previous handler. For example, down at 50 and up
                // at 200 gives a difference of 150, which is over 100, so Fragment1 is shown. A
                // drag of exactly 100 or less does nothing.
                if (x1 < x2 & Math.abs(x2 - x1) > 100){
                    imgPre.callOnClick();
                }
                // A finger moving left calls the next handler. For example, down at 300 and up at
                // 150 opens Fragment3, while down at 300 and up at 250 (a difference of 50) does
                // nothing.
                if (x1 > x2 & Math.abs(x2 - x1) > 100){
                    imgNext.callOnClick();
                }
                break;
            }
        }
        return false;
    }
}
