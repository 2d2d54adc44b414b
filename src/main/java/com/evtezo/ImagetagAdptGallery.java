/*
 * Adapter that gives each position a DynamicHeightImageView with a random height ratio and loads
 * the item's URL into it with Glide. The image is loaded as a bitmap, with a 10% thumbnail shown
 * first. A position keeps its ratio after it is first drawn, so scrolling back shows the same
 * heights. The ratios live in a static map, so they stay the same even when a new adapter is
 * built.
 */
package com.evtezo;

import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.etsy.android.grid.util.DynamicHeightImageView;
import com.evtezo.pojo.stickerModel.imagetag_AllTimeItem;

import java.util.ArrayList;
import java.util.Random;

public class ImagetagAdptGallery extends BaseAdapter {
    /**
     * The static map is shared by every instance for the life of the process and keyed only by
     * position, so a new list reuses the heights of the old one.
     */
    private static final SparseArray<Double> sPositionHeightRatios = new SparseArray<>(); ArrayList<imagetag_AllTimeItem> arrayList_gallery_recordsItems = new ArrayList<>();
    private final Random mRandom;
    private Boolean isComeFromMenuScreen;
    private AppCompatActivity activity;

    public ImagetagAdptGallery(AppCompatActivity activity, ArrayList<imagetag_AllTimeItem> arrayList_gallery_recordsItems, Boolean isComeFromMenuScreen) {
        this.activity = activity;
        this.arrayList_gallery_recordsItems = arrayList_gallery_recordsItems;
        mRandom = new Random();
        this.isComeFromMenuScreen = isComeFromMenuScreen;

    }

    @Override
    public int getCount() {
        return arrayList_gallery_recordsItems.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList_gallery_recordsItems.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListContent holder;
        // Inflates a view and its holder only when there is no recycled view; a recycled view
        // reuses the holder stored in its tag.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.imagetag_listitem_gallery, null);
            holder = new ListContent();
            holder.imgView = convertView.findViewById(R.id.imgView);
            convertView.setTag(holder);
        } else {
            holder = (ListContent) convertView.getTag();
        }



        double positionHeight = getPositionRatio(position);
        holder.imgView.setHeightRatio(positionHeight);

        Glide.with(activity).asBitmap().load(arrayList_gallery_recordsItems.get(position).getUrl()).thumbnail(0.1f).into(holder.imgView);



        return convertView;
    }

    private double getPositionRatio(final int position) {
        // Uses 0.0 as the "not yet assigned" marker. A generated ratio is at least 1.0 and never
        // 0, so each position is drawn once and then cached.
        double ratio = sPositionHeightRatios.get(position, 0.0);
        // if not yet done generate and stash the columns height
        if (ratio == 0) {
            ratio = getRandomHeightRatio();
            sPositionHeightRatios.append(position, ratio);
            Log.d("TAG", "getPositionRatio:" + position + " ratio:" + ratio);
        }
        return ratio;
    }

    private double getRandomHeightRatio() {
        // nextDouble is in [0, 1), so the ratio falls in [1.0, 1.5). For example, 0.4 gives 0.2 +
        // 1.0 = 1.2.
        return (mRandom.nextDouble() / 2.0) + 1.0; // height will be 1.0 - 1.5 the width
    }

    private class ListContent {
        DynamicHeightImageView imgView;
        TextView txt_lock;
    }
}
