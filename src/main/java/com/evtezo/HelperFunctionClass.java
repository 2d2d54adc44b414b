/*
 * Context-bound helpers for two independent jobs: registering a high-importance notification
 * channel, and decoding an image behind a content Uri at a reduced size. decodeUri first reads
 * only the image bounds, derives a power-of-two sample size from them, then decodes the bitmap
 * with that size. It returns null on any failure and closes the descriptor on every path.
 */
package com.evtezo;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;

public class HelperFunctionClass {


    Context context;

    public HelperFunctionClass(Context context) {
        this.context = context;
    }

    /**
     * Registers the channel with the ID watermark_Channel_ID. Calling this again with the same ID
     * does not add a second channel.
     */
    public void askForNotificationChannel() {

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel("watermark_Channel_ID"
                , "Water mark", NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription("Click and share your Photo");

        channel.setLightColor(Color.CYAN);
        channel.canShowBadge();
        channel.setShowBadge(true);

        notificationManager.createNotificationChannel(channel);

    }

    public Bitmap decodeUri(Uri uri) {

        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            try {
                parcelFileDescriptor =
                        context.getContentResolver().openFileDescriptor(uri, "r");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                parcelFileDescriptor = null;
            }


            // If opening failed, the descriptor is null here and this throws NullPointerException,
            // which the outer catch turns into a null return.
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();

            // Get the dimensions of the bitmap
            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
            boundsOptions.inJustDecodeBounds = true;

            BitmapFactory.decodeFileDescriptor(fileDescriptor, null, boundsOptions);

            // When the bounds cannot be read these are -1, so the loop below is skipped and the
            // scale stays 1.
            int imageWidth = boundsOptions.outWidth;
            int imageHeight = boundsOptions.outHeight;

            // Determine how much to scale down the image
            int scale = 1;
            // Halves both sides until each is under 1024, doubling the sample size every time. For
            // example, 3000x2000 becomes 1500x1000 at scale 2, then 750x500 at scale 4, so the
            // image is decoded at a quarter of each side.
            while (imageWidth >= 1024 ||
                    imageHeight >= 1024) {
                imageWidth = imageWidth / 2;
                imageHeight = imageHeight / 2;

                scale = scale * 2;
            }

            // Decode the image file into a Bitmap sized to fill the view
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();

            bmOptions.inSampleSize = scale;

            return BitmapFactory.decodeFileDescriptor(
                    fileDescriptor, null, bmOptions);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs after both the return of a bitmap and the null return, so the descriptor opened
            // above is released on every path.
            if (parcelFileDescriptor != null) {
                try {
                    parcelFileDescriptor.close();
                } catch (IOException e) {
                    // Ignore
                }
            }
        }


    }
}
