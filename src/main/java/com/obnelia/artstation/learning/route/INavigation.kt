/*
 * Contract for navigation over Cicerone Screen objects, with tab switching limited to the three
 * TabScreens values and an activity or FragmentManager supplied through setConfiguration.
 */
package com.obnelia.artstation.learning.route

import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.Screen
import androidx.fragment.app.FragmentActivity

interface INavigation {
    enum class TabScreens {
        HOME, SEARCH, PROFILE
    }

    fun setAnchor(screen: Screen)

    fun navigate(screen: Screen? = null)

    fun switchTab(tabScreen: TabScreens, fm: FragmentManager)

    fun backOrExit()

    fun setConfiguration(configuration: FragmentActivity? = null, fragmentManager: FragmentManager? = null)
}
