/*
 * Re-exports the single activity_pip layout id from LayoutResources under its own name.
 */
package app.resources;

import app.resources.ids.LayoutResources;

public final class LayoutRefs {
    public static final int activity_pip = LayoutResources.activity_pip;
}
