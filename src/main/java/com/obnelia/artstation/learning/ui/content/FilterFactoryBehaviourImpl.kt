/*
 * Handles events from the course filter screen, dispatching on the id of the view model that
 * raised them. For the discipline, software and category rows it opens a BaseDialogFragment
 * wrapping the matching search dialog; when that dialog reports an update, the row's item list is
 * rebuilt from titles in SearchCoursesFeature state and passed back through the callback. Apply
 * and clear events notify onEventListener and then close the filter dialog through closeDialog,
 * and clear first sends ClearFilters to the feature.
 */
package com.obnelia.artstation.learning.ui.content

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.obnelia.artstation.learning.components.IFactoryBehaviour
import com.obnelia.artstation.learning.components.MasterDetailsComponent3
import app.learning.courses.SearchCoursesFeature
import com.obnelia.artstation.learning.ui.OnEventListener
import com.obnelia.artstation.learning.ui.filters.FilterDialogFragment
import com.obnelia.artstation.learning.ui.search.BaseDialogFragment
import com.obnelia.artstation.learning.ui.search.SearchCategoryDialog
import com.obnelia.artstation.learning.ui.search.SearchDisciplineDialog
import com.obnelia.artstation.learning.ui.search.SearchSoftwareDialog

/**
 * onEventListener is nullable but must be set before an apply or clear event arrives, since both
 * paths dereference it with !!; fragmentManager hosts the search dialogs.
 */
class FilterFactoryBehaviourImpl(
    var onEventListener: OnEventListener?
            , var searchFeature: SearchCoursesFeature
            , var  fragmentManager : FragmentManager
            , private val closeDialog: ()-> Unit
) : IFactoryBehaviour {
    override fun onEventHandler(
        context: Context?,
        event: String?,
        model: com.obnelia.artstation.learning.components.IViewModel,
        adapter: com.obnelia.artstation.learning.components.BaseAdapter
    ) {
        // The adapter variant adds nothing and defers to the interface's default handling.
        super.onEventHandler(context, event, model, adapter)
    }

    override fun onEventHandler(
        context: Context?,
        event: String?,
        model: com.obnelia.artstation.learning.components.IViewModel,
        callback: (_model: com.obnelia.artstation.learning.components.IViewModel) -> Unit
    ) {
        // Ids matching none of the five branches are ignored, and the three search branches do
        // nothing when the model is not a MasterDetailsComponent3.
        when (model.id) {
            FilterDialogFragment.DISCIPLINE -> {
                if(model is MasterDetailsComponent3) {
                    // mTitle!! throws if the row has no title, before any dialog is created or
                    // shown.
                    val dialog = com.obnelia.artstation.learning.ui.search.BaseDialogFragment.newInstance(
                        model.mTitle!!,
                            SearchDisciplineDialog()
                    )

                    dialog.setOnEventListener(object :
                            com.obnelia.artstation.learning.ui.search.OnEventListener {
                        override fun onUpdated(type: String?) {
                            // Titles are deduplicated through a HashSet, so [Oil, Oil, Ink]
                            // becomes two entries, ordered by the set's iteration rather than by
                            // the state list. A null disciplines list or a null title throws here.
                            model.mArrayItems =
                                searchFeature.state.disciplines?.map { discipline -> discipline.title!! }!!.toHashSet().toCollection(
                                ArrayList<String>()
                            )

                            // The callback hands the updated model back so the caller can redraw
                            // the row with the rebuilt list.
                            callback(model)
                        }
                    })
                    dialog.show(fragmentManager, FilterFactoryBehaviourImpl::javaClass.name)
                }
            }
            FilterDialogFragment.SOFTWARE -> {
                if(model is MasterDetailsComponent3) {
                    val dialog =  BaseDialogFragment.newInstance(
                            model.mTitle!!,
                            SearchSoftwareDialog()
                    )

                    dialog.setOnEventListener(object :
                            com.obnelia.artstation.learning.ui.search.OnEventListener {
                        override fun onUpdated(type: String?) {
                            // Same rebuild as the discipline branch, reading softwareItems
                            // instead.
                            model.mArrayItems =
                                    searchFeature.state.softwareItems?.map { discipline -> discipline.title!! }!!.toHashSet().toCollection(
                                    ArrayList<String>()
                            )

                            callback(model)
                        }

                    })
                    dialog.show(fragmentManager, FilterFactoryBehaviourImpl::javaClass.name)
                }
            }
            FilterDialogFragment.CATEGORY -> {

                if(model is MasterDetailsComponent3) {
                    val dialog = BaseDialogFragment.newInstance(
                            model.mTitle!!,
                            SearchCategoryDialog()
                    )

                    dialog.setOnEventListener(object :
                            com.obnelia.artstation.learning.ui.search.OnEventListener {
                        override fun onUpdated(type: String?) {
                            // Same rebuild again, reading categoryItems.
                            model.mArrayItems =
                                    searchFeature.state.categoryItems?.map { discipline -> discipline.title!! }!!.toHashSet().toCollection(
                                    ArrayList<String>()
                            )
                            callback(model)
                        }
                    })
                    dialog.show(fragmentManager, FilterFactoryBehaviourImpl::javaClass.name)
                }
            }
            FilterDialogFragment.APPLY_FILTERS -> {
                // The listener is told to apply the filters before the filter dialog is closed.
                onEventListener!!.accept()
                closeDialog()
            }
            FilterDialogFragment.CLEAR_FILTERS -> {
                // The wish is sent before the listener is notified, so the listener acts on the
                // cleared filters.
                searchFeature.accept(SearchCoursesFeature.Wish.ClearFilters)
                onEventListener!!.accept()
                closeDialog()
            }
        }
    }

}
