/*
 * Singleton RxJava function that wraps a profile-loading Throwable in a ProfileEffect ErrorLoading
 * value.
 */
package app.profile;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressErrorMapper implements Function<Throwable, ProfileFeature.ProfileEffect> {
   public static final ProgressErrorMapper INSTANCE = new ProgressErrorMapper();

   @Override
   public final ProfileFeature.ProfileEffect apply(Throwable error) {
      Intrinsics.checkNotNullParameter(error, "it");
      return new ProfileFeature.ProfileEffect.ErrorLoading(error);
   }
}
