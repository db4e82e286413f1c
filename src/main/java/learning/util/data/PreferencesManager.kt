package learning.util.data

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey

class PreferencesManager(private var context: Context) {

    /**
     * Renaming this key orphans filters already saved under the old name.
     */
    val filterKey = stringPreferencesKey("filter_on_search")

}
