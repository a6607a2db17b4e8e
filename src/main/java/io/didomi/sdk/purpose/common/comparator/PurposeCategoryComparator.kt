/*
 * Orders purposes by the position of the category whose purposeId matches their id; a purpose with
 * no matching category keeps Int.MAX_VALUE, so it sorts last and ties with other unmatched
 * purposes.
 */
package io.didomi.sdk.purpose.common.comparator

import io.didomi.sdk.Purpose
import io.didomi.sdk.purpose.common.model.PurposeCategory

class PurposeCategoryComparator(private val categories: List<PurposeCategory>) : Comparator<Purpose> {
    override fun compare(purpose1: Purpose, purpose2: Purpose): Int {
        var index1 = Int.MAX_VALUE
        var index2 = Int.MAX_VALUE

        categories.forEachIndexed { index, it ->
            when {
                // If one category matches both ids, only index1 is set from it, so purpose2 keeps
                // any earlier index or Int.MAX_VALUE.
                purpose1.id == it.purposeId -> index1 = index
                purpose2.id == it.purposeId -> index2 = index
            }
        }

        return index1.compareTo(index2)
    }
}
