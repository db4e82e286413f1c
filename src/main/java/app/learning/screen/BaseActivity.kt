/*
 * Base activity that gets the shared named-event subject from the app component and registers a
 * logout broadcast receiver in onCreate, then unregisters the receiver in onDestroy. Rx
 * subscriptions in disposables are cleared on every stop and disposed for good on destroy. Leaving
 * the app through the home action publishes a named event.
 */
package app.learning.screen

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.net.receiver.LogoutReceiver
import app.learning.di.LearningComponent
import com.obnelia.artstation.learning.LearningApp
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

open class BaseActivity : AppCompatActivity() {
    /**
     * Cleared in onStop so it can take new subscriptions after a restart; disposed in onDestroy,
     * after which anything added is disposed at once.
     */
    val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Unset until onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mPublisherSource: PublishSubject<NamedEvent>
    var logOutReceiver: BroadcastReceiver = LogoutReceiver()

    fun hideKeyboard(view: View) {
        val imm: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPublisherSource = (LearningApp.getInstance().learningComponent as LearningComponent)
            .publisherSourceProvider.get()
        val iF = IntentFilter("com.obnelia.net.log_out")
        // Registered here with the activity and unregistered with the application context; both
        // calls resolve to the same process-wide manager, so the pair matches.
        LocalBroadcastManager.getInstance(this).registerReceiver(logOutReceiver, iF)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(logOutReceiver)
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    override fun onUserLeaveHint() {
        mPublisherSource.onNext(GEvent("onUserLeaveHint"))
    }
}
