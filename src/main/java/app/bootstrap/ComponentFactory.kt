/*
 * Implements ConfigProvider by building a new AppInfo on every config() call.
 */
package app.bootstrap

import app.net.receiver.ApiConfig
import app.net.receiver.ConfigProvider

open class ComponentFactory : ConfigProvider {
    override fun config(): ApiConfig = AppInfo()
}
