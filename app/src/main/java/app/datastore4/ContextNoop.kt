/*
 * Function value that ignores its Context and always returns an empty list.
 */
package app.datastore4

import android.content.Context

val ContextNoop: (Context) -> List<Nothing> = {
    emptyList()
}
