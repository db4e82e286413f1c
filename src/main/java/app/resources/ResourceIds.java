/*
 * Re-exports twelve id resources from IdResources under unchanged names. Its theo_pip_placeholder
 * is read from IdResources, so it is a different constant from StringRefs.theo_pip_placeholder,
 * which comes from StringResources. Importing the wrong class yields an id of the wrong kind.
 */
package app.resources;

import app.resources.ids.IdResources;

public final class ResourceIds {
    public static final int disabled = IdResources.disabled;
    public static final int none = IdResources.none;
    public static final int midroll_and_postroll = IdResources.midroll_and_postroll;
    public static final int auto = IdResources.auto;
    public static final int manual = IdResources.manual;
    public static final int playLast = IdResources.playLast;
    public static final int theo_player_container = IdResources.theo_player_container;
    public static final int playAll = IdResources.playAll;
    public static final int playNone = IdResources.playNone;
    public static final int theo_pip_container = IdResources.theo_pip_container;
    public static final int theo_dai_container = IdResources.theo_dai_container;
    public static final int theo_pip_placeholder = IdResources.theo_pip_placeholder;
}
