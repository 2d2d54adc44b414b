/*
 * Robolectric tests for StaggeredGridActivity and ZoomImageActivity over the cached gallery's
 * three allTime images. tapGrid opens the grid with a given intent, waits until the first cell has
 * a drawable, then clicks a position. With REQUEST_IS_FROM=MENU_SCREEN, the tap starts the zoom
 * screen; without it, the grid returns the URL and finishes. zoom opens ZoomImageActivity on
 * greeting2.png and waits for its image, and the remaining tests pinch that image and use its
 * download and share menu items.
 */
package com.evtezo

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.graphics.Matrix
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ImageView
import com.etsy.android.grid.StaggeredGridView
import com.evtezo.host.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun cacheGallery() = Phone.cacheGallery()

    private fun url(name: String) = "${Phone.server.base()}/$name"

    /** Opens the grid, waits for its first image and taps the item at [position]. */
    private fun tapGrid(intent: Intent, position: Int): Activity {
        val grid = Robolectric.buildActivity(StaggeredGridActivity::class.java, intent).setup().get()
        val view = grid.findViewById<StaggeredGridView>(R.id.grid_view)
        // The cached gallery's allTime list holds three images.
        assertEquals(3, view.adapter.count)
        // Waiting for the first image lets the cells be laid out, so getChildAt(position) finds a
        // view to click.
        assertTrue(Phone.settle { view.getChildAt(0)?.findViewById<ImageView>(R.id.imgView)?.drawable != null })
        view.performItemClick(view.getChildAt(position), position, position.toLong())
        return grid
    }

    private fun zoom(): ZoomImageActivity {
        val intent = Intent(app, ZoomImageActivity::class.java).putExtra("ZOOM_IMAGE", url("greeting2.png"))
        val zoom = Robolectric.buildActivity(ZoomImageActivity::class.java, intent).setup().get()
        // The pinch test measures scale against the matrix in place once this image has loaded.
        assertTrue(Phone.settle { zoom.zoomImage!!.drawable != null })
        return zoom
    }

    @Test
    fun `from the menu the grid shows the allTime images and a tap zooms that image`() {
        val grid = tapGrid(Intent(app, StaggeredGridActivity::class.java).putExtra("REQUEST_IS_FROM", "MENU_SCREEN"), 1)
        val started = shadowOf(grid).nextStartedActivity
        assertEquals(ZoomImageActivity::class.java.name, started.component!!.className)
        // Position 1 maps to greeting2.png, so the grid keeps the allTime order greeting1 to
        // greeting3.
        assertEquals(url("greeting2.png"), started.getStringExtra("ZOOM_IMAGE"))
    }

    @Test
    fun `as a picker a tap returns the URL under collection and finishes`() {
        val grid = tapGrid(Intent(app, StaggeredGridActivity::class.java), 2)
        assertEquals(Activity.RESULT_OK, shadowOf(grid).resultCode)
        assertEquals(url("greeting3.png"), shadowOf(grid).resultIntent.getStringExtra("collection"))
        assertTrue(grid.isFinishing)
    }

    @Test
    fun `zoom shows the image and a pinch scales it`() {
        val image = zoom().zoomImage!!
        // Reads the x scale from the image matrix, which the pinch changes.
        fun scale() = FloatArray(9).also { image.imageMatrix.getValues(it) }[Matrix.MSCALE_X]
        val before = scale()
        val time = SystemClock.uptimeMillis()
        // Builds an event with one pointer per x value, with pointer ids 0, 1 and so on, all at
        // y=200.
        fun touch(action: Int, vararg x: Float) = MotionEvent.obtain(time, time, action, x.size,
            Array(x.size) { MotionEvent.PointerProperties().apply { id = it } },
            Array(x.size) { i -> MotionEvent.PointerCoords().apply { this.x = x[i]; y = 200f } }, 0, 0, 1f, 1f, 0, 0, 0, 0)
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100f))
        // The second finger's pointer index, 1, is encoded into the action bits.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 200f))
        // The fingers go from 100 px apart (100 and 200) to 200 px apart (50 and 250). The ratio
        // of 2 doubles MSCALE_X.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50f, 250f))
        assertEquals(before * 2, scale(), 0.001f)
    }

    @Test
    fun `zoom downloads its image and shares it`() {
        val zoom = zoom()
        shadowOf(zoom).clickMenuItem(R.id.action_download)
        val request = shadowOf(zoom.getSystemService(DownloadManager::class.java)).getRequest(0)
        assertEquals(Uri.parse(url("greeting2.png")), shadowOf(request).uri)
        // Only the end of the destination path is checked: the Download folder and the URL's file
        // name.
        assertTrue(shadowOf(request).destination.toString().endsWith("/Download/greeting2.png"))

        shadowOf(zoom).clickMenuItem(R.id.action_share)
        assertTrue(Phone.settle { shadowOf(zoom).peekNextStartedActivity() != null })
        val send = shadowOf(zoom).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // Only the authority is checked, confirming the image is shared through the app's
        // FileProvider.
        assertEquals("com.evtezo.provider", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.authority)
    }
}
