/*
 * Seller summary rows, with an avatar, a name and an optional rating, for two seller models,
 * SellerInfo and SellerInfo2. The two row functions differ only in which avatar composable maps
 * the icon type. Each row clears its children's semantics and sets one content description from
 * formatSellerSummary, so accessibility services read the name and rating as one phrase. Avatar
 * choice is a when over the icon or content variants, with placeholder and URL cases.
 */
package app.results2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.adcard2.Content
import app.adcard2.SellerInfo2
import design.avatar.SellerAvatar
import design.rating.RatingWithLabel
import design.text.StyledText
import design.theme.LocalAppColors
import design.theme.LocalTypography
import design.theme.highlighted
import fr.ixvator.listingmodel.Icon
import fr.ixvator.listingmodel.SellerInfo

@Composable
public fun SellerInfoRow(sellerInfo: SellerInfo, modifier: Modifier) {
    val rating = sellerInfo.ratingScore
    val name = sellerInfo.name
    val semanticsDescription = formatSellerSummary(name, rating, sellerInfo.ratingCount)
    // clearAndSetSemantics drops the separate semantics of the name text and RatingWithLabel, so
    // only the combined description is exposed.
    val semanticModifier = modifier.clearAndSetSemantics {
        contentDescription = semanticsDescription
    }
    Row(modifier = semanticModifier, verticalAlignment = Alignment.CenterVertically) {
        IconImage(icon = sellerInfo.icon, modifier = Modifier.size(20.dp))
        // weight(1f, fill = false) lets a long name shrink and ellipsize so the rating stays
        // visible, while a short name keeps its natural width.
        SellerName(name = name, modifier = Modifier.weight(1.0f, fill = false).padding(horizontal = 4.dp))
        // Without a score no rating widget is drawn, even if ratingCount is set.
        if (rating != null) {
            RatingWithLabel(rating = rating, ratingCount = sellerInfo.ratingCount)
        }
    }
}

@Composable
public fun formatSellerSummary(name: String?, rating: Float?, ratingCount: Int?): String {
    // A null name gives an empty name part.
    val sellerNamePart = name?.let { stringResource(R.string.sellerinfo_accessibility_seller, it) }?: ""

    // Example: rating 4.5 with count 12 uses the plural with quantity 12 and arguments 4.5 and 12;
    // rating 4.5 with a null count uses the no-rating string with 4.5; a null rating gives ""
    // whatever the count.
    val ratingPart = rating?.let { r ->
        ratingCount?.let {
            pluralStringResource(R.plurals.sellerinfo_accessibility_rating, it, r, it)
        } ?: stringResource(R.string.sellerinfo_accessibility_norating, r)
    } ?: ""

    // Both parts are always joined, even when empty: a name with no rating yields the name part
    // followed by ", ".
    return listOf(sellerNamePart, ratingPart).joinToString(", ")
}

@Composable
public fun SellerInfoBlock(sellerInfo: SellerInfo2, modifier: Modifier) {
    val rating = sellerInfo.ratingScore
    val name = sellerInfo.name
    val semanticsDescription = formatSellerSummary(name, rating, sellerInfo.ratingCount)
    // As in the row above, the caller's modifier is kept here and the semantics are appended to
    // it.
    val semanticModifier = modifier.clearAndSetSemantics {
        contentDescription = semanticsDescription
    }
    Row(modifier = semanticModifier, verticalAlignment = Alignment.CenterVertically) {
        // Same layout as SellerInfoRow, but the avatar comes from Content through
        // SellerAvatarState.
        SellerAvatarState(content = sellerInfo.icon, modifier = Modifier.size(20.dp))
        SellerName(name = name, modifier = Modifier.weight(1.0f, fill = false).padding(horizontal = 4.dp))
        if (rating != null) {
            RatingWithLabel(rating = rating, ratingCount = sellerInfo.ratingCount)
        }
    }
}

@Composable
public fun IconImage(icon: Icon, modifier: Modifier) {
    Box(modifier = modifier) {
        when (icon) {
            // Plain placeholder avatar, circular placeholder for the Pro variant, or an avatar
            // loaded from the URL.
            Icon.PlaceholderPart -> SellerAvatar()
            Icon.PlaceholderPro -> SellerAvatar(isCircle = true)
            is Icon.Url -> SellerAvatar(url = icon.url)
        }
    }
}

@Composable
public fun SellerAvatarState(content: Content, modifier: Modifier) {
    Box(modifier = modifier) {
        when (content) {
            // Mirrors IconImage case for case, for the Content type.
            Content.Placeholder -> SellerAvatar()
            Content.PlaceholderPro -> SellerAvatar(isCircle = true)
            is Content.Url -> SellerAvatar(url = content.url)
        }
    }
}

@Composable
public fun SellerName(name: String?, modifier: Modifier) {
    // A null name still renders an empty text, so the row layout keeps the same children.
    val finalName = name?: ""

    // Highlighted label style with its color set to primary text.
    val style = highlighted(LocalTypography.current.label).copy(color = LocalAppColors.current.primaryText)

    StyledText(
        text = finalName,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = style
    )
}
