/*
 * Walks one file and its direct children, giving the children first and the root last. Calls to
 * next() share the cursor fields, so each child comes out once, then the root, then null on every
 * later call. The child array is listed lazily, on the first call.
 */
package app.compose.util

import java.io.File

private class BottomUpFileWalker(file: File) : FileWalker(file) {
    private var rootVisited = false
    private var children: Array<File>? = null
    private var childIndex = 0
    private var childrenListed = false

    override fun next(): File? {
        // childrenListed is set only when listFiles() returns null, so a root that cannot be
        // listed is not listed again on later calls.
        if (!childrenListed && children == null) {
            children = root.listFiles()
            if (children == null) {
                childrenListed = true
            }
        }

        children?.let { children ->
            if (childIndex < children.size) {
                return children[childIndex++]
            }
        }

        // When there are no children, the first call already reaches this branch and returns the
        // root.
        if (!rootVisited) {
            rootVisited = true
            return root
        }

        return null
    }
}
