/*
 * Base binding for a course card. It holds the cover image, series frame, author and course-name
 * texts, and an included DurationNameItemBinding for the secondary text line, together with the
 * MiddleCoverComponent shown. Subclasses map the views and implement setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.learning.cover.MiddleCoverComponent;

public abstract class CourseCardBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public final ConstraintLayout textContainer;

    public final FrameLayout seriesFrame;

    public final AppCompatImageView coverImage;

    public final AppCompatTextView authorText;

    public final AppCompatTextView nameCourseText;

    /**
     * Binding of the included secondary text line. The parent binding drives when it rebinds.
     */
    public final DurationNameItemBinding textLineComponent;

    public MiddleCoverComponent item;

    /**
     * The views arrive in the subclass's slot order. The included layout arrives as its own
     * binding rather than as a view, and the content-cover frame is not kept as a field.
     */
    public CourseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ConstraintLayout clContainer, ConstraintLayout clTextContainer, FrameLayout frameContentCover, FrameLayout frameSeries, AppCompatImageView ivCover, AppCompatTextView tvAuthor, AppCompatTextView tvNameCourse, DurationNameItemBinding viewComponentTextLineEarth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = clContainer;
        this.textContainer = clTextContainer;
        this.seriesFrame = frameSeries;
        this.coverImage = ivCover;
        this.authorText = tvAuthor;
        this.nameCourseText = tvNameCourse;
        this.textLineComponent = viewComponentTextLineEarth;
    }

    public abstract void setItem(MiddleCoverComponent item);

}
