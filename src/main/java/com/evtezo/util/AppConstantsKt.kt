/*
 * Top-level helpers, exposed to Java as AppConstantsKt, for text I/O on private files and assets,
 * dp/px conversion and a JSON check. writeWallFile, readFile and clearFileData all use the app's
 * private files directory. Because fileExistance guards reads, a missing file yields an empty
 * string. Both readers join lines without separators, so line breaks in the source are dropped.
 */
@file:JvmName("AppConstantsKt")

package com.evtezo.util

import android.content.Context

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

import org.json.JSONArray
import org.json.JSONObject

fun fileExistance(context: Context, fname: String): Boolean {
    // getFileStreamPath resolves the name inside the same private directory that openFileOutput
    // writes to.
    val file = context.getFileStreamPath(fname)
    return file.exists()
}

fun readFileFromAssets(fileName: String, context: Context): String {
    val buf = StringBuilder()
    var json: BufferedReader? = null
    try {
        json = BufferedReader(
            InputStreamReader(context.resources.assets.open(fileName), "UTF-8")
        )
        // readLine strips line terminators, so "a\nb" becomes "ab". Any exception ends the loop,
        // and the text read so far is returned.
        var str: String?
        while (null !== json.readLine().also { str = it }) {
            buf.append(str)
        }
    } catch (e: java.lang.Exception) {
    } finally {
        try {
            json?.close()
        } catch (e: java.lang.Exception) {
        }
    }
    return buf.toString()
}

/**
 * Multiplies by screen density, so 10 dp at density 2.75 gives 27.5 px.
 */
fun Context.dpToPx(dp: Int): Float {
    val density = resources.displayMetrics.density
    return dp.toFloat() * density
}

/**
 * Inverse of dpToPx: 27 px at density 2.0 gives 13.5 dp.
 */
fun Context.pxToDp(px: Int): Float {
    val density = resources.displayMetrics.density
    return px.toFloat() / density
}

/**
 * Tries an object parse first and then an array parse, and the text counts as valid if either
 * succeeds. For example, "[1,2]" fails the first parse and passes the second.
 */
fun isJsonValid(json: String): Boolean {
    try {
        JSONObject(json)
    } catch (ex: Exception) {
        try {
            JSONArray(json)
        } catch (ex1: Exception) {
            return false
        }
    }
    return true
}

fun writeWallFile(context: Context, response: String, fileName: String) {
    try {
        // MODE_PRIVATE replaces any existing content, and use closes the stream even if write
        // throws.
        context.openFileOutput(fileName, Context.MODE_PRIVATE).use { it.write(response.toByteArray()) }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun readFile(context: Context, localFileName: String): String {
    return try {
        if (fileExistance(context, localFileName)) {
            context.openFileInput(localFileName).use { inputStreamToString(it).toString() }
        } else ""
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun inputStreamToString(inputStream: InputStream?): StringBuilder {
    val stringBuilder = StringBuilder()
    var line: String? = ""
    // No charset is given here, so the platform default applies, whereas readFileFromAssets names
    // UTF-8.
    val bufferedReader = BufferedReader(InputStreamReader(inputStream))
    try {
        while (bufferedReader.readLine().also { line = it } != null) stringBuilder.append(line)
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return stringBuilder
}

fun clearFileData(context: Context, file: String) {
    // Writing an empty string truncates the file to zero bytes. readFile then returns "", while
    // fileExistance still reports true.
    writeWallFile(context, "", file)
}
