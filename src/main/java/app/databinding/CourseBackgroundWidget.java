/*
 * Final holder type whose constructor receives the root layout, a video constraint layout and a
 * video frame.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final  class CourseBackgroundWidget {

     public CourseBackgroundWidget(ConstraintLayout rootView, ConstraintLayout constraintVideo, FrameLayout frameVideo) {




   }
}
