/*
 * Reports the active network as "wlan" for Wi-Fi or "mobile" for cellular, going through
 * ConnectivityManager's active NetworkInfo; every other case yields null.
 */
package com.velsarix.sdk.internal.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.core.content.ContextCompat;

public class ConnectionTypes {
    private static final String TAG = "DeviceUtil";

    @SuppressLint("MissingPermission")
    public static String getConnectionType(Context context) {
        String connectionType = null;
        // 0 is PackageManager.PERMISSION_GRANTED; without the permission the method only logs an
        // error and returns null, never calling into ConnectivityManager.
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Null when no network is active, so an offline device gets null; other transport
            // types such as Ethernet also leave the result null.
            if (connectivityManager != null && connectivityManager.getActiveNetworkInfo() != null) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    // Generic WiFi network
                    connectionType = "wlan";
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    // Generic Cellular network
                    connectionType = "mobile";
                }
            }
        } else {
            Log.e(TAG, "Requesting connection type with missing ACCESS_NETWORK_STATE permission in AndroidManifest.xml");
        }
        return connectionType;
    }
}
