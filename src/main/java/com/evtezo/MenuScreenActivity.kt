/*
 * Sets up the menu screen: the app name is typed out at 100 ms per letter, and each card starts
 * its own screen. Only the greeting card adds REQUEST_IS_FROM=MENU_SCREEN, which GalleryTest shows
 * makes the grid open a zoom screen instead of returning a picked image.
 */
package com.evtezo

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evtezo.databinding.ActivityMenuScreenBinding

/**
 * The three cards: daily images, greeting images and the photo frame editor.
 */
class MenuScreenActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMenuScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMenuScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.appNameText.setCharacterDelay(100)
        binding.appNameText.animateText(getString(R.string.app_name))

        binding.menuDailyQuotes.setOnClickListener {
            startActivity(Intent(this, DailyImageActivity::class.java))
        }
        binding.menuGreetingImages.setOnClickListener {
            startActivity(Intent(this, StaggeredGridActivity::class.java).putExtra("REQUEST_IS_FROM", "MENU_SCREEN"))
        }
        binding.menuPhotoFrame.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
        }
        // This runs on every creation. MenuTest expects the notification channel
        // "watermark_Channel_ID" to exist afterwards.
        HelperFunctionClass(this).askForNotificationChannel()
    }
}
