/*
 * Re-exports five drawable resource ids from DrawableResources as int constants under the same
 * names, so callers can reach them through app.resources instead of the core ids package.
 */
package app.resources;

import app.valsafen.core.ids.DrawableResources;

public final class DrawableRefs {
    public static final int ic_stat_cloud_download = DrawableResources.ic_stat_cloud_download;
    public static final int ic_stat_cloud_done = DrawableResources.ic_stat_cloud_done;
    public static final int ic_stat_error = DrawableResources.ic_stat_error;
    public static final int quantum_ic_play_arrow_white_24 = DrawableResources.quantum_ic_play_arrow_white_24;
    public static final int quantum_ic_pause_white_24 = DrawableResources.quantum_ic_pause_white_24;
}
