/*
 * Maps each Preferences snapshot from DataStore to the value under manager.filterKey and emits
 * null while no filter is saved. The upstream is collected in the collector's own coroutine, so it
 * runs only while someone collects.
 */
package learning.util.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the saved search filter of each preferences snapshot
class FilterFlow(
    private val upstream: Flow<Preferences>,
    private val manager: PreferencesManager
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect { filter -> collector.emit(filter[manager.filterKey]) }
    }
}
