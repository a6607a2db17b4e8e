package com.fenlelia.libraries.obrarex.multiquantity

/**
 * Upper bound for the stock offered in the quantity selector
 */
const val MAX_DISPLAYED_VALUES = 10
