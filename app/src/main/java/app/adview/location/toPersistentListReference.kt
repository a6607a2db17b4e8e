/*
 * Wraps a plain list as a persistent list through a function-object call.
 */
package app.adview.location

import kotlinx.collections.immutable.toPersistentList

class toPersistentListReference : (List<*>) -> Any? {
    override fun invoke(list: List<*>): Any? {
        return list.toPersistentList()
    }
}
