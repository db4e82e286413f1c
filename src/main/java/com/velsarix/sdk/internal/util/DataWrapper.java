/*
 * Base class holding a map of string keys to values, with put and a typed get passing straight
 * through, a read-only view for callers, and equality based on the map contents.
 */
package com.velsarix.sdk.internal.util;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * Simple {@link Map} wrapper.
 */
public abstract class DataWrapper<E extends Map> {

    private final E data;

    public DataWrapper(E data) {
        this.data = data;
    }

    public void put(String key, Object value) {
        data.put(key, value);
    }

    public <T> T get(String key) throws ClassCastException, NullPointerException {
        // Unchecked cast: a wrong T shows up as ClassCastException where the caller assigns the
        // result, not here.
        return (T) this.data.get(key);
    }

    public Map<String, Object> getData() {
        // Read-only view of the live map, so later put calls show through it.
        return data == null ? null : Collections.unmodifiableMap(data);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison makes two different subclasses unequal even when their maps are
        // equal.
        if (o == null || getClass() != o.getClass()) return false;
        DataWrapper<?> that = (DataWrapper<?>) o;
        return Objects.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(data);
    }
}
