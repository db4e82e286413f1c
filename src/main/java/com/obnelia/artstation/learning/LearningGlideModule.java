package com.obnelia.artstation.learning;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide loading policy.
 * <p>
 * This module called, apply the preferred options for image rendering.
 */
public class LearningGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Asks every decode for ARGB_8888 pixels instead of any lower-memory default the loader
        // might pick.
        RequestOptions options = new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888);
        // Sets these options as the builder's default request options, so the preference applies
        // to every load.
        builder.setDefaultRequestOptions(options);
    }
}
