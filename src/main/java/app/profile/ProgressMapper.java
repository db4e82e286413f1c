/*
 * Singleton RxJava function that turns a loaded, non-null UserAccount into a ProfileEffect
 * LoadedProfile value for the profile feature.
 */
package app.profile;

import b.d.c.f.a.profile.UserAccount;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressMapper implements Function<UserAccount, ProfileFeature.ProfileEffect> {
   public static final ProgressMapper INSTANCE = new ProgressMapper();

   @Override
   public final ProfileFeature.ProfileEffect apply(UserAccount account) {
      Intrinsics.checkNotNullParameter(account, "it");
      return new ProfileFeature.ProfileEffect.LoadedProfile(account);
   }
}
