/*
 * Declares one no-argument callback, photoViewClick, for implementers to handle.
 */
package com.evtezo.multiTouch;

public interface MyListener {

    public void photoViewClick();
}
