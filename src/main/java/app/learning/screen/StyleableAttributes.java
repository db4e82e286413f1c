/*
 * Exposes the generated R.styleable arrays under plain names.
 */
package app.learning.screen;

import com.obnelia.artstation.learning.R;

/**
 * The attribute sets that the custom widgets read with obtainStyledAttributes, by index.
 */
public final class StyleableAttributes {
    /**
     * Each array holds the attribute ids of one declare-styleable, and the matching R.styleable
     * index constants point into it.
     */
    public static final int[] customSettingInput = R.styleable.CustomSettingInput;
    public static final int[] customSettingButton = R.styleable.CustomSettingButton;
    public static final int[] customSettingButtonWithIcon = R.styleable.CustomSettingButtonWithIcon;

    /**
     * Only the static fields are used; no instance is ever made.
     */
    private StyleableAttributes() {
    }
}
