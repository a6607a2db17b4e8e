package fr.ixvator.common.android

import androidx.annotation.PluralsRes

/**
 * Hold a reference to an android text plural.
 */
public data class PluralIdTextResource(@get:PluralsRes val id: Int, val quantity: Int, val args: List<Any>) : TextResource()
