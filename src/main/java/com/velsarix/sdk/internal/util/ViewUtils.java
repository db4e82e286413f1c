/*
 * Reads custom view attributes from the app's res-auto namespace and string values from the
 * manifest's application meta-data.
 */
package com.velsarix.sdk.internal.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.AttributeSet;

public class ViewUtils {

    private static final String HTTP_SCHEMAS_ANDROID_COM_APK_RES_AUTO = "http://schemas.android.com/apk/res-auto";

    public static Integer getIntegerAttribute(AttributeSet attrs, String key, Integer def) {
        // This string lookup only tests presence; the typed value is read separately below.
        String intString = attrs.getAttributeValue(HTTP_SCHEMAS_ANDROID_COM_APK_RES_AUTO, key);
        if (intString == null) {
            // An absent attribute yields null.
            return null;
        } else {
            // -1 is the fallback handed to getAttributeIntValue.
            return attrs.getAttributeIntValue(HTTP_SCHEMAS_ANDROID_COM_APK_RES_AUTO, key, -1);
        }
    }

    public static Boolean getBooleanAttribute(AttributeSet attrs, String key, Boolean def) {
        String boolString = attrs.getAttributeValue(HTTP_SCHEMAS_ANDROID_COM_APK_RES_AUTO, key);
        if (boolString == null) {
            return def;
        } else {
            // A null def falls back to false for the typed read, while an absent attribute returns
            // def itself, possibly null.
            return attrs.getAttributeBooleanValue(HTTP_SCHEMAS_ANDROID_COM_APK_RES_AUTO, key, def != null ? def : false);
        }
    }

    /**
     * Read a String from the Application metadata block in AndroidManifest.xml.
     * @see PackageManager#getApplicationInfo(String, int)
     */
    public static String getMetaDataString(Context context, String keyName) {
        // Returns null when the package lookup fails, the manifest declares no meta-data, or the
        // key is absent or not a string.
        try {
            // GET_META_DATA is what fills metaData; without it the bundle is null.
            ApplicationInfo app = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA
            );
            Bundle bundle = app.metaData;
            if (bundle != null) {
                return bundle.getString(keyName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Ignore
        }
        return null;
    }

}
