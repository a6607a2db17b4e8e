/*
 * Pairs an option card's display model with its description, for Compose.
 */
package fr.ixvator.features.adoptions.models

import androidx.compose.runtime.Immutable

@Immutable
internal data class AdOptionCardUiCompose(
    val adOptionsCardUi: AdOptionsCardUi,
    val adOptionsCardDescriptionUi: AdOptionsCardDescriptionUi
)
