package learning.util.router

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router

@Suppress("MemberVisibilityCanBePrivate", "unused")
open class RouterRegistry {

    private val routers = HashMap<String, Cicerone<Router>>()

    /**
     * The first request for a tag creates its Cicerone; later calls return that same instance.
     */
    fun getRouter(containerTag: String): Cicerone<Router>? {
        if (!routers.containsKey(containerTag)) {
            routers[containerTag] = Cicerone.create(Router())
        }
        return routers[containerTag]
    }

    /** The Cicerone of one tab's container, as the navigation manager asks for it. */
    fun getContainer(containerTag: String): Cicerone<Router>? = getRouter(containerTag)

}
