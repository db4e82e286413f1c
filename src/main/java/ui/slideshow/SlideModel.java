/*
 * Immutable value of three public final fields, set once by the constructor and passed to the
 * slide binding's setItem by SlideAdapter.
 */
package ui.slideshow;

import android.graphics.drawable.Drawable;

/**
 * One slide of the sign-in screen's slider: a picture with its author's credit and a line of
 * text, shown by item_slide_image.
 */
public class SlideModel {
    public final Drawable image;
    public final String author;
    public final String appeal;

    public SlideModel(Drawable image, String author, String appeal) {
        this.image = image;
        this.author = author;
        this.appeal = appeal;
    }
}
