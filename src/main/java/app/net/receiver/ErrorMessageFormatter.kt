/*
 * Builds the error text shown to the user from a server error body and a status code, and checks
 * connectivity. parseErrorResponse reads the body's text, preferring "message" and then "error".
 * formatError uses that text, or an app string with the code in it when the text is blank.
 * formatResourceError formats that app string through the held Context.
 */
package app.net.receiver

import android.content.Context
import android.net.ConnectivityManager
import app.model.artwork.ApiStatus
import com.obnelia.artstation.learning.R
import org.json.JSONObject

/**
 * Turns the server's error answers into the messages the login screens show.
 */
class ErrorMessageFormatter(@JvmField val context: Context) {

    /** The status of an error body: its message, or the generic one when it has none. */
    fun parseErrorResponse(body: JSONObject, code: Int): ApiStatus =
        ApiStatus(code, formatError(body.optString("message", body.optString("error")), code))

    /** The server's message, or the generic one when it is empty. */
    fun formatError(message: String?, code: Int): String =
        if (message.isNullOrBlank()) formatResourceError(R.string.generic_error, code) else message

    /** A message from the app's strings, given the status code. */
    fun formatResourceError(resId: Int, code: Int): String = context.getString(resId, code)

    /** Whether the device has a connection now. */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        // If the connectivity service is missing, or there is no active network, the device counts
        // as offline.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
