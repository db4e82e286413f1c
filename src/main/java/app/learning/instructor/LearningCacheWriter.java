/*
 * Consumer bound to an InstructorActor and a hash id. It stores each received instructor in the
 * actor's app-state cache under that id, and LearningLoader attaches it with doOnNext.
 */
package app.learning.instructor;

import app.course.model.AppState;
import app.course.model2.Instructor;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class LearningCacheWriter implements Consumer {
   public final InstructorFeature.InstructorActor owner;
   public final String hashId;

   public LearningCacheWriter(InstructorFeature.InstructorActor owner, String hashId) {
      this.owner = owner;
      this.hashId = hashId;
   }

   @Override
   public final void accept(Object value) {
      Instructor it = (Instructor)value;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      AppState appState = owner.mAppState;
      // The app state is read before the instructor is checked, so an unset mAppState throws even
      // when the value is null.
      if (appState == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mAppState");
         throw null;
      }

      Intrinsics.checkNotNullParameter(hashId, "hashId");
      // Null instructors are skipped, so the cache only ever receives non-null entries from here.
      if (it != null) {
         appState.getCache().put(hashId, it);
      }

   }
}
