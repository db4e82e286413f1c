package app.profile;

import g.a.p.Function;

import i.u.c.Intrinsics;

public final class ProgressErrorMapper implements Function {
   public static final ProgressErrorMapper INSTANCE = new ProgressErrorMapper();

   @Override
   public final Object apply(Object value) {
      // Any profile load error becomes ProfileLoadFailed instead of terminating the stream.
      Throwable it = (Throwable)value;
      Intrinsics.e(it, "it");
      return new ProfileFeature.ProfileEffect.ProfileLoadFailed(it);
   }
}
