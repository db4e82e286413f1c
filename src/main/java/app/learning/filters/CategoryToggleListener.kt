/*
 * Makes a list behave as single choice. When an item fires an event, every selectable item in the
 * adapter is cleared, the tapped one is marked selected, the callback receives it, and the whole
 * list is redrawn.
 */
package app.learning.filters

import android.annotation.SuppressLint
import android.content.Context
import app.learning.base.SelectableViewModel
import com.obnelia.artstation.learning.components.BaseAdapter
import com.obnelia.artstation.learning.components.IFactoryBehaviour
import com.obnelia.artstation.learning.components.IViewModel

class CategoryToggleListener(var selectItem: (SelectableViewModel) -> Unit) :
  IFactoryBehaviour {

  @SuppressLint("NotifyDataSetChanged")
  override fun onEventHandler(
    context: Context?,
    typeEvent: String?,
    model: IViewModel,
    adapter: BaseAdapter
  ) {
    val items = adapter.mItems
    // items!! throws if the adapter holds no list.
    for (level in items!!) {
      if (level is SelectableViewModel) level.selected = false
    }
    // The cast throws ClassCastException if the tapped model is not selectable.
    model as SelectableViewModel
    model.selected = true

    selectItem(model)
    // A full refresh is used because any row's selected flag may have changed.
    adapter.notifyDataSetChanged()
  }
}
