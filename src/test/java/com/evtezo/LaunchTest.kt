/*
 * Robolectric tests for the launch screen, started by Phone.launch, with permissions answered by
 * Phone.answerPermissions. nextScreen waits up to 2 s for a started activity and returns its class
 * name, or null if none started. The tests cover an online launch, an offline launch with and
 * without a cached gallery, denied permissions, and a failed gallery download with a cache already
 * present.
 */
package com.evtezo

import android.app.Activity
import android.net.ConnectivityManager
import com.evtezo.host.Phone
import com.evtezo.util.readFile
import com.evtezo.util.writeWallFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun launch(allow: Boolean): Activity = Phone.launch().also { Phone.answerPermissions(it, allow) }

    private fun nextScreen(splash: Activity): String? {
        Phone.settle(Duration.ofSeconds(2)) { shadowOf(splash).peekNextStartedActivity() != null }
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    private fun offline() = shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

    @Test
    fun `online launch clears Images, caches the gallery and opens the menu`() {
        // This file shows that launch deletes the Images folder: it is gone before permissions are
        // answered.
        val old = File(app.filesDir, "Images/old.jpg").apply { parentFile!!.mkdirs(); writeText("old") }
        val splash = Phone.launch()
        assertFalse(old.parentFile!!.exists())
        Phone.answerPermissions(splash, allow = true)
        assertEquals(MenuScreenActivity::class.java.name, nextScreen(splash))
        assertTrue(splash.isFinishing)
        // The downloaded JSON is stored as-is, including its "url": spacing and the server's base
        // URL.
        assertTrue(readFile(app, "sticker_packs").contains("\"url\": \"${Phone.server.base()}/greeting1.png\""))
    }

    @Test
    fun `offline launch stays with a toast without a cache, and opens the menu with one`() {
        offline()
        val first = launch(allow = true)
        // Offline with no cache, nothing starts, and the toast asks for a restart.
        assertNull(nextScreen(first))
        assertEquals("Please check your internet connection and restart app again", ShadowToast.getTextOfLatestToast())

        // Any cached file, even an empty object, lets an offline launch go on to the menu.
        writeWallFile(app, "{}", "sticker_packs")
        assertEquals(MenuScreenActivity::class.java.name, nextScreen(launch(allow = true)))
    }

    @Test
    fun `denied permissions give the toast with the list and the splash stays`() {
        val splash = launch(allow = false)
        assertNull(nextScreen(splash))
        // The toast lists both denied permissions in this order.
        assertEquals(
            "Permission Denied\n[android.permission.READ_MEDIA_IMAGES, android.permission.POST_NOTIFICATIONS]",
            ShadowToast.getTextOfLatestToast()
        )
        assertFalse(splash.isFinishing)
    }

    @Test
    fun `a failed download keeps the cached gallery and opens the menu once`() {
        writeWallFile(app, "{\"daily\":[]}", "sticker_packs")
        val splash = Phone.launch()
        // The URL is set after launch but before permissions are answered, so the download starts
        // only after the grant. It then gets missing.json, which fails.
        System.setProperty("gallery.url", Phone.server.base() + "/missing.json")
        Phone.answerPermissions(splash, allow = true)
        assertEquals(MenuScreenActivity::class.java.name, nextScreen(splash))
        // A second wait finds nothing, so the menu was started only once.
        assertNull(nextScreen(splash))
        // The earlier cache is left unchanged.
        assertEquals("{\"daily\":[]}", readFile(app, "sticker_packs"))
    }
}
