package app.learning.instructor;

import app.course.model2.Instructor;

import g.a.p.Function;

import i.u.c.Intrinsics;

public final class LearningItemMapper implements Function {
   public static final LearningItemMapper INSTANCE = new LearningItemMapper();

   @Override
   public final Object apply(Object value) {
      // Maps a loaded Instructor into the InstructorLoaded effect; a null input fails the check
      // below before any effect is built.
      Instructor it = (Instructor)value;
      Intrinsics.e(it, "it");
      return new InstructorFeature.InstructorEffect.InstructorLoaded(it);
   }
}
