/*
 * Draws a warranty selection block and holds two unrelated utilities. WarrantySection stacks a
 * header, a title, a WarrantyList and a tappable info link. WarrantyList shows one WarrantyItem
 * per warranty in the state and reports taps through onWarrantySelected; the selection itself
 * lives in WarrantyState and is only read here. The file-level suppression lets this file
 * reference non-public Compose declarations such as AccessibilityIterators. The other helpers
 * return a locale-specific word iterator and show a deep-link dialog unless one with the same tag
 * is already attached.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.support

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.AccessibilityIterators
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import fr.ixvator.features.home.deeplink.DeepLinkUnavailableDialogFragment
import fr.ixvator.features.dalbevia.models.DalbeViaWarranty
import fr.ixvator.features.dalbevia.ui.warranty.WarrantyState
import java.util.Locale

@Composable
fun WarrantySection(
    state: WarrantyState,
    onWarrantyClicked: (DalbeViaWarranty) -> Unit,
    redirectToWarrantyDetails: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        WarrantyHeader()
        VerticalSpacer(16.dp)
        Text(
            text = stringResource(R.string.warranty_section_title),
            style = AppTheme.typography.title
        )
        VerticalSpacer(16.dp)
        WarrantyList(
            state = state,
            onWarrantySelected = onWarrantyClicked
        )
        VerticalSpacer(8.dp)
        // The same string resource is passed both as an annotated string and as plain text, and
        // tapping the link calls redirectToWarrantyDetails.
        LinkText(
            annotatedStringResource(R.string.warranty_section_info),
            stringResource(R.string.warranty_section_info),
            style = AppTheme.typography.caption.emphasized(),
            onClick = redirectToWarrantyDetails
        )
        VerticalSpacer(8.dp)
    }
}

@Composable
fun WarrantyItem(
    warranty: DalbeViaWarranty,
    selected: Boolean,
    modifier: Modifier = Modifier
) {
    // Clipping and border use the same medium shape, so the fill and the outline match. Padding
    // comes after background, so the coloured area includes the padding.
    Column(
        modifier = modifier
            .clip(AppTheme.shapes.medium)
            .border(1.dp, AppTheme.colors.outline, AppTheme.shapes.medium)
            .background(
                if (selected) {
                    AppTheme.colors.primaryContainer
                } else {
                    AppTheme.colors.surface
                }
            )
            .padding(top = 16.dp, bottom = 8.dp)
            .padding(horizontal = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Round selection marker, filled and checked when the warranty is selected
        Box(
            modifier = Modifier
                .clip(AppTheme.shapes.full)
                .border(1.dp, AppTheme.colors.primary, AppTheme.shapes.full)
                .background(
                    if (selected) {
                        AppTheme.colors.primary
                    } else {
                        AppTheme.colors.surface
                    }
                )
                .size(24.dp),
            contentAlignment = Alignment.Center
        ) {
            if (selected) {
                // The check icon is decorative and so has no content description; an unselected
                // item shows an empty outlined circle.
                Icon(
                    selectedIcon(),
                    contentDescription = null,
                    tint = AppTheme.colors.onPrimary,
                    size = IconSize.Small
                )
            }
        }

        VerticalSpacer(8.dp)

        // durationInMonths is formatted into the title resource, which is kept to one line.
        Text(
            text = stringResource(
                R.string.warranty_item_title,
                warranty.durationInMonths
            ),
            maxLines = 1,
            style = AppTheme.typography.body.emphasized()
        )

        VerticalSpacer(4.dp)

        Text(
            text = warranty.price.toString(),
            style = AppTheme.typography.caption
        )
    }
}

@Composable
fun WarrantyList(
    state: WarrantyState,
    onWarrantySelected: (DalbeViaWarranty) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Selection is decided by equality with state.selectedWarranty: every entry equal to it is
        // highlighted, and none is when it matches no entry. weight(1F) gives each item an equal
        // share of the row width left after the 8 dp gaps, and clickable makes the whole item
        // report its warranty.
        state.warranties.forEach { dalbeViaWarranty ->
            WarrantyItem(
                warranty = dalbeViaWarranty,
                selected = (state.selectedWarranty == dalbeViaWarranty),
                modifier = Modifier.weight(1F).clickable {
                    onWarrantySelected(dalbeViaWarranty)
                }
            )
        }
    }
}

/**
 * getInstance returns a word segment iterator set up for the given locale.
 */
fun wordSegmentIterator(locale: Locale): AccessibilityIterators.WordTextSegmentIterator =
    AccessibilityIterators.WordTextSegmentIterator.getInstance(locale)

/**
 * The tag used for the lookup is the same one passed to show, so a call made while a dialog with
 * that tag is present does nothing.
 */
fun showDeepLinkUnavailableDialog(messageRes: Int, manager: FragmentManager, link: String) {
    // Only one dialog at a time
    if (manager.findFragmentByTag("DeepLinkUnavailableDialogFragment") == null) {
        val fragment = DeepLinkUnavailableDialogFragment()
        val bundle = Bundle()
        // The message resource id and the link are passed as fragment arguments under the keys
        // "message" and "link".
        bundle.putInt("message", messageRes)
        bundle.putString("link", link)
        fragment.arguments = bundle
        fragment.show(manager, "DeepLinkUnavailableDialogFragment")
    }
}
