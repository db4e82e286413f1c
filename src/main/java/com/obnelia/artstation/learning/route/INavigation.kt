package com.obnelia.artstation.learning.route

import androidx.fragment.app.FragmentManager
import b.g.b.a.m_2
import d.q.c.q

interface INavigation {
    enum class TabScreens {
        HOME, SEARCH, PROFILE
    }

    fun setAnchor(screen: m_2)

    fun navigate(screen: m_2? = null)

    /**
     * Switching needs the FragmentManager that holds the tab containers.
     */
    fun switchTab(tabScreen: TabScreens, fm: FragmentManager)

    fun backOrExit()

    /**
     * Both arguments default to null.
     */
    fun setConfiguration(configuration: q? = null, fragmentManager: FragmentManager? = null)
}
