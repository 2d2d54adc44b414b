// Stand-in for the ImageSlider library's ItemChangeListener (not served here).
package com.denzcoskun.imageslider.interfaces;

public interface ItemChangeListener {
    void onItemChanged(int position);
}
