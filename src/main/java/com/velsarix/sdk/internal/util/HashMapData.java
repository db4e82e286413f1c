package com.velsarix.sdk.internal.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Simple {@link Map} wrapper, backed by a {@link HashMap} by default.
 */
public class HashMapData extends DataWrapper<Map<String, Object>> {

    /**
     * The default map is a mutable HashMap. A map passed in is used as is, so later changes to it
     * show through.
     */
    public HashMapData() {
        this(new HashMap<String, Object>());
    }

    public HashMapData(Map<String, Object> data) {
        super(data);
    }
}
