/*
 * Startup screen that asks for runtime permissions and then makes sure sticker_packs data is
 * available before opening MenuScreenActivity. Once permissions are granted, an online device
 * starts a GetData download, and its stopProgressBar callback leads to startHandler. An offline
 * device with an existing sticker_packs file goes straight to startHandler; with neither, the user
 * is told to reconnect. clearStorage deletes the Images folder under filesDir on every launch.
 */
package com.evtezo

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import com.evtezo.databinding.ActivitySplashBinding
import com.evtezo.util.Utility
import com.evtezo.util.fileExistance
import java.io.File

class SplashActivity : AppCompatActivity(), GetData.Callbacks {
    var animation: Animation? = null
    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Glide.with(this).load(R.drawable.logo_corner).into(binding.splashIcon)
        checkPermission()
        clearStorage()

    }

    private fun checkPermission() {
        // API 33 (Android 13) introduced READ_MEDIA_IMAGES and POST_NOTIFICATIONS. Older versions
        // ask for broad storage access and the camera instead.
        if (Build.VERSION.SDK_INT >= 33) {
            TedPermission.create().setPermissionListener(permissionlistener)
                .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions atat [Setting] > [Permission]")
                .setPermissions(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.POST_NOTIFICATIONS
                )
                .check()
        } else {
            TedPermission.create().setPermissionListener(permissionlistener)
                .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions atat [Setting] > [Permission]")
                .setPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
                .check()
        }
    }

    var permissionlistener: PermissionListener = object : PermissionListener {
        override fun onPermissionGranted() {
            // Shown while the data is fetched; startHandler hides it again, as does the no-data
            // branch below.
            binding.progressSplash.visibility = View.VISIBLE
            if (Utility.isNetworkAvailable(this@SplashActivity)) {
                ws_callGalleryData()
            } else {
                if (fileExistance(this@SplashActivity, "sticker_packs")) {
                    startHandler()
                }else{
                    binding.progressSplash.visibility = View.GONE
                    Toast.makeText(this@SplashActivity,"Please check your internet connection and restart app again",Toast.LENGTH_SHORT).show()
                }
            }

        }

        // Only a toast is shown. The splash stays on screen with no navigation, so the app goes no
        // further without the permissions.
        override fun onPermissionDenied(deniedPermissions: List<String>) {
            Toast.makeText(this@SplashActivity, "Permission Denied\n$deniedPermissions", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Opens MenuScreenActivity after a 1000 ms delay. finish removes the splash from the back
     * stack, so back will not return to it.
     */
    private fun startHandler() {
        binding.progressSplash.visibility = View.GONE

        val handler = Handler()
        handler.postDelayed({
            startActivity(Intent(this, MenuScreenActivity::class.java))
            finish()
        }, 1000)
    }

    /**
     * The JSON source can be overridden with the gallery.url system property; otherwise the
     * built-in default is used. This activity is passed both as the context and as the callbacks
     * receiver.
     */
    private fun ws_callGalleryData() {
        GetData(
            this,
            this,
            System.getProperty("gallery.url", "https://content.example/testing/-/raw/master/happy_paryushan_photos.json")
        ).execute()
    }

    /**
     * Navigation after the download is driven by stopProgressBar, not by this callback.
     */
    override fun onListLoaded(jsonResult: String?, jsonSwitch: Boolean) {



    }

    /**
     * The GetData.Callbacks hook that moves startup forward once the download step ends.
     */
    override fun stopProgressBar() {
        startHandler()
    }

    /**
     * Exceptions are only printed, so a failed delete never stops startup.
     */
    private fun clearStorage() {
        try {
            val dir = File(filesDir, File.separator + "Images")
            if (dir.exists()) {
                Utility.deleteFolder(dir)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
