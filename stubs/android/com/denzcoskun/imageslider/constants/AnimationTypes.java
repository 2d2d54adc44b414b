// Stand-in for the ImageSlider library's AnimationTypes (not served here).
package com.denzcoskun.imageslider.constants;

public enum AnimationTypes {
    ZOOM_OUT
}
