/*
 * Robolectric tests for DailyImageActivity, run over the gallery that Phone.cacheGallery caches
 * before each test, with image URLs on Phone.server. They check that the slider holds only the
 * every-day and today entries, with captions, and that a swipe moves imageViewIndex. They check
 * that download and share act on the current entry, that both start nothing when there is no
 * entry, and that share needs a network. They also check the back key with and without a loaded
 * interstitial ad.
 */
package com.evtezo

import android.app.DownloadManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.TextView
import com.denzcoskun.imageslider.ImageSlider
import com.evtezo.host.Phone
import com.evtezo.util.writeWallFile
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DailyImageTest {
    @Before
    fun cacheGallery() = Phone.cacheGallery()

    private fun open(): DailyImageActivity = Robolectric.buildActivity(DailyImageActivity::class.java).setup().get()

    @Test
    fun `slider shows the entries for today and every day with captions, and a swipe moves the index`() {
        val daily = open()
        val slider = daily.findViewById<ImageSlider>(R.id.image_slider)
        // In the ImageSlider class used here, the image view is added first and the caption
        // second, so child 1 is the caption.
        val caption = slider.getChildAt(1) as TextView
        // The expected order puts the every-day entry before today's, and it is index 0, which the
        // first caption belongs to.
        assertEquals(listOf("${Phone.server.base()}/daily_all.png", "${Phone.server.base()}/daily_today.png"), daily.imageList.map { it.imageUrl })
        assertEquals("A greeting for every day", caption.text.toString())

        val start = SystemClock.uptimeMillis()
        // Three events 10 ms apart move from x=300 to x=100, a fast leftward fling. A negative x
        // velocity steps the slider forward by one, from 0 to 1.
        listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 100f).forEachIndexed { i, (action, x) ->
            slider.dispatchTouchEvent(MotionEvent.obtain(start, start + 10L * i, action, x, 200f, 0))
        }
        assertEquals(1, daily.imageViewIndex)
        assertEquals("Today's greeting", caption.text.toString())
    }

    @Test
    fun `download asks DownloadManager for the current image into Downloads under its own name`() {
        val daily = open()
        // Setting the index directly selects today's entry without a swipe.
        daily.imageViewIndex = 1
        shadowOf(daily).clickMenuItem(R.id.action_download)
        // Gives queued work one second to run before the recorded request is read.
        Phone.settle(Duration.ofSeconds(1))
        val request = shadowOf(daily.getSystemService(DownloadManager::class.java)).getRequest(0)
        assertEquals(Uri.parse("${Phone.server.base()}/daily_today.png"), shadowOf(request).uri)
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // The file lands in the public Downloads folder under the last path segment of its URL.
        assertEquals(Uri.fromFile(File(downloads, "daily_today.png")), shadowOf(request).destination)
    }

    @Test
    fun `with no entry for today, download and share start nothing`() {
        // Replaces the cache with an empty daily list before the activity opens, so there is no
        // current entry.
        writeWallFile(RuntimeEnvironment.getApplication(), "{\"daily\":[]}", "sticker_packs")
        val daily = open()
        shadowOf(daily).clickMenuItem(R.id.action_download)
        shadowOf(daily).clickMenuItem(R.id.action_share)
        Phone.settle(Duration.ofSeconds(1))
        assertEquals(0, shadowOf(daily.getSystemService(DownloadManager::class.java)).requestCount)
        // No started activity means share returned early as well.
        assertNull(shadowOf(daily).nextStartedActivity)
    }

    @Test
    fun `share stores the image as a JPEG under files images and opens the chooser for WhatsApp`() {
        val daily = open()
        shadowOf(daily).clickMenuItem(R.id.action_share)
        // Sharing finishes asynchronously, so this waits until a started activity is recorded and
        // asserts that one was.
        assertTrue(Phone.settle { shadowOf(daily).peekNextStartedActivity() != null })
        val chooser = shadowOf(daily).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("com.whatsapp", send.`package`)
        assertEquals("image/jpeg", send.type)
        assertEquals("Made with Evtezo app. Get it free at https://play.google.com/store/apps/details?id=com.evtezo", send.getStringExtra(Intent.EXTRA_TEXT))
        // single() requires exactly one stored file. The folder here is lowercase "images", unlike
        // MainActivity's "Images".
        val file = File(daily.filesDir, "images").listFiles()!!.single()
        // 0xFF is the first byte of the JPEG start-of-image marker.
        assertEquals(0xFF.toByte(), file.readBytes()[0])
        assertEquals(Uri.parse("content://com.evtezo.provider/images/${file.name}"), send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))

        // With no active network, the second share must stop at the toast.
        shadowOf(daily.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        shadowOf(daily).clickMenuItem(R.id.action_share)
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `back goes back without an interstitial, and with one shows the dialog for 2 s, then the ad`() {
        val daily = open()
        Phone.settle()
        // No ad loads in the test, so the field stays null and back simply finishes the activity.
        assertNull(daily.mInterstitialAd_frame_back)
        daily.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(daily.isFinishing)

        val withAd = open()
        Phone.settle()
        var shown = false
        // The callback records when the ad reports that it was shown.
        withAd.mInterstitialAd_frame_back = InterstitialAd().apply {
            fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    shown = true
                }
            }
        }
        withAd.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        val dialog = ShadowDialog.getLatestDialog()
        // At 1.9 s the dialog is still showing and the ad is not; by 2.1 s the dialog is gone and
        // the ad has shown. This pins the wait between those two times.
        Phone.settle(Duration.ofMillis(1900))
        assertTrue(dialog.isShowing && !shown)
        Phone.settle(Duration.ofMillis(200))
        assertFalse(dialog.isShowing)
        assertTrue(shown)
        // The activity does not finish while the ad is on screen.
        assertFalse(withAd.isFinishing)
    }
}
