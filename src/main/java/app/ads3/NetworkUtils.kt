package app.ads3

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build

object NetworkUtils {

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        // A null context reports no network instead of throwing.
        if (context == null) return false
        // Get the ConnectivityManager from the context
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // For Android API level 29 and above, use NetworkCapabilities
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Get the network capabilities for the active network
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false

            // Check if the network has any of these transport types
            return when {
                // Cellular mobile network
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                // Wi-Fi network
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                // Ethernet network
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                // No network found
                else -> false
            }
        } else {
            // For Android API level below 29, use NetworkInfo
            // Get the active network info
            val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            // Check if the active network is not null and connected
            return networkInfo != null && networkInfo.isConnected
        }
    }
}
