/*
 * Builds a CreationExtras seeded with the entries of another instance, which defaults to Empty.
 */
package app.viewmodel4

import androidx.lifecycle.viewmodel.CreationExtras

class MutableCreationExtras(
    initialExtras: CreationExtras = Empty
) : CreationExtras() {
    init {
        a.putAll(initialExtras.a)
    }

    override fun <T : Any> get(key: Key<T>): T? = a[key] as T?
}
