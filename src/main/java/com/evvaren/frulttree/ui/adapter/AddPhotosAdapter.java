/*
 * Backs a grid of photo cells followed by one add cell, shown while fewer than maxCount photos are
 * held. addAllData appends addresses up to that cap, and getCount and getView derive the cells
 * from the photo list. A tap on the add cell reports its position to the listener.
 */
package com.evvaren.frulttree.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：添加图片。图片后面跟一个“添加”格子，满 maxCount 张后不再显示
 */
public class AddPhotosAdapter extends BaseAdapter {

    public interface OnClickAddListener {
        void onClickAdd(int pos);
    }

    private Context context;
    private int maxCount;
    private OnClickAddListener onClickAddListener;
    private List<String> photos = new ArrayList<>();

    public AddPhotosAdapter(Context context, int maxCount, OnClickAddListener onClickAddListener) {
        this.context = context;
        this.maxCount = maxCount;
        this.onClickAddListener = onClickAddListener;
    }

    /**
     * 追加图片（上传后的图片地址），超出 maxCount 的丢弃
     */
    public void addAllData(List<String> data) {
        // Does not refresh the view; the caller must call notifyDataSetChanged after adding.
        if (data == null) return;
        for (String photo : data) {
            // With maxCount 3 and one photo held, adding four keeps the first two and drops the
            // rest.
            if (photos.size() >= maxCount) break;
            photos.add(photo);
        }
    }

    public int getPhotoCount() {
        return photos.size();
    }

    @Override
    public int getCount() {
        // The extra cell is the add cell. With maxCount 3: 0 photos give 1 cell, 2 give 3, and 3
        // give 3 with no add cell. maxCount 0 gives no cells at all.
        return photos.size() < maxCount ? photos.size() + 1 : photos.size();
    }

    @Override
    public Object getItem(int position) {
        return position < photos.size() ? photos.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_add_photo, parent, false);
        }
        ImageView ivPhoto = convertView.findViewById(R.id.iv_item_photo);
        View tvAdd = convertView.findViewById(R.id.tv_item_photo_add);
        // Views are recycled, so each branch sets both visibilities and the click state for its
        // kind of cell.
        if (position < photos.size()) {
            ivPhoto.setVisibility(View.VISIBLE);
            tvAdd.setVisibility(View.GONE);
            GlideUtils.load(context, ivPhoto, photos.get(position));
            // A photo cell reused from an add cell would otherwise keep its click listener, so it
            // is removed here.
            convertView.setOnClickListener(null);
            convertView.setClickable(false);
        } else {
            ivPhoto.setVisibility(View.GONE);
            tvAdd.setVisibility(View.VISIBLE);
            convertView.setOnClickListener(v -> {
                // The position passed is photos.size() as it was at bind time, which is the add
                // cell's index.
                if (onClickAddListener != null) onClickAddListener.onClickAdd(position);
            });
        }
        return convertView;
    }
}
