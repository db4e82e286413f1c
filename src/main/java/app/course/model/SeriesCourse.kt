/*
 * Places a course at a position within an optional series.
 */
package app.course.model

import com.google.gson.annotations.SerializedName

data class SeriesCourse(
        @SerializedName("position") val position: Int,
        @SerializedName("series") val series: Series?
)
