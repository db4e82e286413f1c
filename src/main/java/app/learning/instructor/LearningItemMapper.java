/*
 * Singleton RxJava function that wraps a loaded, non-null instructor in an InstructorEffect
 * LoadedInstructor value for the instructor feature.
 */
package app.learning.instructor;

import app.course.model2.Instructor;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class LearningItemMapper implements Function<Instructor, InstructorFeature.InstructorEffect> {
   public static final LearningItemMapper INSTANCE = new LearningItemMapper();

   @Override
   public final InstructorFeature.InstructorEffect apply(Instructor instructor) {
      Intrinsics.checkNotNullParameter(instructor, "it");
      return new InstructorFeature.InstructorEffect.LoadedInstructor(instructor);
   }
}
