/*
 * Renders one tenant-to-landlord sharing entry as a column of four sections followed by a
 * full-width divider, all drawn from a single TenantLandlordLink. The public composable passes the
 * link to private section composables that hold no state and only read its fields. User actions
 * flow back up through two callbacks: taps on the ad thumbnail, title or price report the link's
 * listId, and taps on the block icon or the delete label report the landlord's id, name and
 * listId.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagOutlined
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.check
import com.fenlelia.spark.icons.block
import com.fenlelia.spark.icons.close
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.modifiers.ignoreParentHorizontalPadding
import fr.ixvator.features.dralatra.R
import fr.ixvator.usecases.valtavo.model.TenantLandlordLink
import fr.ixvator.libraries.dralatra.utils.getFormattedDate
import fr.ixvator.libraries.standardlibraryextensions.capitalize
import fr.ixvator.design.R as DesignR

/**
 * Stateless entry point. The caller owns the link and decides what the ad and remove callbacks do.
 * The modifier applies only to the outer column, and every section fills its width.
 */
@Composable
internal fun DralaTraSharingLink(
    link: TenantLandlordLink,
    onAdClicked: (listId: Long?) -> Unit,
    onRemoveLinkClicked: (landlordUserId: String, landlordUserName: String, listId: Long?) -> Unit,
    modifier: Modifier = Modifier
) {
    // spacedBy places 16dp between every child, so the divider also sits 16dp below the delete
    // row.
    Column(
        modifier = modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        LandlordHeader(
            link = link,
            modifier = Modifier.fillMaxWidth()
        )

        AdInformation(
            link = link,
            onAdClicked = onAdClicked,
            modifier = Modifier.fillMaxWidth()
        )

        AccessInformation(
            link = link,
            modifier = Modifier.fillMaxWidth()
        )

        DeleteLink(
            link = link,
            onRemoveLinkClicked = onRemoveLinkClicked,
            modifier = Modifier.fillMaxWidth()
        )

        // The divider spans the whole width, past the parent's horizontal padding
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .ignoreParentHorizontalPadding(16.dp)
                .padding(bottom = 16.dp)
        )
    }
}

/**
 * Puts the landlord name, with an optional pro tag, at the start of the line and the creation date
 * at the end.
 */
@Composable
private fun LandlordHeader(
    link: TenantLandlordLink,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // landlordInfo is the name-and-tag row and creationDate is the date text; each is
        // constrained against the other.
        val (landlordInfo, creationDate) = createRefs()
        Row(
            modifier = Modifier.constrainAs(landlordInfo) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                // Ending the row at the date's start keeps a long name from running under the
                // date.
                end.linkTo(creationDate.start)
                // fillToConstraints sizes the row to exactly the width left once the date has
                // taken its wrapped width.
                width = Dimension.fillToConstraints
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f, false) lets the name shrink and ellipsize when space runs out, without
            // stretching when it is short. A short name therefore keeps the pro tag right beside
            // it instead of pushing the tag to the far end.
            Text(
                text = link.landlordUserName,
                modifier = Modifier.weight(1f, false),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = SparkTheme.typography.body1.highlight
            )

            // Both spacers and the tag appear only for pro landlords. The trailing 16dp spacer
            // keeps the tag clear of the date.
            if (link.isPro) {
                HorizontalSpacer(width = 8.dp)

                TagOutlined(
                    text = stringResource(id = R.string.real_estate_tenant_profile_sharing_item_pro_badge),
                    intent = TagIntent.Support
                )

                HorizontalSpacer(width = 16.dp)
            }
        }

        // The date is formatted with the current context, then capitalized so that a locale word
        // at its start begins in upper case.
        Text(
            text = link.creationDatetime.getFormattedDate(LocalContext.current).capitalize(),
            modifier = Modifier.constrainAs(creationDate) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(landlordInfo.end)
                end.linkTo(parent.end)
                // wrapContent keeps the date at its natural width, so only the name row gives up
                // space.
                width = Dimension.wrapContent
            }
        )

        // SpreadInside pins the first chain element to the parent's start and the last to its end,
        // with any free space between them.
        createHorizontalChain(
            landlordInfo,
            creationDate,
            chainStyle = ChainStyle.SpreadInside
        )
    }
}

/**
 * Shows the ad thumbnail beside its title and price. All three tap targets send the same listId to
 * onAdClicked.
 */
@Composable
private fun AdInformation(
    link: TenantLandlordLink,
    onAdClicked: (listId: Long?) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The same drawable serves as placeholder and error image, so a slow, failed or missing
        // thumbnail URL still shows that drawable.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(link.adThumbUrl)
                .error(R.drawable.real_estate_tenant_profile_sharing_item_ad_placeholder)
                .placeholder(R.drawable.real_estate_tenant_profile_sharing_item_ad_placeholder)
                .transformations(
                    RoundedCornersTransformation(
                        with(LocalDensity.current) { dimensionResource(DesignR.dimen.design_shape_extra_small).toPx() }
                    )
                )
                .scale(Scale.FIT)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .clickable(role = Role.Image) { onAdClicked.invoke(link.listId) }
        )

        HorizontalSpacer(width = 8.dp)

        // fillMaxWidth takes the row's remaining width after the 48dp image and the 8dp spacer.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = link.adTitle.toString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onAdClicked.invoke(link.listId) },
                style = SparkTheme.typography.body2
            )

            Text(
                text = link.adPrice.toString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onAdClicked.invoke(link.listId) },
                style = SparkTheme.typography.body2.highlight
            )
        }
    }
}

/**
 * Shows two access indicators, profile access and supporting documents, separated by a thin
 * vertical divider.
 */
@Composable
private fun AccessInformation(
    link: TenantLandlordLink,
    modifier: Modifier = Modifier
) {
    // IntrinsicSize.Min limits the row to its tallest child's minimum height. This gives the
    // fillMaxHeight divider below a bounded height that matches the text.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.real_estate_tenant_profile_sharing_item_access_title),
            modifier = Modifier.wrapContentSize(),
            style = SparkTheme.typography.body2.highlight
        )

        HorizontalSpacer(width = 8.dp)

        // The profile indicator is always a green check, whatever the link contains.
        Icon(
            SparkIcons.check,
            contentDescription = null,
            tint = SparkTheme.colors.success,
            size = IconSize.Small
        )

        HorizontalSpacer(width = 8.dp)

        Text(
            text = stringResource(id = R.string.real_estate_tenant_profile_sharing_item_access_profile),
            modifier = Modifier.wrapContentSize(),
            style = SparkTheme.typography.body2
        )

        HorizontalSpacer(width = 16.dp)

        // 1dp wide and stretched to the intrinsic row height, so it reads as a vertical separator.
        Divider(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight()
        )

        HorizontalSpacer(width = 16.dp)

        // hasSharedDocuments chooses both icon and tint. true gives a check with the success
        // colour, false gives a close mark with the error colour.
        Icon(
            if (link.hasSharedDocuments) SparkIcons.check else SparkIcons.close,
            contentDescription = null,
            modifier = Modifier
                .size(16.dp),
            tint = if (link.hasSharedDocuments) SparkTheme.colors.success else SparkTheme.colors.error
        )

        HorizontalSpacer(width = 8.dp)

        Text(
            text = stringResource(id = R.string.real_estate_tenant_profile_sharing_item_access_supporting_document),
            modifier = Modifier.wrapContentSize(),
            style = SparkTheme.typography.body2
        )
    }
}

/**
 * End-aligned remove action. The icon and the label each call onRemoveLinkClicked with the same
 * three values from the link.
 */
@Composable
private fun DeleteLink(
    link: TenantLandlordLink,
    onRemoveLinkClicked: (landlordUserId: String, landlordUserName: String, listId: Long?) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is only 16dp, so the label next to it is made clickable as well.
        Icon(
            SparkIcons.block,
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .clickable(role = Role.Button) {
                    // Arguments are passed in the callback's declared order: landlord id, landlord
                    // name, then the nullable listId.
                    onRemoveLinkClicked(
                        link.landlordUserId,
                        link.landlordUserName,
                        link.listId
                    )
                }
        )

        HorizontalSpacer(width = 8.dp)

        Text(
            text = stringResource(id = R.string.real_estate_tenant_profile_sharing_item_delete_access),
            modifier = Modifier
                .wrapContentSize()
                .clickable {
                    // Same call as the icon's, so either tap target behaves identically for the
                    // caller.
                    onRemoveLinkClicked(
                        link.landlordUserId,
                        link.landlordUserName,
                        link.listId
                    )
                },
            style = SparkTheme.typography.body2.highlight
        )
    }
}
