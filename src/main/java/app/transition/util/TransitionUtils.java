/*
 * Static helpers shared by transition, paging, casting and MVICore code. Several of them take an
 * int mask whose bits mark arguments as defaulted; those arguments are then replaced with null,
 * true or a new map before the call is passed on. The trace check caches a reflective method and
 * tag in static fields, so later calls skip the direct API. Logging is gated on Log.isLoggable,
 * and the remaining helpers build a path animator and a source-to-consumer connection.
 */
package app.transition.util;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Trace;
import android.util.Log;
import android.util.Property;
import android.view.View;

import com.badoo.mvicore.binder.Connection;
import com.badoo.mvicore.binder.Connector;
import com.badoo.mvicore.consumer.middleware.ConsumerMiddleware;
import com.badoo.mvicore.consumer.middleware.StandaloneMiddleware;
import com.badoo.mvicore.consumer.middlewareconfig.MiddlewareConfiguration;
import com.badoo.mvicore.consumer.middlewareconfig.Middlewares;

import app.course.model.PageableSource;
import app.course.model.PagedRepository;
import app.cast.control.Command;
import app.cast.control.PlayerControls;
import app.model.artwork.SessionProvider;
import app.di.ShareFeature;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Objects;

public final class TransitionUtils {
    /**
     * Once set, isTraceEnabled skips Trace.isEnabled and calls this Trace.isTagEnabled(long)
     * handle with traceTagApp.
     */
    public static Method isTagEnabledMethod;
    /**
     * Value of Trace.TRACE_TAG_APP, read by reflection just before isTagEnabledMethod is assigned.
     */
    public static long traceTagApp;

    // Defaulted arguments (selected by mask) become null; the marker is unused.
    public static void applyTransition(PlayerControls playerControls, View view, Command command, Command command2, int mask, Object marker) {
        View view2;
        Command command3;
        // Bit 1 clears the view, bit 2 the first command and bit 4 the second; mask 5 (binary 101)
        // nulls the view and command2 but keeps command.
        if ((mask & 1) != 0) {
            view2 = null;
        } else {
            view2 = view;
        }
        if ((mask & 2) != 0) {
            command3 = null;
        } else {
            command3 = command;
        }
        if ((mask & 4) != 0) {
            command2 = null;
        }
        playerControls.attach(view2, command3, command2);
    }

    public static SessionProvider getAppComponent(Context context) {
        Context applicationContext = context.getApplicationContext();
        // The application context must implement ShareFeature, otherwise IllegalArgumentException
        // is thrown; its config is the result.
        if (!(applicationContext instanceof ShareFeature)) {
            throw new IllegalArgumentException("Not implemented yet");
        }
        return ((ShareFeature) applicationContext).getConfig();
    }

    // Falls back to reflection when Trace.isEnabled() is not available.
    @SuppressLint({"NewApi"})
    public static boolean isTraceEnabled() {
        // The direct call is tried only while no reflective handle is cached; if the platform
        // lacks it, the error is swallowed and reflection is used instead.
        if (isTagEnabledMethod == null) {
            try {
                return Trace.isEnabled();
            } catch (NoClassDefFoundError | NoSuchMethodError unused) {
            }
        }
        try {
            boolean enabled;
            if (isTagEnabledMethod == null) {
                // The tag is read before the method is stored, so a non-null isTagEnabledMethod
                // always comes with a loaded traceTagApp.
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", new Class[]{Long.TYPE});
            }
            // isTagEnabled is static, so the receiver is null; the tag is boxed for the varargs
            // call.
            Object invoke = isTagEnabledMethod.invoke(null, new Object[]{Long.valueOf(traceTagApp)});
            enabled = (Boolean) invoke;
            return enabled;
        } catch (Exception e) {
            // An InvocationTargetException means isTagEnabled itself threw: its runtime cause is
            // rethrown as is, and any other cause is wrapped. Other reflection failures, such as a
            // missing field or method, are logged and reported as false.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw ((RuntimeException) cause);
                }
                throw new RuntimeException(cause);
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
            return false;
        }
    }

    // The passed map is ignored: a new map is used when defaulted, otherwise null.
    public static Observable fetchPrimary(PageableSource pageableSource, HashMap hashMap, int mask, Object marker) {
        // Throws ClassCastException unless the source is a PagedRepository.
        PagedRepository repository = (PagedRepository) pageableSource;
        // Bit 1 set gives an empty new map; clear gives null.
        if ((mask & 1) != 0) {
            hashMap = new HashMap();
        } else {
            hashMap = null;
        }
        return repository.loadNextPage(hashMap);
    }

    // The passed map is ignored: a new map is used when defaulted, otherwise null.
    public static Observable fetchSecondary(PageableSource pageableSource, HashMap hashMap, int mask, Object marker) {
        PagedRepository repository = (PagedRepository) pageableSource;
        if ((mask & 1) != 0) {
            hashMap = new HashMap();
        } else {
            hashMap = null;
        }
        return repository.refresh(hashMap);
    }

    public static <T> ObjectAnimator createPathAnimator(T t, Property<T, PointF> property, Path path) {
        // With a null converter, each PointF taken along the path is set on the property directly.
        return ObjectAnimator.ofObject(t, property, null, path);
    }

    public static void logWarning(String tag, String message) {
        // Level 5 is Log.WARN.
        if (Log.isLoggable(tag, 5)) {
            Log.w(tag, message);
        }
    }

    public static void logVerbose(String tag, String message) {
        // Level 2 is Log.VERBOSE, which is usually suppressed unless enabled for the tag.
        if (Log.isLoggable(tag, 2)) {
            Log.v(tag, message);
        }
    }

    // Connects the pair's source and consumer through the given transformer.
    public static final <Out, In> Connection<Out, In> toConnector(Pair<? extends ObservableSource<? extends Out>, ? extends Consumer<? super In>> pair, Function1<? super Out, ? extends In> transformer) {
        Intrinsics.checkNotNullParameter(pair, "$this$using");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        // The transformer is wrapped in a Connector, which is passed with the pair's source and
        // consumer to the Connection.
        Connector connector = new Connector<>(transformer);
        Intrinsics.checkNotNullParameter(pair, "$this$using");
        Intrinsics.checkNotNullParameter(connector, "connector");
        return new Connection<>(pair.getFirst(), pair.getSecond(), connector, null);
    }

    public static Consumer wrapConsumer(Consumer consumer, boolean shouldWrap, String name, String detail, Object target, int mask) {
        // Bit 1 forces shouldWrap to true, and bits 2, 4 and 8 null the name, detail and target;
        // mask 10 (binary 1010) clears name and target and keeps the other two as passed.
        if ((mask & 1) != 0) {
            shouldWrap = true;
        }
        if ((mask & 2) != 0) {
            name = null;
        }
        if ((mask & 4) != 0) {
            detail = null;
        }
        if ((mask & 8) != 0) {
            target = null;
        }
        Intrinsics.checkNotNullParameter(consumer, "$this$wrapWithMiddleware");
        // When no target is given, the consumer itself is checked against configurations.
        Object targetToCheck = target == null ? consumer : target;
        Middlewares configurations = Middlewares.INSTANCE;
        // Fails as soon as any configuration is registered.
        for (MiddlewareConfiguration next : Middlewares.INSTANCE.getConfigurations()) {
            Objects.requireNonNull(next);
            Intrinsics.checkNotNullParameter(consumer, "consumerToWrap");
            Intrinsics.checkNotNullParameter(targetToCheck, "targetToCheck");
            throw null;
        }
        // Only consumer middlewares are wrapped, and only when shouldWrap is true.
        // Anything else is returned unchanged.
        if (!(consumer instanceof ConsumerMiddleware) || !shouldWrap) {
            return consumer;
        }
        ConsumerMiddleware wrapped = (ConsumerMiddleware) consumer;
        String resolvedName;
        // An explicit name wins, then the canonical class name of the target; for a String target
        // with no name this yields "java.lang.String", and it can be null for anonymous or local
        // classes.
        if (name != null) {
            resolvedName = name;
        } else if (target != null) {
            Class cls = target.getClass();
            String canonicalName;
            if (cls != null) {
                canonicalName = cls.getCanonicalName();
            } else {
                canonicalName = null;
            }
            resolvedName = canonicalName;
        } else {
            resolvedName = null;
        }
        // The resolved name may still be null here; detail is passed through unchanged.
        return new StandaloneMiddleware<>(wrapped, resolvedName, detail);
    }
}
