// The start: runs the app under Robolectric as a phone would (mvn -B test -Dtest=StartApp), from the
// launcher intent to the screen where it settles, with the content stand-in on 127.0.0.1. Prints that
// screen's activity and texts, and saves it as target/screen.png.
package com.evtezo.host

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        var screen = Phone.launch()
        Phone.answerPermissions(screen, allow = true)
        while (Phone.settle(Duration.ofSeconds(2)) { shadowOf(screen).peekNextStartedActivity() != null }) {
            screen = Phone.follow(screen)!!
        }
        Phone.settle(Duration.ofSeconds(3))
        val view = screen.window.decorView
        println("Screen: ${screen.javaClass.name}")
        println("Texts: ${Phone.texts(view)}")
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/screen.png")
    }
}
