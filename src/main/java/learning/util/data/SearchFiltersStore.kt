/*
 * One process-wide preferences DataStore kept in a file named search_filters; DataStore fails if
 * two instances open the same file.
 */
package learning.util.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "search_filters")
