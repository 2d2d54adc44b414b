/*
 * Fetches an image by URL as a bitmap, saves it as a JPEG in the app's private images folder, and
 * opens a share chooser with the file and a promotional text. The work starts in the constructor:
 * init calls downloadImage, whose Glide listener calls storeImage once the bitmap arrives.
 * storeImage then creates the file through getOutputMediaFile and passes it to share. Without a
 * network connection, only a toast is shown and nothing is fetched.
 */
package com.evtezo.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.widget.Toast

import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evtezo.R

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class DownloadImageAndShare(
    val context: Context,
    var needToShare: Boolean,
    var url: String
) {

    init {
        downloadImage()
    }

    private fun downloadImage() {
        if (Utility.isNetworkAvailable(context)) {
            // submit() starts the load without a view target, so the listener is the only path by
            // which the bitmap reaches this class.
            Glide.with(context).asBitmap().load(url)
                .listener(object : RequestListener<Bitmap> {
                    override fun onResourceReady(
                        resource: Bitmap, model: Any, target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        storeImage(resource)
                        // Returning false lets Glide go on to deliver the resource to the
                        // submitted target as usual.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                }).submit()
        } else {
            Toast.makeText(context, "Please check your internet connection", Toast.LENGTH_LONG)
                .show()
        }
    }

    private fun storeImage(image: Bitmap) {
        val pictureFile = getOutputMediaFile()
        if (pictureFile == null) {
            Log.d("storeImage", "Error creating media file, check storage permissions: ")
            return
        }
        try {
            val fos = FileOutputStream(pictureFile)
            // Compresses at quality 90 of 100, and the JPEG format drops any alpha channel.
            image.compress(Bitmap.CompressFormat.JPEG, 90, fos)
            fos.close()
            Log.d("storeImage", "img dir: $pictureFile")

            // Joins two string resources around the app name, then appends a store listing address
            // built from this app's package name.
            val message =
                context.getString(R.string.share_message) + " " + context.getString(R.string.app_name) + " " + context.getString(
                    R.string.share_message1
                ) +
                        " https://play.google.com/store/apps/details?id=" + context.packageName
            share(context, pictureFile, message)
        } catch (e: FileNotFoundException) {
            Log.d("storeImage", "File not found: " + e.message)
        } catch (e: IOException) {
            Log.d("storeImage", "Error accessing file: " + e.message)
        }
    }

    private fun getOutputMediaFile(): File? {
        val mediaStorageDir: File =
            File(context.filesDir, File.separator + "images")
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs()
        }
        // Naming by the current millisecond gives each save a distinct name unless two saves fall
        // in the same millisecond.
        val mediaFile = File(
            mediaStorageDir,
            System.currentTimeMillis().toString() + ".jpg"
        )
        mediaFile.createNewFile()
        return mediaFile
    }

    private fun share(theCtx: Context, myImageFile: File, theText: String) {
        val intent = Intent(Intent.ACTION_SEND)
        // Limits the intent to one fixed app package, so the chooser offers only that app's
        // targets.
        intent.setPackage("com.whatsapp")
        if (myImageFile.exists()) {
            // The authority must match a FileProvider declared as packageName + ".provider" whose
            // paths cover this folder, or getUriForFile throws.
            val contentUri: Uri =
                FileProvider.getUriForFile(context, context.packageName + ".provider", myImageFile)
            // Grants the receiving app temporary read access to the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.type = "image/jpeg"
            intent.putExtra(Intent.EXTRA_STREAM, contentUri)
        } else if (theText.isNotEmpty()) {
            // Reached only when the file is missing, in which case a text-only share is sent.
            intent.type = "text/*"
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(Intent.EXTRA_TEXT, theText)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

        try {
            // Wrapping the intent in a chooser lets the user pick among that package's matching
            // activities.
            theCtx.startActivity(Intent.createChooser(intent, "Share via" /* chooserTitle */))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                theCtx,
                "Whatsapp have not been installed.",
                Toast.LENGTH_LONG
            ).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
