/*
 * Plain base whose id wraps mId; reading a null mId throws.
 */
package com.obnelia.artstation.learning.components

abstract class BaseViewModel(open var mId: Int?): IViewModel {
    override var id: Int
        get() = mId!!
        set(value) {
            mId = value
        }
}
