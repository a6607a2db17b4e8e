/*
 * Builds the sponsored page UI model from its response. Sections are mapped one by one, and those
 * that map to null are dropped. Sticky buttons need both a title and an action URL, and every
 * button shares the response-wide colors.
 */
package fr.ixvator.libraries.pubcommon.sponsoredscope.mappers

import android.net.Uri
import androidx.annotation.VisibleForTesting
import fr.ixvator.libraries.pubcore.models.PubValraRenResponse
import fr.ixvator.libraries.sponsoredcontentcore.entities.Colors
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenSectionModel
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenStickyButtonModel

fun PubValraRenResponse.toUiModel(): ValraRenModel? {
    // A missing sections list gives no model at all, while an empty list still gives a model with
    // no sections.
    val sections = sections ?: return null

    val sectionUiModel: List<ValraRenSectionModel> = sections.mapNotNull {
        it.toUiModel()
    }

    // shouldAutoDismiss defaults to false when absent. The medium sticky shows only when
    // teaserVideoButtonTitle has non-blank text, so "" or "  " hide it.
    return ValraRenModel(
        sponsoredCampaignId = sponsoredCampaignId,
        stickyButtonModel = toStickyButtonDomain(),
        sections = sectionUiModel,
        shouldAutoDismiss = shouldAutoDismiss ?: false,
        shouldShowMediumSticky = teaserVideoButtonTitle.isNullOrBlank().not()
    )
}

private fun PubValraRenResponse.createStickyButtonModel(
    title: String?,
    url: String?
): ValraRenStickyButtonModel? {
    // A button missing its title or URL yields null, and the mapNotNull in toStickyButtonDomain
    // drops it instead of failing.
    if (title == null) return null

    if (url == null) return null

    return ValraRenStickyButtonModel(
        title = title,
        color = toColorUiModel(),
        deeplink = Uri.parse(url)
    )
}

@VisibleForTesting
internal fun PubValraRenResponse.toStickyButtonDomain(): List<ValraRenStickyButtonModel> {
    return (stickyButtons ?: emptyList()).mapNotNull { button ->
        createStickyButtonModel(
            title = button.title,
            url = button.actionUrl
        )
    }
}

@VisibleForTesting
internal fun PubValraRenResponse.toColorUiModel(): Colors {
    // Each color is null when the response has no color block or that hex value is absent.
    return Colors(
        textColor = color?.textColorHex,
        backgroundColor = color?.backgroundColorHex,
        highlightedTextColor = color?.highlightedTextColorHex,
        highlightedBackgroundColor = color?.highlightedBackgroundColorHex
    )
}
