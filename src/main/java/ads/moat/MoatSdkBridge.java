/*
 * Talks to the viewability SDK only through reflection, building every class name from the
 * namespace given at construction. start() turns the player's options into the SDK's options,
 * starts the SDK's analytics singleton and keeps a factory. Each trackVideoAd then makes a new
 * tracker from that factory, and dispatchEvent, setPlayerVolume and stopTracking act on the latest
 * one. start() must succeed before trackVideoAd; otherwise the missing factory ends it with false.
 * Reflection failures never escape the interface methods: they are logged under MOAT_DEBUG_TAG
 * when that tag allows debug output, then reported as false or dropped.
 */
package ads.moat;

import android.app.Application;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import ads.moat.event.AdEvent;
import app.reflect.Reflect;
import app.reflect.ReflectionException;

import com.valsafen.android.api.source.analytics.MoatOptions;
import com.valsafen.android.internal.source.moat.MoatInterface;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class MoatSdkBridge implements MoatInterface {
    public static final String MOAT_DEBUG_TAG = "MOAT_DEBUG_TAG";

    /**
     * Kept by start() even when it fails; trackVideoAd reads its partner code.
     */
    private MoatOptions theoMoatOptions;
    /**
     * Null until start() gets through to the factory's create call.
     */
    private Object moatFactory;
    /**
     * Replaced on each trackVideoAd, before the SDK is asked to track.
     */
    private Object videoTracker;
    private final String namespace;

    public MoatSdkBridge(String namespace) {
        this.namespace = namespace;
    }

    /**
     * Builds the SDK's options object with its no-argument constructor and copies three flags onto
     * its fields by name.
     */
    public final Object createMoatOptions(final MoatOptions theoMoatOptions) throws ReflectionException {
        final String moatOptionsClassName = buildMoatClassName("MoatOptions");
        final Class<?> moatOptionsClass = Reflect.forName(moatOptionsClassName);
        try {
            final Object moatOptions  = moatOptionsClass.newInstance();
            Reflect.setField(moatOptions, "disableAdIdCollection", theoMoatOptions.isAdIdCollectionDisabled());
            Reflect.setField(moatOptions, "disableLocationServices", theoMoatOptions.isLocationServicesDisabled());
            Reflect.setField(moatOptions, "loggingEnabled", theoMoatOptions.isLoggingEnabled());
            return moatOptions;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new ReflectionException("Cannot create MoatOptions", e);
        }
    }

    public final Object createVideoTracker(final Object moatFactory, final MoatOptions theoMoatOptions) throws ReflectionException {
        // Create ReactiveVideoTrackerPlugin
        String pluginClassName = buildMoatClassName("ReactiveVideoTrackerPlugin");
        final Class<?> reactiveVideoTrackerPlugin = Reflect.forName(pluginClassName);
        Object plugin;
        try {
            // The plugin's public constructor that takes one String receives the partner code.
            Constructor<?> ctor = reactiveVideoTrackerPlugin.getConstructor(new Class<?>[]{String.class});
            ctor.setAccessible(true);
            plugin = ctor.newInstance(theoMoatOptions.getPartnerCode());
        } catch (NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            throw new ReflectionException("Cannot create ReactiveVideoTrackerPlugin", e);
        }

        // Use plugin to create video tracker
        String methodName = "createCustomTracker";

        final Object[] args = new Object[1];
        args[0] = plugin;
        try {
            // Takes the first method named createCustomTracker declared on the factory's own
            // runtime class, ignoring its parameter types; inherited methods are not searched.
            Method[] methods = moatFactory.getClass().getDeclaredMethods();
            for (Method method : methods) {
                if (method.getName().equals(methodName)) {
                    method.setAccessible(true);
                    return method.invoke(moatFactory, args);
                }
            }

            // Thrown inside the try, but neither catch below handles a ReflectionException, so it
            // reaches the caller.
            throw new ReflectionException("There is no such " + methodName + " method in " + moatFactory.getClass().getCanonicalName());
        } catch (InvocationTargetException e) {
            throw new ReflectionException("Exception happend in " + methodName + " method in " + moatFactory.getClass().getCanonicalName() + ". " + e.getMessage(), e);
        } catch (IllegalAccessException e) {
            throw new ReflectionException("Cannot get access to " + methodName + " method in " + moatFactory.getClass().getCanonicalName() + ". " + e.getMessage(), e);
        }
    }

    /**
     * For namespace abc and part MoatFactory this gives com.moat.analytics.mobile.abc.MoatFactory;
     * a null namespace puts the text null into the name.
     */
    public final String buildMoatClassName(String part) {
        return  "com.moat.analytics.mobile." + namespace + "." + part;
    }

    /**
     * Gets the analytics singleton through its static getInstance, then calls start with the
     * options and the application.
     */
    public final void startMoatAnalytics(final Object moatOptions, final Application application) throws ReflectionException {
        final String moatAnalyticsName = buildMoatClassName("MoatAnalytics");
        final Class<?> moatAnalytics = Reflect.forName(moatAnalyticsName);

        Object moatAnalyticsInstance = Reflect.invokeStatic(moatAnalytics, "getInstance", null);
        // start is declared with Application, which the app's own subclass would not match
        Reflect.invokePairs(moatAnalyticsInstance, "start", new Pair<Class<?>, Object>(moatOptions.getClass(), moatOptions), new Pair<Class<?>, Object>(Application.class, application));
    }

    @Override
    public void dispatchEvent(AdEvent adEvent, int time) {
        // Looks up both SDK classes on every call and turns the event's type string into the SDK's
        // event type with fromString. It then builds the event from that type and the time boxed
        // to Integer, matching the (type, Integer) constructor.
        Class<?> moatAdEvent;
        try {
            moatAdEvent = Reflect.forName(buildMoatClassName("MoatAdEvent"));
            Class<?> moatAdEventTypeClass = Reflect.forName(buildMoatClassName("MoatAdEventType"));
            Object moatAdType = Reflect.invokeStatic(moatAdEventTypeClass, "fromString", adEvent.getType());
            Constructor<?> moatAdEventConstructor = moatAdEvent.getConstructor(moatAdEventTypeClass, Integer.class);
            Object moatAdEventInstance = moatAdEventConstructor.newInstance(moatAdType, time);
            Reflect.invokeWithArgs(videoTracker, "dispatchEvent", moatAdEventInstance);
        } catch (ReflectionException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException reflectionException) {
            if (Log.isLoggable(MOAT_DEBUG_TAG, Log.DEBUG)) {
                Log.d(MOAT_DEBUG_TAG, "Calling dispatchEvent() failed!", reflectionException);
            }
        }
    }

    @Override
    public void setPlayerVolume(double volume) {
        try {
            // Acts on the tracker of the latest ad, as dispatchEvent and stopTracking do.
            Reflect.invokeWithArgs(videoTracker, "setPlayerVolume", volume);
        } catch (ReflectionException reflectionException) {
            if (Log.isLoggable(MOAT_DEBUG_TAG, Log.DEBUG)) {
                Log.d(MOAT_DEBUG_TAG, "Calling setPlayerVolume() failed!", reflectionException);
            }
        }
    }

    @Override
    public boolean start(MoatOptions theoMoatOptions, Application application) {
        this.theoMoatOptions = theoMoatOptions;

        try {
            final Object moatOptions  = createMoatOptions(theoMoatOptions);
            startMoatAnalytics(moatOptions, application);

            final String moatFactoryName = buildMoatClassName("MoatFactory");
            final Class<?> moatFactoryClass = Reflect.forName(moatFactoryName);
            moatFactory = Reflect.invokeStatic(moatFactoryClass, "create", null);

            return true;
        } catch (ReflectionException reflectionException) {
            if (Log.isLoggable(MOAT_DEBUG_TAG, Log.DEBUG)) {
                Log.d(MOAT_DEBUG_TAG, "Calling start() failed! - ReflectionException", reflectionException);
            }
        } catch (NullPointerException nullPointerException) {
            if (Log.isLoggable(MOAT_DEBUG_TAG, Log.DEBUG)) {
                Log.d(MOAT_DEBUG_TAG, "Calling start() failed! - NullPointerException", nullPointerException);
            }
        }
        return false;
    }

    @Override
    public void stopTracking() {
        try {
            // Calls the tracker's stopTracking with no arguments; the tracker object is kept until
            // the next trackVideoAd replaces it.
            Reflect.invokePairs(videoTracker, "stopTracking", null);
        } catch (ReflectionException reflectionException) {
            if (Log.isLoggable(MOAT_DEBUG_TAG, Log.DEBUG)) {
                Log.d(MOAT_DEBUG_TAG, "Calling stopTracking() failed!", reflectionException);
            }
        }
    }

    @Override
    public boolean trackVideoAd(Map<String, String> videoMetaData, final int time, View view) {
        try {
            // Stored before the track call, so later events go to this tracker even if the SDK
            // refuses to track the ad.
            videoTracker = createVideoTracker(moatFactory, theoMoatOptions);
            return (Boolean) Reflect.invokePairs(videoTracker, "trackVideoAd",
                    new Pair<Class<?>, Object>(Map.class, videoMetaData),
                    new Pair<Class<?>, Object>(Integer.class, time),
                    new Pair<Class<?>, Object>(View.class, view));
        } catch (ReflectionException reflectionException) {
            if (Log.isLoggable(MOAT_DEBUG_TAG, Log.DEBUG)) {
                Log.d(MOAT_DEBUG_TAG, "Calling trackVideoAd() failed! - ReflectionException", reflectionException);
            }
        } catch (NullPointerException nullPointerException) {
            if (Log.isLoggable(MOAT_DEBUG_TAG, Log.DEBUG)) {
                Log.d(MOAT_DEBUG_TAG, "Calling trackVideoAd() failed! - NullPointerException", nullPointerException);
            }
        }
        return false;
    }
}
