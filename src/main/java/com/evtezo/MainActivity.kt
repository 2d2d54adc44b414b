/*
 * Reads the cached "sticker_packs" gallery JSON when the activity is created and keeps its frames
 * list, which feeds a horizontal list of frames. setFrame loads the frame URL at a given index
 * into mainfram. The photo under the frame comes back through onActivityResult in one of two ways:
 * the system image picker (request code 1) or the greeting grid (request code 2). The text and its
 * colour are set through two dialogs on addtext. The save menu item draws the rlsave layout into a
 * JPEG and offers it to the share chooser through a FileProvider URI.
 */
package com.evtezo

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.gson.Gson
import com.evtezo.databinding.ActivityMainBinding
import com.evtezo.databinding.DialogAddTextBinding
import com.evtezo.pojo.stickerModel.StickerModelResponse
import com.evtezo.util.readFile
import java.io.File
import java.io.FileOutputStream

/**
 * Photo frame editor: a photo under the chosen frame, with a line of text on it.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    /**
     * This list is replaced in onCreate. setFrame indexes into it, so a position must be below
     * frames.size.
     */
    private var frames: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = "Photo Frame"

        val data = readFile(this, "sticker_packs")
        // If the JSON has no "frames" key, the list stays empty. Every field of
        // StickerModelResponse has a default, so Kotlin gives the class a no-arg constructor, and
        // Gson builds through it and keeps that default.
        frames = Gson().fromJson(data, StickerModelResponse::class.java).frames
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = FrameAdapter(frames, this)

        binding.menuChangeImage.setOnClickListener {
            // The picker's result arrives under REQUEST_GALLERY, and the chosen image's URI is in
            // data.data.
            startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_GALLERY)
        }
        binding.menuGreetingPhotos.setOnClickListener {
            // No REQUEST_IS_FROM extra is sent. GalleryTest shows that without it the grid acts as
            // a picker: it returns the tapped URL under "collection" and finishes.
            startActivityForResult(Intent(this, StaggeredGridActivity::class.java), REQUEST_GREETING)
        }
        binding.menuAddText.setOnClickListener { addText() }
        binding.menuChangeColor.setOnClickListener { changeColor() }
        binding.adViewMainActivity.loadAd(AdRequest.Builder().build())
    }

    fun setFrame(position: Int) {
        Glide.with(this).load(frames[position]).into(binding.mainfram)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a missing result intent leaves the current photo in place.
        if (resultCode != RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_GALLERY -> data.data?.let {
                // MainActivityTest expects a 2400×1200 picture to arrive here as a 600×300 bitmap.
                binding.imageeffect.setImageBitmap(HelperFunctionClass(this).decodeUri(it))
            }
            REQUEST_GREETING -> Glide.with(this).load(data.getStringExtra("collection")).into(binding.imageeffect)
        }
    }

    private fun addText() {
        val dialogBinding = DialogAddTextBinding.inflate(layoutInflater)
        // The field is filled with the current text, so confirming the dialog replaces the text
        // rather than appending to it.
        dialogBinding.dialogEdtAdText.setText(binding.addtext.text)
        dialogBinding.adView.loadAd(AdRequest.Builder().build())
        // Only the "Add" button copies the edited text back; "Cancel" changes nothing.
        AlertDialog.Builder(this)
            .setTitle("Add text")
            .setView(dialogBinding.root)
            .setPositiveButton("Add") { _, _ -> binding.addtext.text = dialogBinding.dialogEdtAdText.text }
            .setNegativeButton("Cancel", null)
            .show()
    }

    private fun changeColor() {
        // The tapped index selects from both COLOR_NAMES and COLORS. For example, item 2, "Red",
        // gives Color.RED, so the two arrays must keep the same order and length.
        AlertDialog.Builder(this)
            .setTitle("Text colour")
            .setItems(COLOR_NAMES) { _, which -> binding.addtext.setTextColor(COLORS[which]) }
            .show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.save, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            save()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Draws the framed area into a JPEG under files/Images and hands it to the share chooser.
     */
    private fun save() {
        // createBitmap throws if width or height is 0, so saving needs rlsave to be laid out. The
        // bitmap is exactly the size of that layout.
        val bitmap = Bitmap.createBitmap(binding.rlsave.width, binding.rlsave.height, Bitmap.Config.ARGB_8888)
        // Drawing the layout captures the photo, the frame and the text as they are shown now.
        binding.rlsave.draw(Canvas(bitmap))
        val dir = File(filesDir, "Images")
        dir.mkdirs()
        // A millisecond timestamp names each file, so repeated saves add files rather than
        // overwrite. LaunchTest shows an online launch deleting this folder.
        val file = File(dir, System.currentTimeMillis().toString() + ".jpg")
        // use closes the stream even when compress throws. Quality is 90 on the 0–100 JPEG scale.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }

        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/jpeg")
            .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "$packageName.provider", file))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, "Share via"))
    }

    companion object {
        /**
         * These two codes tell onActivityResult which screen a result came from.
         */
        const val REQUEST_GALLERY = 1
        const val REQUEST_GREETING = 2
        val COLOR_NAMES = arrayOf("Black", "White", "Red", "Blue", "Yellow")
        /**
         * Kept index-aligned with COLOR_NAMES for changeColor.
         */
        val COLORS = intArrayOf(Color.BLACK, Color.WHITE, Color.RED, Color.BLUE, Color.YELLOW)
    }
}
