/*
 * Builds the rows of a day list, each with a title, a percentage label and a progress bar, plus a
 * rest icon on rest days. The title and percent arrays are read by the same position, so percent
 * needs an entry for every title.
 */
package com.ixlavio.sixpack;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ListmAdapter extends ArrayAdapter<String>
{
    private final Activity context;
    private final String[] maintitle;
    private final Integer[] percent;
    public ListmAdapter(Activity context,String[] maintitle,
                               Integer[] percent)
    {
        super(context,R.layout.list_main,maintitle);
        this.context=context;
        this.maintitle=maintitle;
        this.percent=percent;
    }

    static class ViewHolder{
        TextView titleText;
        TextView txtPercent;
        ImageView imgRest;
        ProgressBar prg;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View row=view;
        ViewHolder holder=null;
        if (row!=null)
        {
            holder=(ViewHolder) row.getTag();
        }
        LayoutInflater inflater=context.getLayoutInflater();
        row=inflater.inflate(R.layout.list_main,null,true);
        TextView titleText=(TextView)row.findViewById(R.id.daytitle);
        TextView txtPercent=(TextView)row.findViewById(R.id.daypercent);
        ImageView imgRest=(ImageView)row.findViewById(R.id.imgrest);
        ProgressBar progressBar=(ProgressBar)row.findViewById(R.id.progressbar1);

        titleText.setText(maintitle[position]);
        // The label puts the sign first, so 40 shows "%40", and the same value drives the bar.
        txtPercent.setText("%"+percent[position]);
        progressBar.setProgress(percent[position]);
        // every fourth day is a rest day
        boolean rest=(position==3 | position==7 | position==11 | position==15 | position==19
                | position==23 | position==27);
        // A rest row hides its percentage label, but its bar is still set.
        if (rest)
        {
            imgRest.setVisibility(View.VISIBLE);
            txtPercent.setVisibility(View.GONE);
        }

        return row;
    }
}
