/*
 * Renders negotiation bundle UI: a clickable row for each bundle item, a card that stacks those
 * rows, and a loading skeleton of the screen drawn with placeholder shapes. BundleItemList passes
 * one click callback to every row, and each row calls it back with its own item model. The
 * skeleton puts itemLambda inside a surface with the same medium shape and 4.dp elevation as the
 * real list, so the placeholder row matches a real row's padding and 56.dp image size.
 */
package negotiation.bundle.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import buttons.ButtonIntent
import buttons.PrimaryButton
import buttons.SecondaryButton
import collections.ItemList
import fr.ixvator.features.negotiation.entities.NegotiationBundleItemUiModel
import icons.itemTrailingIcon
import images.NetworkImage
import modifiers.placeholder
import spacing.HorizontalSpacer
import surfaces.Surface
import texts.Text
import theme.LocalShapes
import theme.LocalTypography
import theme.emphasized

// Content of the placeholder surface shown in ActionButtons.
val itemLambda: @Composable () -> Unit = {
    Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // The same 56.dp square as the thumbnail in NegotiationBundleItem, so the skeleton row
        // keeps a real row's height.
        Box(Modifier.size(56.dp).placeholder(true))
        HorizontalSpacer(8.dp)
        // The text is empty, so its width comes from the weight, which fills whatever the box and
        // spacer leave over.
        Text("", Modifier.weight(1f, true).placeholder(true))
    }
}

@Composable
fun NegotiationBundleItem(
    item: NegotiationBundleItemUiModel, onItemClicked: (NegotiationBundleItemUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // Clickable is applied before padding, so the touch area also covers the 16.dp padding around
    // the content.
    Row(
        modifier = modifier
            .clickable { onItemClicked(item) }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null content description marks the thumbnail as decorative. Crop fills the 56.dp
        // square and trims the overflow, and the clip rounds its corners with the small shape.
        NetworkImage(
            item.thumbUrl,
            null,
            Modifier.size(56.dp).clip(LocalShapes.current.small),
            contentScale = ContentScale.Crop
        )
        HorizontalSpacer(8.dp)
        // The weight gives the title all the width left after the 56 + 8 dp image part and the 16
        // + 24 dp icon part. Longer titles stop at two lines with an ellipsis.
        Text(
            text = item.title,
            modifier = Modifier.weight(1.0f, true),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = emphasized(LocalTypography.current.body)
        )
        HorizontalSpacer(16.dp)
        Image(itemTrailingIcon(), null, Modifier.size(24.dp))
    }
}

@Composable
fun BundleItemList(
    bundleItemList: ItemList<NegotiationBundleItemUiModel>,
    onItemClicked: (NegotiationBundleItemUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(modifier, LocalShapes.current.medium, elevation = 4.dp) {
        Column {
            // Adds one row per item in the list's order, with no dividers, and each row uses its
            // default modifier.
            bundleItemList.forEach { item ->
                NegotiationBundleItem(item, onItemClicked)
            }
        }
    }
}

// Placeholder skeleton: every element is drawn with placeholder(true) and empty texts.
@Composable
fun ActionButtons(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Stands in for the image: the height is fixed at 200.dp, and the 1.3 ratio makes it
        // 260.dp wide.
        Box(Modifier.height(200.dp).aspectRatio(1.3f).placeholder(true))

        Text(
            "", Modifier.fillMaxWidth(0.5f).placeholder(true), style = LocalTypography.current.headline
        )

        Surface(shape = LocalShapes.current.medium, elevation = 4.dp, content = itemLambda)

        Text(
            "", Modifier.fillMaxWidth(1.0f).placeholder(true), style = LocalTypography.current.caption
        )

        Spacer(Modifier.weight(1f, fill = true))

        // The empty onClick makes these buttons purely visual.
        PrimaryButton(
            onClick = {}, text = "", modifier = Modifier.fillMaxWidth(1.0f).placeholder(true),
            intent = ButtonIntent.Main
        )

        SecondaryButton(
            onClick = {}, text = "", modifier = Modifier.fillMaxWidth(1.0f).placeholder(true),
            intent = ButtonIntent.Main
        )
    }
}
