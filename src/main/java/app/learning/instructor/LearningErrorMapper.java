/*
 * Singleton RxJava function that wraps a Throwable from instructor loading in an InstructorEffect
 * ErrorLoading value, keeping the original error.
 */
package app.learning.instructor;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class LearningErrorMapper implements Function<Throwable, InstructorFeature.InstructorEffect> {
   public static final LearningErrorMapper INSTANCE = new LearningErrorMapper();

   @Override
   public final InstructorFeature.InstructorEffect apply(Throwable error) {
      Intrinsics.checkNotNullParameter(error, "it");
      return new InstructorFeature.InstructorEffect.ErrorLoading(error);
   }
}
