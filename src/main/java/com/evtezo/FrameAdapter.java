/*
 * Shows a list of image URLs as thumbnails loaded by Glide, one item_frame view per URL. Tapping a
 * thumbnail passes its list position back to the host activity's setFrame.
 */
package com.evtezo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.MyViewHolder> {

    private ArrayList<String> arrayList_frame;
    private AppCompatActivity activity;


    /**
     * The list is kept by reference, not copied, so the host must notify the adapter after
     * changing it or the item count and bindings go stale.
     */
    public FrameAdapter(ArrayList<String> arrayList_frame, AppCompatActivity activity) {
        this.arrayList_frame = arrayList_frame;
        this.activity = activity;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_frame, parent, false);

        return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        Glide.with(activity).load(arrayList_frame.get(position)).into(holder.img_frame);


        // The cast requires the host to be a MainActivity; any other AppCompatActivity throws
        // ClassCastException on the first tap. The lambda captures the position the holder had
        // when it was bound.
        holder.img_frame.setOnClickListener(view -> ((MainActivity) activity).setFrame(position));

    }

    @Override
    public int getItemCount() {
        return arrayList_frame.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView img_frame;

        public MyViewHolder(View view) {
            super(view);
            img_frame = view.findViewById(R.id.item_img_frame);


        }
    }

}
