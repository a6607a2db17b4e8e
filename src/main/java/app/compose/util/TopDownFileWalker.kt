/*
 * Walks one file and its direct children, giving the root on the first call of next(). Later calls
 * give each child in listing order and then return null. It does not descend below the first
 * level.
 */
package app.compose.util

import java.io.File

private class TopDownFileWalker(file: File) : FileWalker(file) {
    private var rootVisited = false
    private var children: Array<File>? = null
    private var childIndex = 0

    override fun next(): File? {
        if (!rootVisited) {
            rootVisited = true
            return root
        }

        // Once every listed child has been returned, the walk stops here without listing the
        // directory again.
        children?.let { children ->
            if (childIndex >= children.size) {
                return null
            }
        }

        if (children == null) {
            children = root.listFiles()
            // Returns null when listFiles() gives null or an empty array, so a plain file or an
            // empty directory yields only the root.
            if (children.isNullOrEmpty()) {
                return null
            }
        }

        return children!![childIndex++]
    }
}
