/*
 * Turns serialized ad JSON from the script player into Ad objects in layers. Common fields go
 * through AdBuilder into a base ad, which is wrapped by LinearAdBuilder or NonLinearAdBuilder
 * according to "type". A Google IMA integration adds one more wrap through GoogleImaAdBuilder. Any
 * type other than "linear" or "nonlinear" yields null, and parseAdList keeps those nulls so
 * positions match the input array. Absent optional fields fall back to org.json defaults such as
 * the empty string or 0.
 */
package app.ads;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.AdBreak;
import com.valsafen.android.api.ads.CompanionAd;
import com.valsafen.android.api.ads.MediaFile;
import com.valsafen.android.api.ads.UniversalAdId;
import com.valsafen.android.api.event.ads.AdIntegrationKind;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.event.EventJsonHelper;
import app.json2.SafeJsonArray;
import app.json2.SafeJsonObject;

/**
 * Helper for parsing ads.
 */
public class AdParser {
    /**
     * Parse an ad from a JSON object.
     * @param jsonObject the object representing the ad.
     * @return An ad instance or null if the json object is null or the ad type is neither linear nor nonlinear
     */
    public static Ad parseAd(JSONObject jsonObject) {

        if(jsonObject == null) {
            return null;
        }

        SafeJsonObject json = new SafeJsonObject(jsonObject);
        // optString gives the empty string for a missing type, which matches neither branch below,
        // so such input ends with a null result.
        String typeString = jsonObject.optString("type");

        if (typeString == null) {
            return null;
        }


        AdIntegrationKind integration = AdIntegrationKind.from(json.getString("integration"));
        JSONObject adBreak = jsonObject.optJSONObject("adBreak");
        // The nested break is parsed only when present; otherwise the ad's break stays null.
        AdBreak adBreakInstance = adBreak != null ? EventJsonHelper.parseAdBreak(new SafeJsonObject(adBreak)) : null;


        AdBuilder builder = new AdBuilder(integration, typeString) ;
        builder.setAdBreak(adBreakInstance);

        // Each entry of the "companions" array becomes one CompanionAdImpl, in array order.
        SafeJsonArray companionAdsJsonArray = new SafeJsonArray(json.getJsonArray("companions"));
        ArrayList<CompanionAd> companionAdsInstances = new ArrayList<>();
        for (int i = 0; i < companionAdsJsonArray.length(); i++) {
            JSONObject companionAdJsonObject = companionAdsJsonArray.getJsonObject(i);
            SafeJsonObject companionAdJson = new SafeJsonObject(companionAdJsonObject);
            // Width is read through SafeJsonObject.getInt, while the other fields use org.json opt
            // methods that give "" or 0 for missing keys.
            CompanionAd companionAd = new CompanionAdImpl(
                    companionAdJsonObject.optString("adSlotId"),
                    companionAdJsonObject.optString("altText"),
                    companionAdJsonObject.optString("clickThrough"),
                    companionAdJsonObject.optInt("height"),
                    companionAdJsonObject.optString("resourceURI"),
                    companionAdJson.getInt("width"),
                    companionAdJsonObject.optString("type")
            );
            companionAdsInstances.add(companionAd);
        }

        builder.setCompanionAds(companionAdsInstances);
        builder.setId(jsonObject.optString("id"));
        builder.setSkipOffset(jsonObject.optInt("skipOffset"));

        // The base ad is built before the type check so that either wrapper shares the same common
        // fields.
        Ad ad = builder.build();
        Ad result = null;

        if ("linear".equals(typeString)) {
            LinearAdBuilder linearAdBuilder = new LinearAdBuilder(ad);
            // A missing duration becomes 0.
            linearAdBuilder.setDuration(jsonObject.optInt("duration"));

            SafeJsonArray mediaFilesJsonArray = new SafeJsonArray(json.getJsonArray("mediaFiles"));
            List<MediaFile> mediaFiles = new ArrayList<>();

            for (int i = 0; i < mediaFilesJsonArray.length(); i++) {
                SafeJsonObject mediaFileJson = new SafeJsonObject(mediaFilesJsonArray.getJsonObject(i));
                MediaFile mediaFile = new MediaFileImpl(
                        mediaFileJson.getString("delivery"),
                        mediaFileJson.getString("resourceURI"),
                        mediaFileJson.getString("type"),
                        mediaFileJson.getInt("height"),
                        mediaFileJson.getInt("width")
                );
                mediaFiles.add(mediaFile);
            }
            // Assigned straight to the public field because LinearAdBuilder has no setter for
            // media files.
            linearAdBuilder.mediaFiles = mediaFiles;
            result = linearAdBuilder.build();
        }

        // For any type besides these two, result stays null and the IMA step below is skipped.
        if ("nonlinear".equals(typeString)) {
            NonLinearAdBuilder nonlinearAdBuilder = new NonLinearAdBuilder(ad);
            nonlinearAdBuilder.setClickThrough(jsonObject.optString("clickThrough"));
            nonlinearAdBuilder.setResourceURI(jsonObject.optString("resourceURI"));
            result = nonlinearAdBuilder.build();
        }

        if (result != null) {
            // Only GOOGLE_IMA is handled; any other integration returns the linear or nonlinear
            // wrapper unchanged.
            switch (integration) {
                case GOOGLE_IMA:
                    GoogleImaAdBuilder googleImaAdBuilder = new GoogleImaAdBuilder(result);
                    // The null fallback keeps an absent adSystem or creativeId as null instead of
                    // the empty string.
                    googleImaAdBuilder.setAdSystem(jsonObject.optString("adSystem", null));
                    googleImaAdBuilder.setCreativeId(jsonObject.optString("creativeId", null));
                    // parseStringList returns null for an absent array; GoogleImaLinearAdImpl
                    // turns such nulls into empty lists.
                    googleImaAdBuilder.setWrapperAdIds(parseStringList(jsonObject.optJSONArray("wrapperAdIds")));
                    googleImaAdBuilder.setWrapperAdSystems(parseStringList(jsonObject.optJSONArray("wrapperAdSystems")));
                    googleImaAdBuilder.setWrapperCreativeIds(parseStringList(jsonObject.optJSONArray("wrapperCreativeIds")));
                    // A missing bitrate becomes 0.
                    googleImaAdBuilder.setVastMediaBitrate(jsonObject.optInt("bitrate", 0));

                    SafeJsonArray universalAdIdsJsonArray = new SafeJsonArray(jsonObject.optJSONArray("universalAdIds"));
                    List<UniversalAdId> universalAdIdsInstances = new ArrayList<>();
                    for (int i = 0; i < universalAdIdsJsonArray.length(); i++) {
                        JSONObject universalAdIdObject = universalAdIdsJsonArray.getJsonObject(i);
                        UniversalAdId universalAdId = new UniversalAdIdImpl(
                                universalAdIdObject.optString("adIdRegistry"),
                                universalAdIdObject.optString("adIdValue")
                        );
                        universalAdIdsInstances.add(universalAdId);
                    }
                    googleImaAdBuilder.setUniversalAdIds(universalAdIdsInstances);
                    // GoogleImaAdBuilder chooses its class from the wrapped ad's getType, which is
                    // "linear" for LinearAdImpl.
                    result = googleImaAdBuilder.build();
                    break;
            }
        }

        return result;
     }

    /**
     * Copies each element with optString, for example ["a","b"] becomes [a, b]. It returns null
     * rather than an empty list when the array is absent.
     */
    public static ArrayList<String> parseStringList(JSONArray json) {
        if (json != null) {
            ArrayList<String> result = new ArrayList<>(json.length());
            for (int i = 0; i < json.length(); i++) {
                result.add(json.optString(i));
            }
            return result;
        }
        return null;
    }

    /**
     * Every element goes through parseAd, so unparseable entries stay in the list as null and its
     * size equals the array length.
     */
    public static List<Ad> parseAdList(SafeJsonArray arr) {
        List<Ad> list = new ArrayList<>();
        for (int i = 0; i < arr.length(); i++) {
            list.add(parseAd(arr.getJsonObject(i)));
        }
        return list;
    }

}
