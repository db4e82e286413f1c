/*
 * Wraps a String-to-String map in DataWrapper; the no-argument constructor supplies a fresh empty
 * HashMap.
 */
package com.valsafen.android.internal.util;

import com.velsarix.sdk.internal.util.DataWrapper;

import java.util.HashMap;
import java.util.Map;

public class ReadOnlyMapString extends DataWrapper<Map<String, String>> {
    
    public ReadOnlyMapString() {
        this(new HashMap<String, String>());
    }
    
    public ReadOnlyMapString(Map<String, String> strings) {
        super(strings);
    }
}
