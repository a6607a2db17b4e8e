/*
 * Immutable screen state for the ad variants screen: available fields, chosen options, variants
 * and color field names. A new instance starts empty and loading.
 */
package fr.ixvator.libraries.obrarex.variants.presentation

import fr.ixvator.libraries.obrarex.variants.models.WelnoZa
import fr.ixvator.libraries.obrarex.variants.models.WelnoZaField
import fr.ixvator.libraries.obrarex.variants.models.WelnoZaOption

data class AdVariantsState(
    val fields: Set<WelnoZaField> = emptySet(),
    val selections: Set<WelnoZaOption> = emptySet(),
    val variants: Set<WelnoZa> = emptySet(),
    val colorFields: List<String> = emptyList(),
    val isLoading: Boolean = true
)
