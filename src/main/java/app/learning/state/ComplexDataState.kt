/*
 * Wraps an AppState and keeps its shared lists in step with the data assigned here. Each list
 * setter stores the new value and then overwrites the matching AppState list, and the pager setter
 * copies its source into AppState.
 */
package app.learning.state

import app.course.model.AppState
import app.course.model.CourseModel
import app.course.model.Topic
import app.course.model2.SeriesModel

class ComplexDataState(private val appState: AppState) {
    // Each setter also replaces the matching list held by the app state
    var software: SingleData<CourseModel>? = null
        set(software) {
            field = software
            appState.ms.list?.clear()
            // Assigning null empties the shared list instead of leaving old items. If the AppState
            // list itself is null, both calls do nothing.
            appState.ms.list?.addAll(software?.items?: ArrayList<CourseModel>())
        }
    var categories: SingleData<CourseModel>? = null
        set(categories) {
            field = categories
            appState.curriculums.list?.clear()
            appState.curriculums.list?.addAll(categories?.items?:ArrayList<CourseModel>())
        }
    var disciplines: SingleData<CourseModel>? = null
        set(disciplines) {
            field = disciplines
            appState.subjects.list?.clear()
            appState.subjects.list?.addAll(disciplines?.items?:ArrayList<CourseModel>())
        }
    var topics: SingleData<SeriesModel>? = null
        set(topics) {
            field = topics
            appState.bundles.list?.clear()
            appState.bundles.list?.addAll(topics?.items?:ArrayList<SeriesModel>())
        }
    var filters = SingleSource<Topic>(false, false)
        set(filters) {
            field = filters
        }
    var pager: SingleSource<UserState>? = null
        set(pager) {
            field = pager
            // A null pager or a null source leaves the previous pagerInfoForChoice in place.
            pager?.source?.also { appState.pagerInfoForChoice = it }
        }

    /**
     * Only appState is compared, so two instances holding different lists or filters are still
     * equal when they wrap equal app states.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComplexDataState) return false
        if (appState != other.appState) return false
        return true
    }

    /**
     * Hashes appState alone to match equals.
     */
    override fun hashCode(): Int {
        return appState.hashCode()
    }

    override fun toString(): String {
        return "ComplexDataState(appState=$appState)"
    }


}
