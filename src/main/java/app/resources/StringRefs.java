/*
 * Re-exports two string ids from StringResources, and both are set in that class's static
 * initializer.
 */
package app.resources;

import app.resources.ids.StringResources;

public final class StringRefs {
    public static final int cache_pref_key = StringResources.cache_pref_key;
    public static final int theo_pip_placeholder = StringResources.theo_pip_placeholder;
}
