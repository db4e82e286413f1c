/*
 * Cicerone AppNavigator that can run one pending callback after a back step and another after a
 * forward to a fragment screen. It exposes its fragment manager and a snapshot of its screen
 * stack. It adds slide and fade animations to transactions whose next fragment declares a
 * MASTER_DETAILS animation type.
 */
package com.obnelia.artstation.learning.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.obnelia.artstation.learning.R
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen

open class BaseContentNavigator : AppNavigator {

    /**
     * Each slot holds at most one callback; registering again replaces the earlier one before it
     * runs.
     */
    private var mCommandAfterNavigate: (() -> Unit)? = null
    private var mCommandAfterBack: (() -> Unit)? = null

    constructor(activity: FragmentActivity, containerId: Int, fragmentManager: FragmentManager) :
            super(activity, containerId, fragmentManager)

    override fun back() {
        super.back()

        // The callback runs after super.back, so the stack has already been popped. It is then
        // cleared, so it fires only once.
        mCommandAfterBack?.run {
            invoke()
            mCommandAfterBack = null
        }
    }

    fun executeAfterBackOrExit(function: () -> Unit) {
        mCommandAfterBack = function
    }

    fun executeAfterNavigation(function: () -> Unit) {
        mCommandAfterNavigate = function
    }

    override fun forward(command: Forward) {
        super.forward(command)

        // Only fragment screens trigger the callback; other screen types leave it pending for a
        // later forward.
        if (command.screen is FragmentScreen) {
            mCommandAfterNavigate?.run {
                invoke()
                mCommandAfterNavigate = null
            }
        }
    }

    fun fragmentManager() = fragmentManager

    /**
     * Returns a new list, so callers can read or change it without touching the navigator's own
     * stack.
     */
    fun getStackCopy() = ArrayList(localStackCopy)

    fun isEmpty() = getStackCopy().isEmpty()

    override fun setupFragmentTransaction(
        screen: FragmentScreen,
        fragmentTransaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment
    ) {
        (nextFragment as? IAnimationType)?.run {
            // TAB and IDLE are excluded, so only MASTER_DETAILS gets these animations. A fragment
            // that does not implement IAnimationType gets none.
            if (typeAnimation() != AnimationType.TAB &&
                typeAnimation() != AnimationType.IDLE
            ) {
                fragmentTransaction.setCustomAnimations(
                    R.anim.slide_in, R.anim.fade_out,
                    R.anim.fade_in, R.anim.slide_out
                )
            }
        }
    }
}
