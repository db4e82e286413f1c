package com.obnelia.net.request;

import d.t.l_2;

/**
 * Declares l_2 but adds no members of its own.
 */
public class AssetUploadCallbacks implements l_2 {
}
