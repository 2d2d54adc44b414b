/*
 * A TextView that animates text: animateText stores the full text, clears the view and posts a
 * runnable on the main looper. Each time the runnable runs, it shows one more character and
 * re-posts itself until the whole text is shown.
 */
package com.evtezo.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that types its text out one letter at a time.
 */
class Typewriter(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private var typedText: CharSequence = ""
    private var index = 0
    private var characterDelay = 150L
    private val typeHandler = Handler(Looper.getMainLooper())
    private val characterAdder = object : Runnable {
        override fun run() {
            // index is incremented before slicing, so the first run already shows one character.
            // For "Evtezo" at 100 ms, "E" appears at 100 ms, "Ev" at 200 ms and the full word at
            // 600 ms.
            text = typedText.subSequence(0, ++index)
            if (index < typedText.length) typeHandler.postDelayed(this, characterDelay)
        }
    }

    fun animateText(text: CharSequence) {
        typedText = text
        index = 0
        setText("")
        // Dropping pending runs first keeps an earlier animation from writing its characters over
        // the new text.
        typeHandler.removeCallbacks(characterAdder)
        if (text.isNotEmpty()) typeHandler.postDelayed(characterAdder, characterDelay)
    }

    fun setCharacterDelay(millis: Long) {
        characterDelay = millis
    }
}
