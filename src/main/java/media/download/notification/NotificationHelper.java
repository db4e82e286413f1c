/*
 * Hides the API split in posting notifications: below Android O it goes through
 * NotificationManagerCompat, and from O on through the platform NotificationManager, with the
 * media downloader channel created in the constructor. Exactly one of the two manager fields is
 * set, and cancel and notify branch on the same version test so they use that one.
 */
package media.download.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

public class NotificationHelper {

    public static final String CHANNEL_ID = "valsafen_mediadownloader";
    private static final String CHANNEL_NAME = "Media downloader";
    private static final String CHANNEL_DESCRIPTION = "Downloads media to make it available for offline playback";

    private NotificationManager notificationManager;
    private NotificationManagerCompat notificationManagerCompat;

    public NotificationHelper(Context base) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            notificationManagerCompat = NotificationManagerCompat.from(base);
        } else {
            notificationManager = (NotificationManager) base.getSystemService(Context.NOTIFICATION_SERVICE);
            // NotificationChannel exists only from API 26, so it is built inside this branch;
            // creating a channel whose id already exists does not add a duplicate.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(CHANNEL_DESCRIPTION);
            notificationManager.createNotificationChannel(channel);
        }

    }

    public void cancel(int notificationId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            notificationManagerCompat.cancel(notificationId);
        } else {
            notificationManager.cancel(notificationId);
        }
    }

    public void notify(int id, Notification notification) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            notificationManagerCompat.notify(id, notification);
        } else {
            notificationManager.notify(id, notification);
        }
    }

}
