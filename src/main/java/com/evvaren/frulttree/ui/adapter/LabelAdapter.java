/*
 * Shows a list of strings as toggle chips in an AdapterView, keeping one boolean flag per
 * position. Tapping a chip flips its flag and redraws the list, and getSelectedList gathers the
 * flagged strings.
 */
package com.evvaren.frulttree.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evvaren.frulttree.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：可多选的标签
 */
public class LabelAdapter extends BaseAdapter {

    private List<String> list;
    private Context context;
    private boolean[] selected;

    public LabelAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
        // The flag array is sized once, from the list at construction, so the list must not grow
        // afterwards or positions past the original size fall out of bounds.
        this.selected = new boolean[list.size()];
    }

    /**
     * 选中的标签，按标签顺序
     */
    public List<String> getSelectedList() {
        List<String> result = new ArrayList<>();
        // Positions are walked in list order, so the result follows the list and not the order of
        // tapping; for [A, B, C], tapping C and then A gives [A, C].
        for (int i = 0; i < list.size(); i++) {
            if (selected[i]) result.add(list.get(i));
        }
        return result;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_label, parent, false);
        }
        TextView tvLabel = (TextView) convertView;
        tvLabel.setText(list.get(position));
        tvLabel.setBackgroundResource(selected[position] ? R.drawable.white_stoken_green_18 : R.drawable.white_shape_greys_18);
        tvLabel.setTextColor(ContextCompat.getColor(context, selected[position] ? R.color.green : R.color.grey_6));
        // The listener is attached again on every bind, so a recycled view toggles its current
        // position and not the one it was first made for.
        tvLabel.setOnClickListener(v -> {
            selected[position] = !selected[position];
            notifyDataSetChanged();
        });
        return convertView;
    }
}
