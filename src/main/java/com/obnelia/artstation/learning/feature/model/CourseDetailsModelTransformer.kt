/*
 * Builds a CourseDetailsViewModel from a CourseDetailsState, copying each present field and
 * keeping defaults for absent ones. When a DRM configuration exists, it also builds the player
 * configuration. It picks the current chapter's subtitle that matches the shared
 * SubtitleSelection.locale and records that subtitle's id back into SubtitleSelection. It then
 * wraps the title, DRM configuration, cover image and subtitle track in a VideoWrapperConfigImpl.
 * Without a DRM configuration, videoWrapperConfig stays null.
 */
package com.obnelia.artstation.learning.feature.model

import android.content.Context
import app.course.model2.Subtitle
import app.learning.state.CourseDetailsState
import app.learning.video.listeners.VideoWrapperConfigImpl
import app.net.filter.Condition
import app.net.filter.ItemSelector
import app.player.events.SubtitleSelection
import com.obnelia.artstation.learning.R
import com.valsafen.android.api.player.track.texttrack.TextTrackKind
import com.valsafen.android.api.source.TextTrackDescription
import kotlin.Function1

class CourseDetailsModelTransformer(var context: Context) : Function1<CourseDetailsState, CourseDetailsViewModel> {
    override fun invoke(courseState: CourseDetailsState): CourseDetailsViewModel {

        val courseDetailsViewModel = CourseDetailsViewModel()

        courseState.hashId?.let { courseDetailsViewModel.hashId = it }

        // The view model's id comes from the course details, so equality of two view models
        // follows the details' id; without details the id stays -1.
        courseState.mCourseDetails?.let {
            courseDetailsViewModel.mCourseDetails = it
            courseDetailsViewModel.id = it.id
        }

        courseState.isLoadingDetails?.let { courseDetailsViewModel.isLoadingDetails = it }

        courseState.isLoadingPrePlay?.let { courseDetailsViewModel.isLoadingPrePlay = it }

        courseState.isLoadingDrmConfig?.let { courseDetailsViewModel.isLoadingDrmConfig = it }

        courseState.mPrePlay?.let { courseDetailsViewModel.mPrePLay = it }

        courseState.isReady?.let { courseDetailsViewModel.isReady = it }

        // Any non-null flag marks a chapter switch, whatever its value
        courseState.isSwitchedToAnotherChapter?.let {
            courseDetailsViewModel.switchedToAnotherChapter = true
        }

        courseState.mSeriesModel?.let { courseDetailsViewModel.mCurrentSeria = it }
        courseState.currentChapter?.let {
            courseDetailsViewModel.mCurrentChapter = it
        }


        courseState.mState?.let {
            courseDetailsViewModel.mState = it
        }


        // No player configuration is built until the DRM configuration has arrived, so
        // hasPlayerConfiguration reports false before then.
        courseState.mDrmConfiguration?.let { drmConfig ->

            var fileTextTrackDescription1: TextTrackDescription? = null


            // A null or empty locale means no subtitle track. Otherwise the current chapter and
            // its subtitle list must be non-null here, or the !! throws.
            if (SubtitleSelection.locale?.isNotEmpty() == true) {
                // Takes the first subtitle whose locale equals the selected one; if none matches,
                // the track stays null and the video is configured without subtitles.
                ItemSelector.findFirstSatisfying(
                    courseState.currentChapter?.subtitles!!,
                    object : Condition<Subtitle> {
                        override fun isSatisfy(model: Subtitle): Boolean {
                            return model.locale == SubtitleSelection.locale
                        }
                    }
                )?.apply {
                    // Writes the chosen subtitle's id into the shared SubtitleSelection. fileUrl
                    // and locale must both be set for the default subtitle track to build.
                    SubtitleSelection.subtitleId = id
                    fileTextTrackDescription1 =
                        TextTrackDescription.Builder().src(this.fileUrl!!).srclang(this.locale!!)
                            .isDefault(true).kind(TextTrackKind.SUBTITLES).label(this.locale!!).build()
                }
            }


            // A cast device shows the chapter's title, or the app's cast title from resources
            // (which is why this transformer holds a Context) when no chapter is chosen.
            val videoDrmConfig = VideoWrapperConfigImpl(
                courseState.currentChapter?.title ?: context.getString(R.string.title_chrome_cast),
                drmConfig,
                courseState.mCourseDetails?.coverUrl,
                fileTextTrackDescription1
            )
            courseDetailsViewModel.videoWrapperConfig = videoDrmConfig
        }

        return courseDetailsViewModel
    }
}
