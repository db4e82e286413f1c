/*
 * Builds a fresh InstructorViewModel from an InstructorState, copying across only the state fields
 * that are non-null.
 */
package com.obnelia.artstation.learning.feature.model

import app.learning.state.InstructorState

class InstructorModelTransformer : (InstructorState) -> InstructorViewModel {

    override fun invoke(state: InstructorState): InstructorViewModel {
        return InstructorViewModel().apply {
            state.let {
                // A null field in the state leaves the view model's null default in place.
                it.isLoading?.let { isLoading = it }
                it.instructor?.let { instructor = it }
            }
        }
    }
}
