@file:OptIn(ExperimentalContracts::class)

package com.belrevex.commercialsdk.utils.kotlin_extensions

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** True when the text is neither null nor empty. */
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return this != null && this.isNotEmpty()
}

/** True when the collection is neither null nor empty. */
fun Collection<*>?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return this != null && this.isNotEmpty()
}

/** True when the map is neither null nor empty. */
fun Map<*, *>?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return this != null && this.isNotEmpty()
}

/** True only for a non-null true. */
fun Boolean?.isNotNullAndIsTrue(): Boolean = this == true

/** True for null or false. */
fun Boolean?.isNullOrIsFalse(): Boolean = this != true

/** True for null or true. */
fun Boolean?.isNullOrIsTrue(): Boolean = this != false
