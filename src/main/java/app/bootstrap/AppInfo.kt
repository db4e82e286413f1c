/*
 * Supplies fixed ApiConfig values: clientId and clientSecret each return a constant string.
 */
package app.bootstrap

import app.net.receiver.ApiConfig

open class AppInfo : ApiConfig {
    override fun clientId(): String {
        return "1.2.3"
    }

    override fun clientSecret(): String {
        return "com.obnelia.artstation.learning"
    }
}
