/*
 * Maps a TopicState to a TopicViewModel by copying its three topic lists and loading flag.
 */
package com.obnelia.artstation.learning.feature.model

import app.learning.state.TopicState

/**
 * As a function object, it fits anywhere a TopicState-to-TopicViewModel mapper is expected.
 */
object TopicViewModelTransformer: (TopicState)-> TopicViewModel {
    override fun invoke(state: TopicState): TopicViewModel {
        return TopicViewModel(
            mItemsSoftware = state.software,
            mItemsCategory = state.categories,
            mItemsDiscipline = state.disciplines,
            isLoading = state.isLoading
        )
    }
}
