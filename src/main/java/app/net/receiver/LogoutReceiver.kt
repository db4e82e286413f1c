package app.net.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.model.artwork.AuthSession
import app.di.ShareFeature

class LogoutReceiver: BroadcastReceiver() {

    /**
     * Both steps catch and drop any exception, including a failed cast when the application does
     * not implement ShareFeature.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        when(intent?.action) {
            "com.obnelia.net.log_out" -> {
                //invalidate session object
                try {
                    val injector = context?.applicationContext as ShareFeature
                    val provider = injector.getConfig()
                    // Clears the stored session before the next screen opens.
                    provider.onSessionRemoved(AuthSession(provider))
                } catch (e: Exception) {
                }

                //start the intent provided by the application on a fresh task
                try {
                    val injector2 = context?.applicationContext as ShareFeature
                    val intent = injector2.createShareIntent(context)
                    // CLEAR_TASK with NEW_TASK drops the existing back stack; NEW_TASK is also
                    // needed to start an activity from a receiver context.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    context?.startActivity(intent)
                }catch (e: Exception) {}
            }
        }
    }
}
