package learning.util.data

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow

class PreferencesManager(private var context: Context) {

    /**
     * Renaming this key orphans filters already saved under the old name.
     */
    val filterKey = stringPreferencesKey("filter_on_search")

    /** Keeps the search filters, as JSON. */
    suspend fun saveFilters(json: String) {
        context.dataStore.edit(PutFiltersAction(this, json))
    }

    /** The kept search filters, now and after each change. */
    fun observeFilters(): Flow<String?> = FilterFlow(context.dataStore.data, this)

}
