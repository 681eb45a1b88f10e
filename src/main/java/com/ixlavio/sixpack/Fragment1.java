/*
 * Shows the first level's overall completion, the mean of the 30 entries in
 * MainActivity.listPercent1, both as text with one decimal and on a progress bar. Tapping the next
 * arrow writes shared static state in MainActivity (RightOrLeft true, levelTitle "normal") and
 * then swaps a new Fragment2 into the frgslider container. onTouchEvent records where a touch goes
 * down and where it comes up.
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

public class Fragment1 extends Fragment{
    // Переменные для события смахивания (слайдинга) фрагментов
    float x1,x2,y1;

    // Елементы framgent1.xml макета
    ImageView imgNext;
    TextView txtLvlPercent;
    ProgressBar hzProg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The sum of exactly 30 entries is divided by 30, so listPercent1 must hold at least 30
        // values. For example, three entries of 100 and the rest 0 give 300 / 30 = 10.0. An
        // all-zero list skips the division and stays 0.
        float wholePercent = 0;
        // Определение процентного выполнения тренировки
        for (int i=0;i<30;i++)
            wholePercent+=MainActivity.listPercent1[i];
        if (wholePercent !=0)
            wholePercent=wholePercent/30;
        // String.format uses the default locale, so the separator follows the device language, and
        // 10.0 can appear as "10,0%".
        String wholePerText = String.format("%.1f",wholePercent)+"%";
        View v = inflater.inflate(R.layout.fragment1,
                container, false);
        txtLvlPercent = (TextView) v.findViewById(R.id.levelpercent);
        txtLvlPercent.setText(wholePerText);
        hzProg = (ProgressBar) v.findViewById(R.id.hzprog);
        // The progress bar takes an int, so the mean is rounded to the nearest whole value, for
        // example 33.4 becomes 33 and 33.5 becomes 34.
        hzProg.setProgress(Math.round(wholePercent));
        imgNext = (ImageView) v.findViewById(R.id.nextlvl1);
        imgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1-ое событие (движение фрагментов вправо)
                MainActivity.RightOrLeft  = true;
                // уровень
                MainActivity.levelTitle = "normal";
                // replace removes whatever fragment is in frgslider and adds a new Fragment2.
                // Without addToBackStack, the Back button does not undo the swap. commit schedules
                // the change instead of running it immediately.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.frgslider,new Fragment2());
                transaction.commit();
            }
        });
        return v;
    }
    public boolean onTouchEvent(MotionEvent touchEvent) {
        // Смахивание фрагментов
        switch (touchEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                x1 = touchEvent.getX();
                break;
            }
            case MotionEvent.ACTION_UP: {
                x2 = touchEvent.getX();
                if (x1 < x2){

                }
                if (Math.abs(x2 - x1) > 100){

                }
                if (x1 > x2){

                }
                if (Math.abs(x2 - x1) > 100){

                }
                break;
            }
        }
        // Returning false reports the touch as not consumed.
        return false;
    }
}
