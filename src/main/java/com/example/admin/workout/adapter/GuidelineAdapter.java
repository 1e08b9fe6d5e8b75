/*
 * Feeds a ListView from a list of strings, one item_guideline row per entry, and reuses a recycled
 * row when the list view offers one.
 */
package com.example.admin.workout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.admin.workout.R;

import java.util.List;

/**
 * Guideline rows, one text each.
 */
public class GuidelineAdapter extends BaseAdapter {

    private List<String> list;
    private Context context;

    public GuidelineAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, since the strings carry none of their own.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated only when none is offered; a recycled row keeps its layout and
        // just gets its text set again below.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_guideline, null);
        }
        TextView txtGuideline = view.findViewById(R.id.txtGuideline);
        txtGuideline.setText(list.get(i));
        return view;
    }
}
