// Stand-in for the ImageSlider library's ItemClickListener (not served here).
package com.denzcoskun.imageslider.interfaces;

public interface ItemClickListener {
    void onItemSelected(int position);

    void doubleClick(int position);
}
