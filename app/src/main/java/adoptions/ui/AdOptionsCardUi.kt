/*
 * Groups a card's identifier, its description marker and its ordered sections into one immutable
 * UI value.
 */
package adoptions.ui

import fr.ixvator.libraries.adoptions.core.AdOptionsCardId
import kotlinx.collections.immutable.ImmutableList

internal data class AdOptionsCardUi(
    val adOptionsCardId: AdOptionsCardId,
    val adOptionsCardDescriptionUi: AdOptionsMarker,
    val adOptionsSectionList: ImmutableList<AdOptionSectionUi>,
)
