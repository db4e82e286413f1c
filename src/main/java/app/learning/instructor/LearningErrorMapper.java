package app.learning.instructor;

import g.a.p.Function;

import i.u.c.Intrinsics;

public final class LearningErrorMapper implements Function {
   public static final LearningErrorMapper INSTANCE = new LearningErrorMapper();

   @Override
   public final Object apply(Object value) {
      // Turns a failed instructor load into InstructorLoadFailed, so the error reaches the feature
      // as an effect.
      Throwable it = (Throwable)value;
      Intrinsics.e(it, "it");
      return new InstructorFeature.InstructorEffect.InstructorLoadFailed(it);
   }
}
