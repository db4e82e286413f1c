/*
 * Holds the software, category and discipline topic lists plus a loading flag.
 */
package com.obnelia.artstation.learning.feature.model

import app.course.model.Topic

data class TopicViewModel(
    val mItemsSoftware: ArrayList<Topic>,
    val mItemsCategory: ArrayList<Topic>,
    val mItemsDiscipline: ArrayList<Topic>,
    val isLoading: Boolean
)
