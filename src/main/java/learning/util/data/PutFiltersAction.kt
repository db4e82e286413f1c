package learning.util.data

import androidx.datastore.preferences.core.MutablePreferences

// Writes the search filter inside a preferences edit
class PutFiltersAction(
    private val manager: PreferencesManager,
    private val value: String?
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        // A null value throws here, so this action cannot clear the filter.
        preferences[manager.filterKey] = value!!
    }
}
