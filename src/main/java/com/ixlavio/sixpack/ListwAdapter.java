/*
 * Builds the rows of one day's workout list, each with a title, a subtitle shown in the
 * workouttime view, and a mark that is a checked image when the value at that position is 1 and a
 * circle otherwise. Each getView inflates a new row, and the three arrays are read by the same
 * position, so subtitle and checked need an entry for every title.
 */
package com.ixlavio.sixpack;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ListwAdapter extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] maintitle;
    private final Integer[] checked;
    private final String[] subtitle;
    public ListwAdapter(Activity context,String[] maintitle,
                        String[] subtitle,
                        Integer[] checked)
    {
        super(context,R.layout.list_workout,maintitle);
        this.context=context;
        this.maintitle=maintitle;
        this.subtitle=subtitle;
        this.checked=checked;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater=context.getLayoutInflater();
        View rowView=inflater.inflate(R.layout.list_workout,null,true);

        TextView titleText=(TextView)rowView.findViewById(R.id.workouttitle);
        ImageView imageChk=(ImageView)rowView.findViewById(R.id.workoutcheck);
        TextView subtitleText=(TextView)rowView.findViewById(R.id.workouttime);

        titleText.setText(maintitle[position]);
        subtitleText.setText(subtitle[position]);
        // Any value other than 1, including 0, shows the empty circle.
        if (checked[position]==1)
        {
            imageChk.setImageResource(R.mipmap.checked);
        }
        else {
            imageChk.setImageResource(R.drawable.circle_shape);
        }

        return rowView;
    }


}
