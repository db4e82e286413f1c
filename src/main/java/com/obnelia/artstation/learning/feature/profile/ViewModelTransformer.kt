/*
 * Maps a ProfileState to a ViewModel by copying its user and loading flag.
 */
package com.obnelia.artstation.learning.feature.profile

import app.learning.state.ProfileState

/**
 * As a function object, it can be passed as a plain mapper.
 */
object ViewModelTransformer: (ProfileState)-> ViewModel {
    override fun invoke(state: ProfileState): ViewModel {
        return ViewModel(
            mUser = state.user,
            isLoading = state.isLoading,
        )
    }
}
