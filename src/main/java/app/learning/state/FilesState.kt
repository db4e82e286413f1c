/*
 * Maps integer ids to file objects, with a current id and a loading flag. The map starts empty.
 */
package app.learning.state

data class FilesState(
    var isLoading: Boolean? = null,
    var mCurrentId :Int? = null,
    var mFiles: HashMap<Int,FileObject> = HashMap()
    )
