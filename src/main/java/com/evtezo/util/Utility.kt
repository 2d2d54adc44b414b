package com.evtezo.util

import android.content.Context
import android.net.ConnectivityManager
import java.io.File

object Utility {

    /**
     * True when the active network is connected.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * Deletes the folder with everything in it.
     */
    fun deleteFolder(folder: File): Boolean = folder.deleteRecursively()
}
