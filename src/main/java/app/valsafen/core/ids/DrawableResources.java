/*
 * Gives the player code named access to five of the app's drawable ids, one field per id.
 */
package app.valsafen.core.ids;

import com.obnelia.artstation.learning.R;

/**
 * The drawable ids of the player library, as aapt numbers them.
 */
public final class DrawableResources {
    /**
     * Each field copies the R.drawable value of the same name.
     */
    public static final int ic_stat_cloud_download = R.drawable.ic_stat_cloud_download;
    public static final int ic_stat_cloud_done = R.drawable.ic_stat_cloud_done;
    public static final int ic_stat_error = R.drawable.ic_stat_error;
    public static final int quantum_ic_play_arrow_white_24 = R.drawable.quantum_ic_play_arrow_white_24;
    public static final int quantum_ic_pause_white_24 = R.drawable.quantum_ic_pause_white_24;
}
