/*
 * Base fragment with a keyboard helper that hides the soft input using the fragment's own context
 * and window token, not the receiver Context.
 */
package com.obnelia.artstation.learning.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.learning.screen.BaseFragment

open class BaseContent : BaseFragment() {

    fun Context.hideKeyboard(v: View) {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).run {
            hideSoftInputFromWindow(
                view?.windowToken,
                0
            )
        }
    }
}
