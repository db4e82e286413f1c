/*
 * Function bound to an InstructorActor and a hash id that turns a cache lookup result into an
 * instructor stream. A NullSupplier leads to a network fetch whose result is cached; any other
 * supplier is served directly.
 */
package app.learning.instructor;

import app.net.provider.NullSupplier;
import app.course.model2.Instructor;
import app.net.provider.Supplier;
import app.network.learning.LearningService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class LearningLoader implements Function<Supplier<Instructor>, Observable<Instructor>> {
   public final InstructorFeature.InstructorActor owner;
   public final String hashId;

   public LearningLoader(InstructorFeature.InstructorActor owner, String hashId) {
      this.owner = owner;
      this.hashId = hashId;
   }

   @Override
   public final Observable<Instructor> apply(Supplier<Instructor> supplier) {
      Intrinsics.checkNotNullParameter(owner, "this$0");
      Intrinsics.checkNotNullParameter(supplier, "it");
      Observable result;
      // Nothing cached: load from the API and cache the loaded instructor
      if (supplier instanceof NullSupplier) {
         LearningService service = owner.mLearningApiService;
         if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLearningApiService");
            throw null;
         }

         // Each fetched instructor passes through LearningCacheWriter for the same hashId before
         // reaching subscribers.
         result = service.getInstructor(hashId).doOnNext(new LearningCacheWriter(owner, hashId));
      } else {
         // The API service is never touched on this branch, so a cached instructor is served even
         // while mLearningApiService is unset. Observable.just rejects null, so supplier.get()
         // must return a value.
         result = Observable.just(supplier.get());
      }

      return result;
   }
}
