package app.ui.theme;

/**
 * Custom attribute ids used as a styleable array
 */
public final class ThemeAttrs {
    // @formatter:off
    // Declare the attribute-id
    public static final int[] attrs = { 2130968961 };
}
