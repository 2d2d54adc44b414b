/*
 * A single Robolectric test of MenuScreenActivity that checks the typed title, the screen each
 * card starts and the notification channel.
 */
package com.evtezo

import android.app.NotificationManager
import android.view.View
import android.widget.TextView
import com.evtezo.host.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    @Test
    fun `menu types the app name, opens each card's screen and creates the channel`() {
        val menu = Robolectric.buildActivity(MenuScreenActivity::class.java).setup().get()
        val name = menu.findViewById<TextView>(R.id.app_name_text)
        // At 100 ms per letter, 200 ms shows two letters, "Ev". One more second completes all six
        // letters of "Evtezo".
        Phone.settle(Duration.ofMillis(200))
        assertEquals("Ev", name.text.toString())
        Phone.settle(Duration.ofSeconds(1))
        assertEquals("Evtezo", name.text.toString())

        // nextStartedActivity removes the intent it returns, so each read gets the intent from
        // that click.
        val opened = listOf(R.id.menu_daily_quotes, R.id.menu_greeting_images, R.id.menu_photo_frame).map {
            menu.findViewById<View>(it).performClick()
            shadowOf(menu).nextStartedActivity
        }
        assertEquals(
            listOf(DailyImageActivity::class.java.name, StaggeredGridActivity::class.java.name, MainActivity::class.java.name),
            opened.map { it.component!!.className }
        )
        // Only the greeting card passes this extra.
        assertEquals("MENU_SCREEN", opened[1].getStringExtra("REQUEST_IS_FROM"))
        assertNotNull(menu.getSystemService(NotificationManager::class.java).getNotificationChannel("watermark_Channel_ID"))
    }
}
