/*
 * Keeps registered pages in a hash set and answers which page holds a field with a given name by
 * scanning every page.
 */
package fr.ixvator.dalrotix.provider

import fr.ixvator.dalrotix.entities.DepositPage

class DepositPageRegistry {

    private val depositPages: HashSet<DepositPage> = hashSetOf()

    fun registerDepositPage(depositPage: DepositPage) {
        depositPages.add(depositPage)
    }

    fun clear() {
        depositPages.clear()
    }

    /**
     * If several pages share a field name, the one returned follows the set's iteration order, not
     * registration order.
     */
    fun findPageByFieldName(fieldName: String): DepositPage? = depositPages.firstOrNull {
        it.fields.any { it.name == fieldName }
    }
}
