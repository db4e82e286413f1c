/*
 * Base fragment that gets the global router, content router and analytics from the app component
 * in onAttach, and picks a back-press route by the kind of screen. Observers passed to
 * toDisposable join one CompositeDisposable, which is cleared on each stop and disposed when the
 * fragment is destroyed.
 */
package app.learning.screen

import android.content.Context
import androidx.fragment.app.Fragment
import app.learning.analytics.Analytics
import app.learning.di.LearningComponent
import app.learning.ui.base.navigation.global.GlobalScreenFragment
import com.github.terrakok.cicerone.Router
import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.route.INavigation
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import java.util.Objects

abstract class BaseFragment : Fragment() {
    private val mDisposables: CompositeDisposable = CompositeDisposable()

    lateinit var mGlobalRouter: Router
    lateinit var mContentRouter: INavigation
    lateinit var mAnalytics: Analytics

    private fun cleanUp() {
        mDisposables.dispose()
    }

    /**
     * Always reports the press as handled: global screens exit through the global router, and any
     * other fragment asks the content router to go back or exit.
     */
    open fun onBackPressedFragment(): Boolean {
        if (this is GlobalScreenFragment) {
            mGlobalRouter.exit()
        } else {
            mContentRouter.backOrExit()
        }
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (LearningApp.getInstance().learningComponent as LearningComponent).let {
            mGlobalRouter = it.globalRouterProvider.get()
            mContentRouter = it.contentRouterProvider.get()
            // Throws NullPointerException with the given message if the analytics module returns
            // null.
            mAnalytics = Objects.requireNonNull(
                it.mAnalyticsModule.analytics(),
                "Cannot return null from a non-@Nullable component method"
            )
        }
    }

    override fun onDestroy() {
        cleanUp()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        mDisposables.clear()
    }

    /**
     * A null receiver is skipped; once the fragment is destroyed the composite is disposed, so any
     * observer added after that is disposed immediately.
     */
    fun <T> DisposableObserver<T>?.toDisposable() {
        this?.let {
            mDisposables.add(it)
        }
    }
}
