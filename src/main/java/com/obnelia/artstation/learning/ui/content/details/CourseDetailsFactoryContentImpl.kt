/*
 * Maps seven course-detail row kinds to their layouts and holders. createHolder inflates the
 * binding for a type, and build, called with that binding and the same type, casts it and wraps it
 * in a holder. Unknown types give null from both methods, and the when branches in the two methods
 * must stay paired so every cast matches.
 */
package com.obnelia.artstation.learning.ui.content.details

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.grid.click.ChapterViewHolder
import app.carousel.click.FileViewHolder
import app.learning.cover.SeriesViewHolder
import app.learning.info.InfoViewHolder
import app.databinding.SubItemsBinding as BindViewComponentVirtualList
import app.databinding.TitleSubtitleItemBinding as DataBindingHeaderSubtitle
import app.databinding.ChapterItemBinding as DataBindingAttachFileItem
import app.databinding.ExpandableCardBinding as BindViewComponentSeria
import app.databinding.ChapterItemBindingImpl as DataBindingChapterItem
import app.databinding.ProfileInfoBindingBase as DataBindingUserInfo
import app.databinding.InfoBinding as DataBindingVideoInfo
import ui.recyclerlayout.VerticalDividedLayoutSetup

import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IFactoryContent
import com.obnelia.artstation.learning.components.virtual_list.VirtualListViewHolder

class CourseDetailsFactoryContentImpl : IFactoryContent {

    override fun build(
        binding: ViewDataBinding?,
        viewType: Int,
        onItemClicked: (action: String, position: Int) -> Unit,
    ): BaseViewHolder? {

        // The three info types share InfoViewHolder but each casts to its own binding class, so
        // the binding must come from the matching layout.
        return when(viewType) {

            ConstantsComponents.HEADER_AND_SUBTITLE -> {
                InfoViewHolder(binding as DataBindingHeaderSubtitle)
            }

            ConstantsComponents.VIDEO_INFO -> {
                InfoViewHolder(binding as DataBindingVideoInfo)
            }

            ConstantsComponents.USER_INFO -> {
                InfoViewHolder(binding as DataBindingUserInfo)
            }

            // Each nested list holder gets its own new VerticalDividedLayoutSetup, so no layout
            // setup is shared between holders.
            ConstantsComponents.VIRTUAL_LIST_VERTICAL -> {
                VirtualListViewHolder(
                    binding as BindViewComponentVirtualList,
                    VerticalDividedLayoutSetup(),
                )
            }

            // Only the chapter, seria and attached-file holders receive onItemClicked; the info
            // and virtual-list rows do not get it.
            ConstantsComponents.CHAPTER_ITEM -> {
                ChapterViewHolder(
                    binding as DataBindingChapterItem,
                    onItemClicked,
                )
            }

            ConstantsComponents.SLIDE_SERIA -> {
                SeriesViewHolder(
                    binding as BindViewComponentSeria,
                    onItemClicked
                )
            }

            ConstantsComponents.ATTACH_FILE_ITEM -> {
                FileViewHolder(
                    binding as DataBindingAttachFileItem,
                    onItemClicked
                )
            }

            else -> null
        }
    }

    /**
     * Each branch inflates one layout detached from viewGroup (attachToParent false) and casts it
     * to the class that build later expects for the same type.
     */
    override fun createHolder(
        type: Int,
        viewGroup: ViewGroup,
        inflater: LayoutInflater
    ): ViewDataBinding? {
        return when(type) {

            ConstantsComponents.HEADER_AND_SUBTITLE -> {
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.view_component_header_subtitle,
                    viewGroup,
                    false
                ) as DataBindingHeaderSubtitle
            }

            ConstantsComponents.VIDEO_INFO -> {
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.view_component_video_info,
                    viewGroup,
                    false
                ) as DataBindingVideoInfo
            }

            ConstantsComponents.USER_INFO -> {
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.view_component_user_info,
                    viewGroup,
                    false
                ) as DataBindingUserInfo
            }

            ConstantsComponents.VIRTUAL_LIST_VERTICAL -> {
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.view_component_virtual_list,
                    viewGroup,
                    false
                ) as BindViewComponentVirtualList
            }

            // DataBindingChapterItem is the generated Impl class; this cast and the one in build
            // for CHAPTER_ITEM both rely on that.
            ConstantsComponents.CHAPTER_ITEM -> {
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.view_component_chapter_item,
                    viewGroup,
                    false
                ) as DataBindingChapterItem
            }

            ConstantsComponents.SLIDE_SERIA -> {
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.view_component_seria_item,
                    viewGroup,
                    false
                ) as BindViewComponentSeria
            }

            ConstantsComponents.ATTACH_FILE_ITEM -> {
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.view_component_attach_file_item,
                    viewGroup,
                    false
                ) as DataBindingAttachFileItem
            }

            else -> {
                // Types not listed here give null, and build returns null for the same types.
                null
            }
        }
    }
}
