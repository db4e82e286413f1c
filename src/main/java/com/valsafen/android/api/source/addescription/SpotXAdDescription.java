/*
 * Describes a SpotX ad request. The constructor tags it with AdIntegration.SPOTX and keeps an id,
 * a maximum duration string, an IP address string, a cache-buster flag, four deprecated SpotXData
 * bags and a SpotXDataQueryParameter bag. Callers assemble it through the outer Builder and fill
 * the bags through each bag's own Builder, whose param calls put typed values into the bag's map.
 * Typed getters read values back by casting, so a getter whose cast does not match the stored
 * value throws ClassCastException. Nested SpotXData values are stored as raw maps and rewrapped
 * when read.
 */
package com.valsafen.android.api.source.addescription;

import com.velsarix.sdk.internal.util.HashMapData;

import com.valsafen.android.api.source.AdIntegration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SpotXAdDescription extends AdDescription {

    private final String id;
    private final String maximumAdDuration;
    private final String ipAddress;
    /**
     * Defaults to false when the Builder's cacheBuster setter is never called.
     */
    private final boolean cacheBuster;
    private final SpotXData custom;
    private final SpotXData app;
    private final SpotXData device;
    private final SpotXData user;
    /**
     * Unlike the other bags, this one can also hold lists of doubles, Geo lists, and nested
     * SpotXData values or lists of them.
     */
    private final SpotXDataQueryParameter queryParameters;

    public String getId() {
        return id;
    }

    public String getMaximumAdDuration() {
        return maximumAdDuration;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public boolean isCacheBuster() {
        return cacheBuster;
    }

    @Deprecated
    public SpotXData getCustom() {
        return custom;
    }

    @Deprecated
    public SpotXData getApp() {
        return app;
    }

    @Deprecated
    public SpotXData getDevice() {
        return device;
    }

    @Deprecated
    public SpotXData getUser() {
        return user;
    }

    public SpotXDataQueryParameter getQueryParameters() {
        return queryParameters;
    }

    /**
     * Immutable latitude/longitude pair that is stored in a bag as the object itself.
     */
    public static class Geo {
        private final double lat;
        private final double lon;

        public Geo(double lat, double lon) {
            this.lat = lat;
            this.lon = lon;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Requires the exact class, so a subclass instance never equals a SpotXAdDescription, even
        // with identical fields.
        if (o == null || SpotXAdDescription.class != o.getClass())
            return false;
        SpotXAdDescription that = (SpotXAdDescription) o;
        // Compares every field, the deprecated bags included, using each bag's own equals;
        // Objects.equals treats two nulls as equal.
        return cacheBuster == that.cacheBuster &&
                Objects.equals(id, that.id) &&
                Objects.equals(maximumAdDuration, that.maximumAdDuration) &&
                Objects.equals(ipAddress, that.ipAddress) &&
                Objects.equals(custom, that.custom) &&
                Objects.equals(app, that.app) &&
                Objects.equals(device, that.device) &&
                Objects.equals(user, that.user) &&
                Objects.equals(queryParameters, that.queryParameters);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal descriptions get equal hash
        // codes.
        return Objects.hash(id, maximumAdDuration, ipAddress, cacheBuster, custom, app, device, user, queryParameters);
    }

    public static class SpotXDataQueryParameter extends SpotXData {

        private SpotXDataQueryParameter() {
            super();
        }

        /**
         * Delegates to SpotXData's copy constructor, which copies only the top level, so lists and
         * nested maps stay shared with the source.
         */
        private SpotXDataQueryParameter(SpotXDataQueryParameter data) {
            super(data);
        }

        /**
         * The cast only checks that the value is a List. Element types are not checked, so a wrong
         * element surfaces as ClassCastException later, when it is read as a Double.
         */
        public List<Double> getDoubleList(String key) throws NullPointerException, ClassCastException {
            return Collections.unmodifiableList((List<Double>) get(key));
        }

        public List<Geo> getGeoList(String key) throws NullPointerException, ClassCastException {
            return Collections.unmodifiableList((List<Geo>) get(key));
        }

        /**
         * param(String, SpotXData) stored the raw map, so this casts to Map and wraps a new
         * HashMap copy of it; a null value makes the HashMap constructor throw
         * NullPointerException.
         */
        public SpotXData getSpotXData(String key) throws NullPointerException, ClassCastException {
            Map<String, Object> data = (Map<String, Object>) get(key);
            return new SpotXData(new HashMap<>(data));
        }

        /**
         * Expects the list of raw maps written by paramSpotXDataList and wraps each one in a fresh
         * SpotXData backed by a HashMap copy.
         */
        public List<SpotXData> getSpotXDataList(String key) throws NullPointerException, ClassCastException {
            List<Map<String, Object>> list = (List<Map<String, Object>>) get(key);
            List<SpotXData> spotXDataList = null;
            if (list != null) {
                spotXDataList = new ArrayList<>();
                for (Map<String, Object> data : list) {
                    spotXDataList.add(new SpotXData(new HashMap<>(data)));
                }
            }
            return Collections.unmodifiableList(spotXDataList);
        }

        /**
         * Builds a bag by mutating a single instance.
         */
        public static class Builder {
            private final SpotXDataQueryParameter data;

            private Builder() {
                this.data = new SpotXDataQueryParameter();
            }

            public static Builder spotxDataQueryParameters() {
                return new Builder();
            }

            /**
             * Starts from a copy, so param calls on this builder do not add keys to the source
             * bag.
             */
            private Builder(SpotXDataQueryParameter data) {
                this.data = new SpotXDataQueryParameter(data);
            }

            public static Builder spotxDataQueryParameters(SpotXDataQueryParameter data) {
                return new Builder(data);
            }

            /**
             * Returns the builder's own bag rather than a copy, so later param calls still change
             * an object that was already built.
             */
            public SpotXDataQueryParameter build() {
                return data;
            }

            public Builder param(String key, String value) {
                data.put(key, value);
                return this;
            }

            /**
             * Autoboxes the value to Double, which getDouble unboxes back.
             */
            public Builder param(String key, double value) {
                data.put(key, value);
                return this;
            }

            public Builder param(String key, List<String> value) {
                data.put(key, value);
                return this;
            }

            public Builder paramDoubleList(String key, List<Double> value) {
                data.put(key, value);
                return this;
            }

            /**
             * Stores value.getData() rather than the SpotXData itself, so getSpotXData can cast it
             * to a Map; a null value stores null under the key.
             */
            public Builder param(String key, SpotXData value) {
                data.put(key, value != null ? value.getData() : null);
                return this;
            }

            /**
             * Converts each non-null SpotXData to its raw map and drops null elements, so [a,
             * null, b] is stored as a list of two maps; a null list stores null.
             */
            public Builder paramSpotXDataList(String key, List<SpotXData> value) {
                List<Map<String, Object>> spotXDataList = null;
                if (value != null) {
                    spotXDataList = new ArrayList<>();
                    for (SpotXData data : value) {
                        if (data != null) {
                            spotXDataList.add(data.getData());
                        }
                    }
                }
                data.put(key, spotXDataList);
                return this;
            }

            /**
             * Unlike SpotXData, a Geo is stored as is, so getGeo can cast it straight back.
             */
            public Builder param(String key, Geo value) {
                data.put(key, value);
                return this;
            }

            public Builder paramGeoList(String key, List<Geo> value) {
                data.put(key, value);
                return this;
            }
        }
    }

    /**
     * Map-backed bag of strings, doubles, string lists and Geo points, filled through its Builder
     * and read through casting getters.
     */
    public static class SpotXData extends HashMapData {

        private SpotXData() {
            super();
        }

        private SpotXData(Map<String, Object> data) {
            super(data);
        }

        /**
         * Copies the source's entries into a new HashMap. The copy is top-level only, so lists and
         * nested maps are shared with the source.
         */
        private SpotXData(SpotXData data) {
            super(new HashMap<>(data.getData()));
        }

        /**
         * Unboxes the stored Double: a null value throws NullPointerException, and a String value,
         * for example, throws ClassCastException.
         */
        public double getDouble(String key) throws NullPointerException, ClassCastException {
            return (Double) get(key);
        }

        /**
         * Returns a read-only view, so changes to the stored list itself still show through it.
         */
        public List<String> getStringList(String key) throws NullPointerException, ClassCastException {
            return Collections.unmodifiableList((List<String>) get(key));
        }

        public Geo getGeo(String key) throws NullPointerException, ClassCastException {
            return (Geo) get(key);
        }

        public String getString(String key) throws NullPointerException, ClassCastException {
            return (String) get(key);
        }

        public static class Builder {
            private final SpotXData data;

            private Builder() {
                this.data = new SpotXData();
            }

            public static Builder spotxData() {
                return new Builder();
            }

            /**
             * Starts from a copy of the given bag, so later param calls leave the original
             * untouched.
             */
            private Builder(SpotXData data) {
                this.data = new SpotXData(data);
            }

            public static Builder spotxData(SpotXData data) {
                return new Builder(data);
            }

            /**
             * Hands out the builder's own instance, so further param calls keep changing it.
             */
            public SpotXData build() {
                return data;
            }

            public Builder param(String key, String value) {
                data.put(key, value);
                return this;
            }

            public Builder param(String key, double value) {
                data.put(key, value);
                return this;
            }

            public Builder param(String key, List<String> value) {
                data.put(key, value);
                return this;
            }

            public Builder param(String key, Geo value) {
                data.put(key, value);
                return this;
            }
        }
    }

    /**
     * Stores every argument as given, with no copying and no null checks.
     */
    private SpotXAdDescription(String id, String maximumAdDuration, String ipAddress, boolean cacheBuster, SpotXData custom, SpotXData app, SpotXData device, SpotXData user, SpotXDataQueryParameter queryParameters) {
        super(AdIntegration.SPOTX);
        this.id = id;
        this.maximumAdDuration = maximumAdDuration;
        this.ipAddress = ipAddress;
        this.cacheBuster = cacheBuster;
        this.custom = custom;
        this.app = app;
        this.device = device;
        this.user = user;
        this.queryParameters = queryParameters;
    }

    /**
     * Shares the source's SpotXData objects rather than copying them.
     */
    private SpotXAdDescription(SpotXAdDescription adDescription) {
        this(adDescription.id, adDescription.maximumAdDuration, adDescription.ipAddress,
                adDescription.cacheBuster, adDescription.custom, adDescription.app,
                adDescription.device, adDescription.user, adDescription.queryParameters);
    }

    /**
     * Holds the nine fields in mutable form. Each build call creates a new description from their
     * current values, so one builder can produce several descriptions.
     */
    public static class Builder {

        private String id;
        private String maximumAdDuration;
        private String ipAddress;
        private boolean cacheBuster;
        private SpotXData custom;
        private SpotXData app;
        private SpotXData device;
        private SpotXData user;
        private SpotXDataQueryParameter queryParameters;

        private Builder() {
            // Do nothing.
        }

        public static Builder spotxAdDescription() {
            return new Builder();
        }

        public static Builder spotxAdDescription(String id) {
            return spotxAdDescription().id(id);
        }

        /**
         * Seeds each field from an existing description; the bags are shared with it, not copied.
         */
        private Builder(SpotXAdDescription adDescription) {
            this.id = adDescription.id;
            this.maximumAdDuration = adDescription.maximumAdDuration;
            this.ipAddress = adDescription.ipAddress;
            this.cacheBuster = adDescription.cacheBuster;
            this.custom = adDescription.custom;
            this.app = adDescription.app;
            this.device = adDescription.device;
            this.user = adDescription.user;
            this.queryParameters = adDescription.queryParameters;
        }

        public static Builder spotxAdDescription(SpotXAdDescription adDescription) {
            return new Builder(adDescription);
        }

        public SpotXAdDescription build() {
            return new SpotXAdDescription(id, maximumAdDuration, ipAddress, cacheBuster, custom, app, device, user, queryParameters);
        }

        public Builder id(String value) {
            id = value;
            return this;
        }

        public Builder maximumAdDuration(String value) {
            maximumAdDuration = value;
            return this;
        }

        public Builder ipAddress(String value) {
            ipAddress = value;
            return this;
        }

        public Builder cacheBuster(boolean value) {
            cacheBuster = value;
            return this;
        }

        @Deprecated
        public Builder custom(SpotXData value) {
            custom = value;
            return this;
        }

        @Deprecated
        public Builder app(SpotXData value) {
            app = value;
            return this;
        }

        @Deprecated
        public Builder device(SpotXData value) {
            device = value;
            return this;
        }

        @Deprecated
        public Builder user(SpotXData value) {
            user = value;
            return this;
        }

        public Builder queryParameters(SpotXDataQueryParameter value) {
            queryParameters = value;
            return this;
        }
    }
}
