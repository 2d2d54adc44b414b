/*
 * Shows the allTime entries of the stored sticker_packs JSON in a staggered grid and handles a tap
 * in one of two ways. When started with REQUEST_IS_FROM set to MENU_SCREEN, it opens
 * ZoomImageActivity with the tapped URL. Otherwise it returns the URL to its caller under the
 * "collection" extra with RESULT_OK and closes. onCreate must set isComeFromMenuScreen before
 * ws_callGalleryData, because the adapter receives the flag when it is built.
 */
package com.evtezo

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import com.etsy.android.grid.StaggeredGridView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.gson.Gson
import com.evtezo.pojo.stickerModel.StickerModelResponse
import com.evtezo.pojo.stickerModel.imagetag_AllTimeItem
import com.evtezo.util.readFile

class StaggeredGridActivity : AppCompatActivity(), AdapterView.OnItemClickListener {
    private var isComeFromMenuScreen = false
    private lateinit var mAdapter: ImagetagAdptGallery
    private lateinit var mGridView: StaggeredGridView
    var pd: ProgressDialog? = null
    var allTime: ArrayList<imagetag_AllTimeItem> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.imagetag_activity_gallery)
        title = "Select Image"
        // A missing extra or any other value leaves the flag false, which puts the screen in
        // picker mode.
        if (intent.hasExtra("REQUEST_IS_FROM")) isComeFromMenuScreen = intent.getStringExtra("REQUEST_IS_FROM") == "MENU_SCREEN"
        mGridView = findViewById(R.id.grid_view)
        pd = ProgressDialog(this)
        pd!!.setMessage("Please wait..")
        pd!!.setCancelable(false)
        mGridView.setOnItemClickListener(this)
        ws_callGalleryData()
        ads()
    }

    private fun ads() {
        val adView = findViewById<AdView>(R.id.adViewGallery)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    private fun ws_callGalleryData() {
        val data: String = readFile(this, "sticker_packs")
        val galleryResponse: StickerModelResponse=Gson().fromJson(data, StickerModelResponse::class.java)
        setupAdapter(galleryResponse)
    }

    /**
     * The position indexes allTime directly; this holds because the adapter was built from the
     * same list.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        if (isComeFromMenuScreen) {
            startActivity(Intent(this, ZoomImageActivity::class.java).putExtra("ZOOM_IMAGE", allTime[position].url))
        } else {
            // The intent only carries the result back to the caller through setResult.
            // MainActivity is named as its target, but it is not started from here.
            val data = Intent(this, MainActivity::class.java)
            data.putExtra("collection", allTime[position].url)
            setResult(RESULT_OK, data)
            finish()
        }
    }

    private fun setupAdapter(galleryResponse: StickerModelResponse) {
        // Replaces the empty starting list with the parsed one and hands the same list to the
        // adapter, so grid positions and allTime indexes line up.
        allTime = galleryResponse.allTime
        mAdapter = ImagetagAdptGallery(this, allTime, isComeFromMenuScreen)
        mGridView.setAdapter(mAdapter)
    }

    companion object {
        private const val TAG = "StaggeredGridActivity"
        const val SAVED_DATA_KEY = "SAVED_DATA"
    }
}
