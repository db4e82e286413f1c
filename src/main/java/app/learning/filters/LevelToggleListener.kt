/*
 * Passes the tapped item to the selection callback and does nothing else. Unlike
 * CategoryToggleListener, it clears no selected flags and does not refresh the adapter.
 */
package app.learning.filters

import android.annotation.SuppressLint
import android.content.Context
import app.learning.base.SelectableViewModel
import com.obnelia.artstation.learning.components.BaseAdapter
import com.obnelia.artstation.learning.components.IFactoryBehaviour
import com.obnelia.artstation.learning.components.IViewModel

class LevelToggleListener(private val selection: (SelectableViewModel) -> Unit) :
  IFactoryBehaviour {
  @SuppressLint("NotifyDataSetChanged")
  override fun onEventHandler(
    context: Context?,
    typeEvent: String?,
    model: IViewModel,
    adapter: BaseAdapter
  ) {
    // The cast throws ClassCastException for a model that is not selectable.
    selection(model as SelectableViewModel)
  }
}
