// Stand-in for the ImageSlider library's view (not served here): shows one SlideModel at a time,
// its image through Glide and its caption; a horizontal swipe moves to the next or previous slide.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.constants.AnimationTypes;
import com.denzcoskun.imageslider.interfaces.ItemChangeListener;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

public class ImageSlider extends FrameLayout {
    private final ImageView image;
    private final TextView caption;
    private final GestureDetector gestures;
    private List<SlideModel> slides = new ArrayList<>();
    private int current;
    private AnimationTypes animation;
    private ItemClickListener itemClickListener;
    private ItemChangeListener itemChangeListener;

    /**
     * Here the attributes only reach FrameLayout, so layout settings the library's slider reads,
     * such as auto-cycle, period and corner radius, have no effect.
     */
    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        caption = new TextView(context);
        caption.setTextColor(Color.WHITE);
        caption.setBackgroundColor(0x99000000);
        caption.setPadding(24, 16, 24, 16);
        addView(caption, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (itemClickListener != null) itemClickListener.onItemSelected(current);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (itemClickListener != null) itemClickListener.doubleClick(current);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (slides.isEmpty() || Math.abs(velocityX) < Math.abs(velocityY)) return false;
                int step = velocityX < 0 ? 1 : slides.size() - 1;
                show((current + step) % slides.size());
                if (itemChangeListener != null) itemChangeListener.onItemChanged(current);
                return true;
            }
        });
    }

    public void setImageList(List<SlideModel> imageList) {
        slides = imageList;
        if (!slides.isEmpty()) show(0);
    }

    public void setSlideAnimation(AnimationTypes animationType) {
        animation = animationType;
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setItemChangeListener(ItemChangeListener listener) {
        itemChangeListener = listener;
    }

    private void show(int position) {
        current = position;
        SlideModel slide = slides.get(position);
        Glide.with(this).load(slide.getImageUrl()).into(image);
        caption.setText(slide.getTitle());
        // Only ZOOM_OUT has an effect here: a 1.2-to-1 scale over 300 ms. The library's slider
        // applies a page transition for each of its animation types.
        if (animation == AnimationTypes.ZOOM_OUT) {
            image.setScaleX(1.2f);
            image.setScaleY(1.2f);
            image.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }
}
