/*
 * Gives named access to the app's activity_pip layout id.
 */
package app.resources.ids;

import com.obnelia.artstation.learning.R;

/**
 * The layout ids of the player library, as aapt numbers them.
 */
public final class LayoutResources {
    public static final int activity_pip = R.layout.activity_pip;
}
