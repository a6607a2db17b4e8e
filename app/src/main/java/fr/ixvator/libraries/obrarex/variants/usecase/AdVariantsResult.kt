/*
 * Holds a set of variants and a set of their fields, both empty by default.
 */
package fr.ixvator.libraries.obrarex.variants.usecase

import fr.ixvator.libraries.obrarex.variants.models.WelnoZa
import fr.ixvator.libraries.obrarex.variants.models.WelnoZaField

data class AdVariantsResult(
    val variants: Set<WelnoZa> = emptySet(),
    val fields: Set<WelnoZaField> = emptySet()
)
