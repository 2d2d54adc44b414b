// Stand-in for the phone that runs the app: under Robolectric it launches the app from its
// launcher intent, answers the permission request as a user would, starts each activity the app
// asks for, and runs the main looper. The gallery URL points at the content stand-in.
package com.evtezo.host

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.evtezo.util.writeWallFile
import com.gun0912.tedpermission.TedPermissionActivity
import com.gun0912.tedpermission.provider.TedPermissionProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL
import java.time.Duration

object Phone {
    private val STEP = Duration.ofMillis(100)
    val server: ContentServer by lazy { ContentServer(File("stubs/content").toPath()) }

    /**
     * Caches the served gallery in "sticker_packs", as the splash screen does. Each test has a new
     * data folder, so FileProvider's roots, which it keeps in a static cache, are dropped too.
     */
    fun cacheGallery() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        writeWallFile(RuntimeEnvironment.getApplication(), URL(server.galleryUrl()).readText(), "sticker_packs")
    }

    /** Taps the launcher icon: starts SplashActivity as the home screen does. */
    fun launch(): Activity {
        System.setProperty("gallery.url", server.galleryUrl())
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(TedPermissionProvider::class.java, app.packageName + ".tedpermissionprovider")
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** Starts the activity that [from] asked for last, or gives null. */
    fun follow(from: Activity): Activity? = shadowOf(from).nextStartedActivity?.let { start(it) }

    /** Answers the permission screen that [from] opened: Allow, or Deny and then Close. */
    fun answerPermissions(from: Activity, allow: Boolean) {
        val screen = follow(from) as TedPermissionActivity
        val request = shadowOf(screen).lastRequestedPermission ?: return
        shadowOf(screen).nextStartedActivity // the system's permission dialog, which this answers
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        settle()
        if (!allow) (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
    }

    /**
     * Runs the main looper: advances the app's clock by [time], then, if [done] is given, goes on
     * letting background work (downloads, Glide) end until [done] holds.
     */
    fun settle(time: Duration = Duration.ZERO, done: (() -> Boolean)? = null): Boolean {
        val looper = shadowOf(Looper.getMainLooper())
        var left = time
        repeat(300) {
            looper.idle()
            if (done?.invoke() == true) return true
            if (left.isZero) {
                if (done == null) return true
            } else {
                looper.idleFor(STEP)
                left -= STEP
            }
            Thread.sleep(20)
        }
        return false
    }

    /** The texts that [view] shows. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
