/*
 * Shows one image from a URL passed in the launching intent under the ZOOM_IMAGE extra. Glide
 * loads it into an ImageView, and a touch handler makes it pinch-zoomable. The options menu offers
 * two actions on the same imageURL: download hands it to the system DownloadManager, and share
 * shows a toast and constructs DownloadImageAndShare, which runs its own fetch-and-share flow.
 * onCreate must run before either action, since both read the imageURL it sets.
 */
package com.evtezo

import android.app.DownloadManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler
import com.bumptech.glide.Glide
import com.evtezo.util.DownloadImageAndShare

import java.io.File

class ZoomImageActivity : AppCompatActivity() {

    var zoomImage : ImageView? = null
    /**
     * Set once in onCreate and empty until then.
     */
    var imageURL: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zoom_image)
        zoomImage = findViewById(R.id.zoomImage)
        title = "Image preview"
        // The two !! operators make the activity throw at startup if it is launched without extras
        // or without a ZOOM_IMAGE string.
        imageURL = intent.extras!!.getString("ZOOM_IMAGE")!!
        // thumbnail(0.1f) shows a copy at a tenth of full size while the full image is still
        // loading.
        Glide.with(this).load(imageURL).thumbnail(0.1f).into(zoomImage!!)
        // The handler rewrites the view's image matrix on touch gestures, which gives pinch zoom
        // and pan.
        zoomImage!!.setOnTouchListener(ImageMatrixTouchHandler(this))

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.dialy_image, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.action_download -> {
                downloadImage()
                return true
            }
            R.id.action_share -> {
                Toast.makeText(this@ZoomImageActivity, "Please wait..", Toast.LENGTH_SHORT).show()
                // Constructing the object is enough because its init block starts the work, so the
                // instance is not kept.
                DownloadImageAndShare(this@ZoomImageActivity, true, imageURL)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun downloadImage() {
        // File(...).name takes the text after the last slash, so a URL ending in /a/b.jpg gives
        // b.jpg. That name is used as both the notification title and the saved file name.
        val fileName = File(imageURL).name
        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(imageURL)
        val request = DownloadManager.Request(uri)
        request.setTitle(fileName)
        request.setVisibleInDownloadsUi(true)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        // enqueue returns at once, and the system service performs the download and shows the
        // completion notification.
        downloadManager.enqueue(request)
    }
}
