/*
 * Gson-filled video record with duration, numeric id and an external asset id.
 */
package app.course.model2

import com.google.gson.annotations.SerializedName

data class Video(
    @SerializedName("duration") val duration: Long,
    @SerializedName("id") val id:Int,
    @SerializedName("verizon_asset_id") val verizonAssetId: String)
