/*
 * Selects the lowest-priced option from a list, skipping unpriced ones.
 */
@file:JvmName("CgShippingTypeKt")

package com.fenlelia.libraries.cgaddetailrules.tag.model

fun List<CgShippingType>.cheapest(): CgShippingType? {
    // Returns null for an empty or all-unpriced list; on ties minByOrNull keeps the first.
    return filter { it.price != null }.minByOrNull { it.price!! }
}
