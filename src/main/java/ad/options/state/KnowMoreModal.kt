/*
 * Know-more modal content for one card type; the image URL and highlight list view mode are
 * optional.
 */
package ad.options.state

import app.adview.layout.ListViewMode
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId

internal data class KnowMoreModal(
    val cardType: AdOptionsCardId,
    val descriptionId: Int,
    val adImageUrl: String?,
    val highlightItemType: ListViewMode?,
) : AdOptionsModalUi
