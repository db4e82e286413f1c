/*
 * Gives the player code named access to the app's R.id view ids, one field per id.
 */
package app.resources.ids;

import com.obnelia.artstation.learning.R;

/**
 * The view ids of the player library, as aapt numbers them.
 */
public final class IdResources {
    /**
     * Each field copies the R.id value of the same name.
     */
    public static final int disabled = R.id.disabled;
    public static final int none = R.id.none;
    public static final int midroll_and_postroll = R.id.midroll_and_postroll;
    public static final int auto = R.id.auto;
    public static final int manual = R.id.manual;
    public static final int playLast = R.id.playLast;
    /**
     * theo_player_container, theo_pip_container and theo_pip_placeholder carry the same names that
     * PiPController reads through ResourceIds.
     */
    public static final int theo_player_container = R.id.theo_player_container;
    public static final int playAll = R.id.playAll;
    public static final int playNone = R.id.playNone;
    public static final int theo_pip_container = R.id.theo_pip_container;
    public static final int theo_dai_container = R.id.theo_dai_container;
    public static final int theo_pip_placeholder = R.id.theo_pip_placeholder;
}
