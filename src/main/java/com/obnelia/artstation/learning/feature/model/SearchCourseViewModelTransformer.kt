/*
 * Turns a SearchCourseState into a CourseViewModel, picking the topic list and the course list by
 * the type string given at construction. Every branch copies the loading, paging and badge values
 * unchanged and sets total to the size of state.items.
 */
package com.obnelia.artstation.learning.feature.model

import com.obnelia.artstation.learning.feature.states.SearchCourseState

class SearchCourseViewModelTransformer(val type: String?) : (SearchCourseState) -> CourseViewModel {
    /**
     * Because the body uses type!!, a null type throws a NullPointerException on the first call,
     * not when the transformer is constructed. The match is exact and case-sensitive.
     */
    override fun invoke(state: SearchCourseState): CourseViewModel {
        // The search type decides which topic list and which course list are shown
        return when (type!!) {
            "category" -> {
                // The arguments are positional, so they must follow CourseViewModel's order:
                // topics, total, items, isLoading, isFirstPage, isEndPage, isLoadingMore, badge.
                CourseViewModel(
                    state.categoryItems,
                    state.items.size,
                    state.items,
                    state.isLoading,
                    state.isFirstPage,
                    state.isEndPage,
                    state.isLoadingMore,
                    state.badgeCount
                )
            }
            "instructors" -> {
                // No topics are shown. The courses come from itemsByInstructor, while total still
                // counts state.items.
                CourseViewModel(
                    ArrayList(),
                    state.items.size,
                    state.itemsByInstructor,
                    state.isLoading,
                    state.isFirstPage,
                    state.isEndPage,
                    state.isLoadingMore,
                    state.badgeCount
                )
            }
            "discipline" -> {
                // Topics come from disciplines, and the courses are state.items.
                CourseViewModel(
                    state.disciplines,
                    state.items.size,
                    state.items,
                    state.isLoading,
                    state.isFirstPage,
                    state.isEndPage,
                    state.isLoadingMore,
                    state.badgeCount
                )
            }

            "software" -> {
                // Topics come from softwareItems, and the courses are state.items.
                CourseViewModel(
                    state.softwareItems,
                    state.items.size,
                    state.items,
                    state.isLoading,
                    state.isFirstPage,
                    state.isEndPage,
                    state.isLoadingMore,
                    state.badgeCount
                )
            }

            else -> {
                // Any other string, such as an unknown or differently cased type, gets no topics
                // and the plain state.items.
                CourseViewModel(
                    ArrayList(),
                    state.items.size,
                    state.items,
                    state.isLoading,
                    state.isFirstPage,
                    state.isEndPage,
                    state.isLoadingMore,
                    state.badgeCount
                )
            }
        }
    }
}
