/*
 * Reports whether the device has a connected active network, read from the ConnectivityManager
 * system service.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager

object NetworkChecker {
    /**
     * A null activeNetworkInfo counts as offline.
     */
    fun isConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Comparing with true turns a null network into false.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
