/*
 * Wraps a single file path, which is null until set.
 */
package app.learning.state

data class FileObject(
    var mPath: String?=null
)
