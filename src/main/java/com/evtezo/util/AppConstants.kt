/*
 * Holds shared integer codes for eight pairings of start/end and top/bottom edges, plus two string
 * keys.
 */
package com.evtezo.util

object AppConstants {
    val startToEnd = 1
    val startToStart = 2
    val endToStart = 3
    val endToEnd = 4
    val topToTop = 5
    val topToBottom = 6
    val bottomToTop = 7
    val bottomToBottom = 8
    val ELEMENTS = "elements"
    val BACKGROUND_IMAGE = "backgroundImage"
}
