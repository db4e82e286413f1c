/*
 * Has no setter or constructor argument for userId, so in the code here it stays null unless
 * filled by reflection.
 */
package com.valsafen.android.api.source.valsatec;

/**
 * An external id of a ValsaTec source; ValsaTecSourceAdapter reads one only when it has a userId.
 */
public class ValsaTecExternalId {
    private String userId;
}
