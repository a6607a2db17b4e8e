/*
 * Immutable snapshot of the variant screen: fields, selected options and variants held as sets,
 * plus color field names and a loading flag that starts true.
 */
package fr.ixvator.libraries.advariants.presentation

import fr.ixvator.libraries.advariants.models.WelnoZa
import fr.ixvator.libraries.advariants.models.WelnoZaField
import fr.ixvator.libraries.advariants.models.WelnoZaOption

data class AdVariantsState(
    val fields: Set<WelnoZaField> = emptySet(),
    val selections: Set<WelnoZaOption> = emptySet(),
    val variants: Set<WelnoZa> = emptySet(),
    val colorFields: List<String> = listOf(),
    val isLoading: Boolean = true
)
