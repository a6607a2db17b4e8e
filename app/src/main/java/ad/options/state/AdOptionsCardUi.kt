/*
 * Groups one options card's price rows with its description label and optional mention and
 * know-more events.
 */
package ad.options.state

import fr.ixvator.libraries.adoptions.core.AdOptionsCardId

internal data class AdOptionsCardUi(
    val adOptionsCardId: AdOptionsCardId,
    val options: List<AdOptionsPriceRowUi>,
    val cardMention: AdOptionsEvent?,
    val adOptionsCardsDescriptionsUi: LabelUi,
    val knowMoreEvent: KnowMoreEvent?,
)
