/*
 * Holds selector visibility, stock and chosen quantity, defaulting to hidden, one and one.
 */
package com.fenlelia.libraries.obrarex.multiquantity

data class MultiQuantityState(
    val shouldDisplayMultiQuantitySelector: Boolean = false,
    val stock: Int = 1,
    var selectedQuantity: Int = 1
)
