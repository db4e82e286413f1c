/*
 * Gives a ScreenModel a Router, taken from the app's LearningComponent once, when the object is
 * constructed.
 */
package app.bootstrap

import app.learning.di.LearningComponent
import b.d.login.ScreenModel
import com.github.terrakok.cicerone.Router
import com.obnelia.artstation.learning.LearningApp

open class DependencyHolder : ScreenModel {

    var service: Router = (LearningApp.getInstance().getLearningComponent() as LearningComponent)
        .router.get()
}
