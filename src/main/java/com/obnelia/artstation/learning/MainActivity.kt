/*
 * Hosts the app's screens in one container and navigates them with Cicerone. The navigator is
 * attached while the activity is resumed and detached on pause. The splash screen is made root on
 * a first launch only, and back presses go to the fragment in the container first.
 */
package com.obnelia.artstation.learning

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.learning.screen.BaseActivity
import app.learning.screen.BaseFragment
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.obnelia.artstation.learning.route.FragmentScreens

/**
 * The launcher: holds the base_content container where the global router places its screens,
 * starting with the splash, and hands back presses to the screen on show.
 */
class MainActivity : BaseActivity() {
    private val navigator = AppNavigator(this, R.id.base_content)
    private lateinit var navigatorHolder: NavigatorHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val component = LearningApp.getInstance().learningComponent
        navigatorHolder = component.ciceroneNavigator.get()
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // screens already shown, and a second root would replace them.
        if (savedInstanceState == null) {
            component.globalRouter().newRootScreen(FragmentScreens.splash())
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val screen = supportFragmentManager.findFragmentById(R.id.base_content)
                // Finishes when the shown fragment is not a BaseFragment, or when it reports that
                // it did not handle the press.
                if (screen !is BaseFragment || !screen.onBackPressedFragment()) finish()
            }
        })
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Attached here rather than in onResume, after fragments have resumed, so router commands
        // can commit fragment transactions. The holder keeps commands issued while no navigator is
        // set.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }
}
