/*
 * Shows the day's images from the stored sticker_packs JSON in a zooming slider and lets the user
 * download or share the slide in view. onCreate parses the file and keeps entries whose
 * showingDate equals today's dd/MM/yyyy string or "all". The slider's change listener records the
 * visible slide in imageViewIndex, and both menu actions read imageList at that index. An
 * interstitial ad is loaded at start and loaded again after a click, a dismissal or a failure to
 * show. Pressing back with an ad loaded shows a non-cancelable dialog for two seconds and then the
 * ad; with no ad loaded, back goes through normally.
 */
package com.evtezo

import android.app.Dialog
import android.app.DownloadManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.denzcoskun.imageslider.constants.AnimationTypes
import com.denzcoskun.imageslider.interfaces.ItemChangeListener
import com.denzcoskun.imageslider.interfaces.ItemClickListener
import com.denzcoskun.imageslider.models.SlideModel
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.gson.Gson
import com.evtezo.databinding.ActivityDailyImageBinding
import com.evtezo.pojo.stickerModel.StickerModelResponse
import com.evtezo.util.DownloadImageAndShare
import com.evtezo.util.readFile
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DailyImageActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDailyImageBinding
    /**
     * Index of the slide in view. It starts at 0 and only the slider's change listener updates it,
     * so it stays 0 until the user swipes.
     */
    var imageViewIndex = 0
    /**
     * Slides that pass the date filter in onCreate. It stays empty when no entry matches today and
     * none is marked "all"; the download and share actions check for that case.
     */
    val imageList: ArrayList<SlideModel> = ArrayList()
    /**
     * Empty until getCurrentDate fills it, so it must be set before the filter loop runs.
     */
    var currentDate: String = ""
    private var progressDialog: Dialog? = null
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDailyImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = "Daily Image"

        // Parsed as a StickerModelResponse below; its daily list is the only part this screen
        // uses.
        val data = readFile(this, "sticker_packs")


        // Must run before the loop: until this call currentDate is empty, and only entries marked
        // "all" would match.
        getCurrentDate()
        val galleryResponse: StickerModelResponse = Gson().fromJson(data, StickerModelResponse::class.java)

        for (oDaily in galleryResponse.daily) {
            // The match is exact string equality, so showingDate must use the same zero-padded
            // dd/MM/yyyy form that getCurrentDate produces.
            if (oDaily.showingDate.equals(currentDate) || oDaily.showingDate.equals("all")) {
                imageList.add(SlideModel(oDaily.url, "${oDaily.caption}"))
            }
            // Called on every pass, so the slider ends up holding the whole filtered list. With an
            // empty daily array it is never called.
            binding.imageSlider.setImageList(imageList)
        }
        binding.imageSlider.setSlideAnimation(AnimationTypes.ZOOM_OUT)
        binding.imageSlider.setItemClickListener(object : ItemClickListener {
            override fun doubleClick(i: Int) {}
            override fun onItemSelected(i: Int) {
                Log.i("onItemSelected", "onItemSelected $i")
            }
        })

        binding.imageSlider.setItemChangeListener(object : ItemChangeListener {
            override fun onItemChanged(i: Int) {
                // Keeps imageViewIndex in step with the slider, so the menu actions act on the
                // slide the user sees.
                imageViewIndex = i
                Log.i("onItemChanged", "onItemChanged $i")
            }
        })
        setupAds()

    }

    private fun setupAds() {
        // The completion callback is empty, and the ad load starts right away without waiting for
        // it.
        MobileAds.initialize(this) {}
        setupInterstitialAd()
    }

    //interestial Ad
    var mInterstitialAd_frame_back: InterstitialAd? = null
    /**
     * Loads an interstitial into mInterstitialAd_frame_back. The field stays null until onAdLoaded
     * runs, and onKeyDown checks for null to choose between the ad path and a plain back.
     */
    fun setupInterstitialAd() {
        var adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            this,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("setupAds", adError.toString())
                    mInterstitialAd_frame_back = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd_frame_back = interstitialAd
                    Log.i("setupAds", "mInterstitialAd_frame_onAdLoaded")

                    // A new callback is attached to each loaded ad, so every ad triggers its own
                    // reload.
                    mInterstitialAd_frame_back?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdClicked() {
                                // Called when a click is recorded for an ad.
                                Log.d("setupAds", "Ad was clicked.")
                                setupInterstitialAd()
                            }

                            override fun onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                Log.d("setupAds", "Ad dismissed fullscreen content.")
                                // A replacement load starts here and the shown ad is cleared. The
                                // next back press therefore goes straight out unless the new ad
                                // has arrived.
                                setupInterstitialAd()
                                mInterstitialAd_frame_back = null
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                // Called when ad fails to show.
                                Log.e("setupAds", "Ad failed to show fullscreen content.")
                                setupInterstitialAd()
                                mInterstitialAd_frame_back = null
                            }

                            override fun onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d("setupAds", "Ad recorded an impression.")
                            }

                            override fun onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d("setupAds", "Ad showed fullscreen content.")

                            }
                        }
                }


            })
    }

    /**
     * Queues a system download of the current slide's URL. The file name is the last path segment,
     * so a URL ending in /img/sun.png is saved as sun.png.
     */
    private fun downloadImage() {
        // With no slide for today there is nothing to download.
        if (imageViewIndex !in imageList.indices) return
        val handler = Handler(Looper.getMainLooper())
        // The index is read when this runs 500 ms later, so a swipe within that delay downloads
        // the newer slide. The toast below shows at once.
        handler.postDelayed({

            val fileName = File(imageList[imageViewIndex].imageUrl).name

            val downloadManager = this@DailyImageActivity.getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            val downloadUri = Uri.parse(imageList[imageViewIndex].imageUrl)
            val request = DownloadManager.Request(downloadUri)
            request.setTitle(fileName)
            request.setVisibleInDownloadsUi(true)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // Saves to the public Downloads folder under the same file name shown as the download
            // title.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            downloadManager.enqueue(request)
        }, 500)
        Toast.makeText(this@DailyImageActivity,"daily image is downloading..", Toast.LENGTH_SHORT).show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.dialy_image, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_download -> {
                downloadImage()
                true
            }
            R.id.action_share -> {
                Toast.makeText(this, "Please wait..", Toast.LENGTH_SHORT).show()
                 // An empty imageList shares nothing, and a null imageUrl throws at !!.
                 imageList.getOrNull(imageViewIndex)?.let { DownloadImageAndShare(this, true, it.imageUrl!!) }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The dd/MM/yyyy pattern pads day and month, so the 5th of March becomes 05/03 followed by the
     * four-digit year. Locale.US keeps ASCII digits, so the string compares equal to the JSON's
     * showingDate values.
     */
    private fun getCurrentDate() {
        val calendar = Calendar.getInstance().time
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        currentDate = sdf.format(calendar)
        println("Current time => $currentDate")
    }

    /**
     * Builds a new dialog on each back press while an ad is loaded. It cannot be cancelled, so the
     * user waits out the delay below.
     */
    private fun showFullScreenProgressDialog() {
        progressDialog = Dialog(this)
        progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog!!.setCancelable(false)
        progressDialog!!.setContentView(R.layout.ads_dialog)
        val window = progressDialog!!.window
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        progressDialog!!.show()


        // To dismiss the dialog
        handler.postDelayed({
            // After 2000 ms the dialog is closed and the ad is shown, but only if the dialog is
            // still up. The ? guards against the ad field having been cleared in the meantime.
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
                mInterstitialAd_frame_back?.show(this)
            }
        }, 2000)


    }

    /**
     * Back is consumed in both branches. When an ad is loaded, this method does not leave the
     * screen itself; it starts the dialog-then-ad sequence.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mInterstitialAd_frame_back != null) {
                showFullScreenProgressDialog()
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet. onBackPressed()")
                onBackPressed()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
