/*
 * Builds and posts download notifications for caching tasks through NotificationHelper, one
 * progress and one status notification per task, each under an id the task supplies. Ids come from
 * a counter persisted in SharedPreferences, and each progress notification's first-shown time is
 * stored there too so its timestamp survives rebuilds. Tasks must be CachingTaskImpl instances,
 * since every id lookup casts to it.
 */
package media.download.notification;

import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.NotificationCompat;

import com.velsarix.sdk.R;
import app.cache.tasks.CachingTaskImpl;

import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.cache.CachingTaskStatus;

public class DownloadNotifier {

    private static final int NOTIFICATION_ID_INITIALIZER = 555;
    private static final String NEXT_NOTIFICATION_ID_KEY = "nextNotificationId";
    private static final String PROGRESS_NOTIFICATION_TIMESTAMP_PREFIX = "progressNotificationTimestamp";

    private NotificationHelper notificationManager;
    private Context context;
    private SharedPreferences sharedPref;

    public DownloadNotifier(Context context) {
        this.context = context;
        this.notificationManager = new NotificationHelper(context);
        // The preferences file is named by the cache_pref_key string resource and is private to
        // the app.
        this.sharedPref = context.getSharedPreferences(
                context.getResources().getString(R.string.cache_pref_key), Context.MODE_PRIVATE);
    }

    /**
     * Returns the stored counter, starting at 555, and stores the next value, so the first call
     * gives 555 and leaves 556. synchronized stops two callers on this instance from getting the
     * same id; apply updates the in-memory preferences at once and writes to disk in the
     * background.
     */
    public synchronized int allocateNotificationId() {
        int notificationId = sharedPref.getInt(NEXT_NOTIFICATION_ID_KEY, NOTIFICATION_ID_INITIALIZER);
        SharedPreferences.Editor prefEditor = sharedPref.edit();
        prefEditor.putInt(NEXT_NOTIFICATION_ID_KEY, notificationId + 1);
        prefEditor.apply();
        return notificationId;
    }

    public void cancelProgressNotification(CachingTask task) {
        notificationManager.cancel(((CachingTaskImpl) task).getProgressNotificationId());
    }

    public void cancelStatusNotification(CachingTask task) {
        notificationManager.cancel(((CachingTaskImpl) task).getStatusNotificationId());
    }

    public Notification buildProgressNotification(CachingTask task) {
        // Scales the cached fraction to a whole percent, e.g. 0.456 becomes 45.6 and rounds to 46.
        int percentageProgress = (int) Math.round(task.getPercentageCached() * 100.0);
        // -1 marks that no start time is stored yet; the key is the prefix followed by the
        // progress notification id.
        long startTime = sharedPref.getLong(PROGRESS_NOTIFICATION_TIMESTAMP_PREFIX + ((CachingTaskImpl) task).getProgressNotificationId(), -1);
        // The first build for an id records the current time, so later rebuilds keep the same when
        // time instead of moving with each update.
        if (startTime < 0) {
            startTime = System.currentTimeMillis();
            SharedPreferences.Editor prefEditor = sharedPref.edit();
            prefEditor.putLong(PROGRESS_NOTIFICATION_TIMESTAMP_PREFIX + ((CachingTaskImpl) task).getProgressNotificationId(), startTime);
            prefEditor.apply();
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NotificationHelper.CHANNEL_ID);
        builder.setSmallIcon(R.drawable.ic_stat_cloud_download);
        builder.setContentTitle("Downloading video");
        builder.setContentText(Integer.toString(percentageProgress) + "%");
        builder.setProgress(100, percentageProgress, false);
        // Ongoing keeps the user from dismissing it, and only-alert-once stops each progress
        // update from sounding again.
        builder.setOngoing(true);
        builder.setOnlyAlertOnce(true);
        builder.setWhen(startTime);
        return builder.build();
    }

    public void showProgressNotification(CachingTask task) {
        Notification notification = buildProgressNotification(task);
        notificationManager.notify(((CachingTaskImpl) task).getProgressNotificationId(), notification);
    }

    /**
     * The notifier the cache service tells of its tasks: progress updates the progress
     * notification, a status change shows the status notification, and a task that stops loading
     * loses its progress notification.
     */
    public void updateProgress(CachingTask task) {
        showProgressNotification(task);
    }

    public void updateStatus(CachingTask task) {
        showStatusNotification(task);
    }

    public void appendSegment(CachingTask task) {
        showProgressNotification(task);
    }

    public void removeSegment(CachingTask task) {
        cancelProgressNotification(task);
    }

    public void showStatusNotification(CachingTask task) {
        CachingTaskImpl ct = (CachingTaskImpl) task;
        // No status notification while loading; the progress notification covers that state.
        if (ct.getStatus() == CachingTaskStatus.LOADING) return;
        // ERROR gets the error icon; every other non-loading status uses the done icon.
        int icon = ct.getStatus() == CachingTaskStatus.ERROR ? R.drawable.ic_stat_error : R.drawable.ic_stat_cloud_done;
        String status;
        // Status text by the ordinal of the caching task status
        switch(ct.getStatus().ordinal()) {
            case 0:
                status = "paused";
                break;
            case 3:
                status = "failed";
                break;
            case 2:
                status = "finished";
                break;
            case 4:
                status = "stopped";
                break;
            // Ordinals not listed, including 1, leave the title as "Download " with nothing after
            // it.
            default:
                status = "";
                break;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NotificationHelper.CHANNEL_ID);
        builder.setSmallIcon(icon);
        builder.setContentTitle("Download " + status);
        builder.setOngoing(false);
        Notification notification = builder.build();
        notificationManager.notify(((CachingTaskImpl) task).getStatusNotificationId(), notification);
    }

}
