/*
 * Holds loaded variants and the fields used to choose among them; both default to empty.
 */
package com.fenlelia.usecases.obrarex

import com.fenlelia.usecases.obrarex.variants.models.WelnoZa
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaField

data class AdVariantsResult(
    val variants: Set<WelnoZa> = emptySet(),
    val fields: Set<WelnoZaField> = emptySet(), // All variant properties
)
