/*
 * Robolectric tests for MainActivity. Each test first caches the gallery and opens the activity.
 * centre returns the middle pixel of an ImageView's bitmap, or null if its drawable is not a
 * BitmapDrawable. The tests cover choosing a frame, taking a photo from the system picker and from
 * the greeting grid, the text and colour dialogs, and saving the framed area.
 */
package com.evtezo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.etsy.android.grid.StaggeredGridView
import com.evtezo.host.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Native graphics mode makes decoded and drawn bitmaps hold real pixels, so getPixel can check
 * colours.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    private lateinit var main: MainActivity

    @Before
    fun open() {
        Phone.cacheGallery()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun view(id: Int): View = main.findViewById(id)

    private fun centre(id: Int): Int? =
        ((view(id) as ImageView).drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) }

    @Test
    fun `the frames list shows the gallery's frames and a tap sets that frame over the photo`() {
        val list = view(R.id.recyclerView) as RecyclerView
        // The cached gallery has two frames.
        assertEquals(2, list.adapter!!.itemCount)
        // Waits for the thumbnail, so the view holder at position 1 exists and is bound before it
        // is clicked.
        assertTrue(Phone.settle { (list.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<ImageView>(R.id.item_img_frame))?.drawable != null })
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.item_img_frame).performClick()
        // The chosen frame's corner pixel is #AD1457 and its centre is transparent, so the photo
        // below shows through.
        assertTrue(Phone.settle { ((view(R.id.mainfram) as ImageView).drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0) == Color.parseColor("#AD1457") })
        assertEquals(Color.TRANSPARENT, centre(R.id.mainfram))
    }

    @Test
    fun `change image shows the picked picture, scaled down below 1024, under the frame`() {
        val picture = File(main.cacheDir, "picked.png")
        picture.outputStream().use {
            // A solid green 2400×1200 PNG, large enough to be scaled down.
            Bitmap.createBitmap(2400, 1200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        view(R.id.menu_changeImage).performClick()
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Returns the file's URI as the picker's result.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val shown = ((view(R.id.imageeffect) as ImageView).drawable as BitmapDrawable).bitmap
        // 2400×1200 becomes 600×300: both sides are divided by 4, keeping the 2:1 ratio and
        // bringing the long side below 1024.
        assertEquals(listOf(600, 300, Color.GREEN), listOf(shown.width, shown.height, shown.getPixel(0, 0)))
    }

    @Test
    fun `greeting photo picks through the grid and shows the returned image`() {
        view(R.id.menu_greetingPhotos).performClick()
        val pick = shadowOf(main).nextStartedActivityForResult
        // Without the extra, the grid acts as a picker.
        assertNull(pick.intent.getStringExtra("REQUEST_IS_FROM"))
        val grid = Phone.start(pick.intent)
        val gridView = grid.findViewById<StaggeredGridView>(R.id.grid_view)
        assertTrue(Phone.settle { gridView.getChildAt(0) != null })
        gridView.performItemClick(gridView.getChildAt(0), 0, 0)
        // Passes the grid's result code and intent back to the activity as the pick result.
        shadowOf(main).receiveResult(pick.intent, shadowOf(grid).resultCode, shadowOf(grid).resultIntent)
        // The first greeting image has #C62828 at its centre.
        assertTrue(Phone.settle { centre(R.id.imageeffect) == Color.parseColor("#C62828") })
    }

    @Test
    fun `add text puts the entered text on the frame and the chosen colour colours it`() {
        view(R.id.menu_addText).performClick()
        val addDialog = ShadowDialog.getLatestDialog() as AlertDialog
        addDialog.findViewById<EditText>(R.id.dialog_edt_adText)!!.setText("Happy day")
        addDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Phone.settle()
        val text = view(R.id.addtext) as TextView
        assertEquals("Happy day", text.text.toString())

        // The colour list's item 2 is "Red".
        view(R.id.menu_changeColor).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        assertEquals(Color.RED, text.currentTextColor)
    }

    @Test
    fun `save writes the framed area as a JPEG under files Images and shares it`() {
        (view(R.id.addtext) as TextView).text = "Saved"
        // The text set above must exist in the saved image.
        shadowOf(main).clickMenuItem(R.id.action_save)
        val file = File(main.filesDir, "Images").listFiles()!!.single()
        val saved = android.graphics.BitmapFactory.decodeFile(file.path)
        val frame = view(R.id.rlsave)
        // The saved image is exactly the size of the rlsave layout.
        assertEquals(listOf(frame.width, frame.height), listOf(saved.width, saved.height))
        // FF D8 is the JPEG start-of-image marker.
        assertTrue(file.readBytes().take(2) == listOf(0xFF.toByte(), 0xD8.toByte()))
        val send = shadowOf(main).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Uri.parse("content://com.evtezo.provider/Images/${file.name}"), send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
    }
}
