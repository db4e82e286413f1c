/*
 * Supplies the video renderers for a player, leaving every other renderer type to
 * DefaultRenderersFactory. A TheoMediaCodecVideoRenderer is always appended; unless extension mode
 * is off, a vp9 software renderer is then created by reflection and inserted before or after it
 * according to the mode. A missing vp9 class is tolerated silently, while any other failure to
 * build it aborts with a RuntimeException.
 */
package com.valsafen.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.valsafen.exoplayer2.drm.DrmSessionManager;
import com.valsafen.exoplayer2.drm.FrameworkMediaCrypto;
import com.valsafen.exoplayer2.mediacodec.MediaCodecSelector;
import com.valsafen.exoplayer2.video.TheoMediaCodecVideoRenderer;
import com.valsafen.exoplayer2.video.VideoRendererEventListener;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

public class TheoDefaultRenderersFactory extends DefaultRenderersFactory {

    private static final String TAG = "DefaultRenderersFactory";

    public TheoDefaultRenderersFactory(Context context, DrmSessionManager<FrameworkMediaCrypto> drmSessionManager, @ExtensionRendererMode int extensionRendererMode) {
        super(context, drmSessionManager, extensionRendererMode);
    }

    @Override
    public void buildVideoRenderers(Context context, DrmSessionManager<FrameworkMediaCrypto> drmSessionManager,
                                       long allowedVideoJoiningTimeMs, Handler eventHandler,
                                       VideoRendererEventListener eventListener,
                                       @ExtensionRendererMode int extensionRendererMode, ArrayList<Renderer> out) {
        // Added first and unconditionally, so the MediaCodec-based renderer is present even when
        // extensions are off or unavailable.
        out.add(new TheoMediaCodecVideoRenderer(context, MediaCodecSelector.DEFAULT,
                allowedVideoJoiningTimeMs, drmSessionManager, false, eventHandler, eventListener,
                MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY));
        if (extensionRendererMode == EXTENSION_RENDERER_MODE_OFF) {
            return;
        }
        // With out holding only the renderer just added, size is 1, so the vp9 renderer lands
        // after it at index 1, or at index 0 ahead of it when mode is PREFER.
        int extensionRendererIndex = out.size();
        if (extensionRendererMode == EXTENSION_RENDERER_MODE_PREFER) {
            extensionRendererIndex--;
        }
        try {
            // Loaded by name so this class builds and runs without the vp9 extension on the
            // classpath.
            Class<?> clazz =
                    Class.forName("com.google.android.exoplayer2.ext.vp9.LibvpxVideoRenderer");
            // The constructor must match these five parameter types exactly; a mismatch raises
            // NoSuchMethodException, caught below and rethrown as RuntimeException.
            Constructor<?> constructor =
                    clazz.getConstructor(
                            boolean.class,
                            long.class,
                            android.os.Handler.class,
                            VideoRendererEventListener.class,
                            int.class);
            Renderer renderer =
                    (Renderer)
                            constructor.newInstance(
                                    true,
                                    allowedVideoJoiningTimeMs,
                                    eventHandler,
                                    eventListener,
                                    MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY);
            out.add(extensionRendererIndex++, renderer);
            Log.i(TAG, "Loaded LibvpxVideoRenderer.");
        } catch (ClassNotFoundException e) {
            // Expected if the app was built without the vp9 extension.
        } catch (Exception e) {
            // The extension is present, but instantiation failed.
            throw new RuntimeException(e);
        }
    }
}
