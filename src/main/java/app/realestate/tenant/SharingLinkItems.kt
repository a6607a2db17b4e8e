/*
 * Shows a tenant's landlord sharing links in a modal bottom sheet, with one block per link.
 * SharingLinksScreen opens the sheet with a header and passes the state's links to a lazy list,
 * which builds each entry from a name line, the ad details, a status row, a remove action and a
 * divider. No click is handled here: the ad image and its two text lines pass the whole link to
 * onAdClicked, and the remove icon and label pass the link id and title text to
 * onRemoveLinkClicked.
 */
package app.realestate.tenant

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheet
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.modifiers.a_2
import fr.ixvator.usecases.valtavo.model.TenantLandlordLink
import fr.ixvator.features.dralatra.ui.profile.sharing.TenantProfileSharingLinksState

/**
 * Stacks its five children in a fixed order with 16dp between each pair, and wraps its height so
 * that each lazy list entry is only as tall as its content.
 */
@Composable
fun SharingLinkItem(
    link: TenantLandlordLink,
    onAdClicked: (TenantLandlordLink) -> Unit,
    onRemoveLinkClicked: (String, String) -> Unit,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier.wrapContentHeight(),
    verticalArrangement = Arrangement.spacedBy(16.dp),
) {
    ShareLinkSection(link, Modifier.fillMaxWidth())
    LinkDetails(link, onAdClicked, Modifier.fillMaxWidth())
    LinkStatusRow(link, Modifier.fillMaxWidth())
    RemoveLinkButton(link, onRemoveLinkClicked, Modifier.fillMaxWidth())
    // The bottom padding adds 16dp under the divider, so consecutive links are separated by space
    // on both sides of the line.
    Divider(modifier = a_2.a(Modifier.fillMaxWidth(), 16.dp).padding(bottom = 16.dp))
}

/**
 * IntrinsicSize.Min gives the row a finite height equal to its tallest child's minimum height;
 * without it, the fillMaxHeight separator below would have no bound to fill against.
 */
@Composable
private fun LinkStatusRow(link: TenantLandlordLink, modifier: Modifier = Modifier) = Row(
    modifier = modifier.height(IntrinsicSize.Min),
    verticalAlignment = Alignment.CenterVertically,
) {
    Text(
        text = stringResource(2132090182),
        modifier = Modifier.wrapContentWidth(),
        style = SparkTheme.typography.body2.highlight,
    )
    Spacer(modifier = Modifier.width(8.dp))
    // This first check icon is always tinted with the success colour, whatever the link's state;
    // only the second icon depends on isGranted.
    Icon(
        sparkIcon = SparkIcons.Check,
        contentDescription = null,
        tint = SparkTheme.colors.success,
        size = IconSize.Small,
    )
    Spacer(modifier = Modifier.width(8.dp))
    Text(
        text = stringResource(2132090180),
        modifier = Modifier.wrapContentWidth(),
        style = SparkTheme.typography.body2,
    )
    Spacer(modifier = Modifier.width(16.dp))
    // Vertical separator stretched to the row's intrinsic height
    Divider(modifier = Modifier.width(1.dp).fillMaxHeight())
    Spacer(modifier = Modifier.width(16.dp))
    // isGranted selects both glyph and colour together: true gives Check in the success colour,
    // and false gives Close in the error colour. The size comes from a 16dp modifier rather than
    // IconSize.
    Icon(
        sparkIcon = if (link.isGranted) SparkIcons.Check else SparkIcons.Close,
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = if (link.isGranted) SparkTheme.colors.success else SparkTheme.colors.error,
    )
    Spacer(modifier = Modifier.width(8.dp))
    Text(
        text = stringResource(2132090181),
        modifier = Modifier.wrapContentWidth(),
        style = SparkTheme.typography.body2,
    )
}

@Composable
private fun LinkDetails(
    link: TenantLandlordLink,
    onAdClicked: (TenantLandlordLink) -> Unit,
    modifier: Modifier = Modifier,
) = Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
) {
    // The image request uses the current Context and fades in once loaded. The image is cropped to
    // fill a 48dp square, and clip is applied before clickable so the press ripple stays inside
    // the rounded shape.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(link.imageUrl)
            .crossfade(true)
            .build(),
        contentDescription = null,
        modifier = Modifier
            .size(48.dp)
            .clip(SparkTheme.shapes.medium)
            .clickable(role = Role.Image) { onAdClicked(link) },
        contentScale = ContentScale.Crop,
    )
    Spacer(modifier = Modifier.width(8.dp))
    Column(modifier = Modifier.fillMaxWidth()) {
        // The title and subtitle call onAdClicked with the same link as the image, so any of the
        // three targets reports the same ad.
        Text(
            text = link.title.toString(),
            modifier = Modifier.fillMaxWidth().clickable { onAdClicked(link) },
            style = SparkTheme.typography.body2,
        )
        Text(
            text = link.subtitle.toString(),
            modifier = Modifier.fillMaxWidth().clickable { onAdClicked(link) },
            style = SparkTheme.typography.body2.highlight,
        )
    }
}

@Composable
private fun RemoveLinkButton(
    link: TenantLandlordLink,
    onRemoveLinkClicked: (String, String) -> Unit,
    modifier: Modifier = Modifier,
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.End,
    verticalAlignment = Alignment.CenterVertically,
) {
    // With Arrangement.End, the icon and label sit at the row's right edge. Both call
    // onRemoveLinkClicked with the id first and the title text second, so a tap on either gives
    // the same result.
    Icon(
        sparkIcon = SparkIcons.DeleteOutline,
        contentDescription = null,
        modifier = Modifier
            .size(16.dp)
            .clickable(role = Role.Button) { onRemoveLinkClicked(link.id, link.title.toString()) },
    )
    Spacer(modifier = Modifier.width(8.dp))
    Text(
        text = stringResource(2132090183),
        modifier = Modifier
            .wrapContentWidth()
            .clickable { onRemoveLinkClicked(link.id, link.title.toString()) },
        style = SparkTheme.typography.body2.highlight,
    )
}

@Composable
private fun ShareLinkSection(
    link: TenantLandlordLink,
    modifier: Modifier = Modifier,
) {
    // Destructuring createRefs here yields a single reference, which pins the landlord name to the
    // parent's top-start corner.
    ConstraintLayout(modifier = modifier) {
        val (name) = createRefs()
        Text(
            text = link.landlordName,
            modifier = Modifier.constrainAs(name) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            },
            style = SparkTheme.typography.body2,
        )
    }
}

@Composable
private fun SharingLinksList(
    links: List<TenantLandlordLink>,
    contentPadding: PaddingValues,
    onAdClicked: (TenantLandlordLink) -> Unit,
    onRemoveLinkClicked: (String, String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Entries are composed only as they scroll into view. contentPadding surrounds the list as a
    // whole rather than each item, and an empty list leaves only the header visible.
    LazyColumn(
        modifier = modifier,
        contentPadding = contentPadding,
    ) {
        items(links) { link ->
            SharingLinkItem(link, onAdClicked, onRemoveLinkClicked)
        }
    }
}

@Composable
private fun SharingLinksHeader(modifier: Modifier = Modifier) = Column(modifier = modifier) {
    Text(
        text = stringResource(2132090185),
        style = SparkTheme.typography.headline2,
    )
    Spacer(modifier = Modifier.height(24.dp))
    Divider(modifier = a_2.a(Modifier.fillMaxWidth(), 16.dp))
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
fun SharingLinksScreen(
    sharingState: TenantProfileSharingLinksState,
    onAdClicked: (TenantLandlordLink) -> Unit,
    onRemoveLinkClicked: (String, String) -> Unit,
    dismissAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The header sits outside the LazyColumn, so only the links scroll and the title stays at the
    // top of the sheet.
    ModalBottomSheet(
        onDismissRequest = dismissAction,
        modifier = modifier,
    ) {
        SharingLinksHeader()
        SharingLinksList(
            links = sharingState.links,
            contentPadding = PaddingValues(16.dp),
            onAdClicked = onAdClicked,
            onRemoveLinkClicked = onRemoveLinkClicked,
        )
    }
}
