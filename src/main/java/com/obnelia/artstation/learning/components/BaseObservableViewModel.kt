/*
 * Data-binding observable base whose id reads mId, throwing if mId is null.
 */
package com.obnelia.artstation.learning.components

import androidx.databinding.BaseObservable

abstract class BaseObservableViewModel(open var mId: Int?): BaseObservable(), IViewModel {
    override var id: Int
        get() = mId!!
        set(value) {
            mId = value
        }
}
