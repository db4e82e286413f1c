package app.theme;

// Attribute resource ids of a styleable.
public final class ThemeAttrs {
    /**
     * TypedArray indices follow this order, so reordering entries shifts every index.
     */
    public static final int[] attrs = {16843071, 16843072, 2130968718, 2130968719, 2130968720, 2130968722, 2130968723,
            2130968724, 2130968924, 2130968925, 2130968927, 2130968928, 2130968930};
}
