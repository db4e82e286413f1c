/*
 * Supplies the user name and app version; submitRequest reads them when the application context
 * implements this.
 */
package app.support.listeners

interface ZendeskContextProvider {
    fun getUserName() : String
    fun getAppVersion() : String
}
