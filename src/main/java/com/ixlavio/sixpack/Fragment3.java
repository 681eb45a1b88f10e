/*
 * Shows the third level's completion, the mean of the 30 entries in MainActivity.listPercent3, as
 * text with one decimal and on a progress bar. It offers only a previous arrow. Tapping that arrow
 * sets RightOrLeft false and levelTitle "normal" and then puts a Fragment2 into frgslider.
 * onTouchEvent acts only on a rightward drag of more than 100 pixels, which it turns into a click
 * on the previous arrow, so a swipe and a tap take the same path.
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

public class Fragment3 extends Fragment{
    // Переменные для события смахивания (слайдинга) фрагментов
    float x1,x2;

    ImageView imgPre;
    TextView txtLvlPercent;
    ProgressBar hzProg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The division by 30 matches the loop count. An empty or all-zero list shows "0.0%" and
        // leaves the bar at 0.
        float wholePercent = 0;
        for (int i=0;i<30;i++)
            wholePercent+=MainActivity.listPercent3[i];
        if (wholePercent !=0)
            wholePercent=wholePercent/30;
        String wholePerText = String.format("%.1f",wholePercent)+"%";
        View v = inflater.inflate(R.layout.fragment3,
                container, false);
        txtLvlPercent = (TextView) v.findViewById(R.id.levelpercent);
        txtLvlPercent.setText(wholePerText);
        hzProg = (ProgressBar) v.findViewById(R.id.hzprog);
        // Math.round turns the float mean into the int the progress bar needs, for example 66.7
        // becomes 67.
        hzProg.setProgress(Math.round(wholePercent));
        imgPre = (ImageView) v.findViewById(R.id.prelvl3);
        imgPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 3-е событие (движение фрагментов влево)
                MainActivity.RightOrLeft = false;
                // уровень
                MainActivity.levelTitle = "normal";
                // The swap is not added to the back stack, so Back does not bring this fragment
                // back.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.frgslider,new Fragment2());
                transaction.commit();
            }
        });
        return v;
    }
    /**
     * imgPre is assigned in onCreateView, so a touch handled here before the view exists would
     * find it unset.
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
                // For example, down at 40 and up at 180 is a 140-pixel rightward drag, which
                // clicks the previous arrow and shows Fragment2. A 100-pixel drag does not.
                if (x1 < x2 & Math.abs(x2 - x1) > 100){
                    imgPre.callOnClick();
                }
                if (x1 > x2 & Math.abs(x2 - x1) > 100){

                }
                break;
            }
        }
        return false;
    }
}
