/*
 * Builds a payout-setup settings screen from Compose pieces that read colors and text styles from
 * the app theme. PromoBanner shows an image, a title, a hint and a tappable link. Tapping the link
 * sets a saveable flag, which makes DismissibleDialog show a sheet holding OptionList and
 * ItemList. The sheet's onDismiss clears that flag again. SectionDivider, as a separate entry
 * point, places EmptyState and LinkText on a surface, and LinkText opens a URL taken from string
 * resources.
 */
package app.ui.settings

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.R
import app.ui.icon.AppIcon
import app.ui.icons.AppIcons
import app.ui.image.DrawableImage
import app.ui.links.openLink
import app.ui.sheet.AppBottomSheet
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.surface.AppSurface
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import app.ui.theme.emphasized
import com.google.android.gms.internal.measurement.B1_2

@Composable
fun PromoBanner(
    modifier: Modifier = Modifier
) {
    // rememberSaveable keeps the flag across configuration changes, so an open sheet stays open
    // after rotation. The flag belongs to this PromoBanner instance only.
    var showDialog by rememberSaveable { mutableStateOf(false) }
    // The sheet is composed only while the flag is true. When onDismiss resets the flag, the next
    // recomposition drops the sheet from the tree.
    if (showDialog) DismissibleDialog(onDismiss = { showDialog = false })
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 40.dp, vertical = 28.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DrawableImage(R.drawable.ic_dollar_sign, null)
        Text(
            stringResource(R.string.payment_method_setup),
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.title
        )
        Text(
            stringResource(R.string.payment_method_setup_hint),
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body
        )
        // padding comes before clickable, so the 16dp top padding lies outside the tap target.
        // Only the text's own box opens the sheet.
        Text(
            stringResource(R.string.learn_how_payouts_work),
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp).clickable { showDialog = true },
            color = LocalAppColors.current.textLink,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.link
        )
    }
}

@Composable
fun OptionList(
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies only to this Column. The rows below use their own fixed
    // padding.
    Column(modifier = modifier) {
        Text(
            stringResource(R.string.in_house_background_from_webpage_here),
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.title
        )
        VerticalSpacer(16.dp)
        // Each row carries 8dp of vertical padding, so neighbouring rows end up 16dp apart (8
        // below one plus 8 above the next).
        LabeledIconRow(
            item = AppIcons.personIcon(),
            titleRes = R.string.in_house_person_background,
            descriptionRes = R.string.in_house_person_background_hint
        )
        LabeledIconRow(
            item = AppIcons.moveInIcon(),
            titleRes = R.string.move_in_with_us,
            descriptionRes = R.string.move_in_with_us_hint
        )
        // Unlike the two rows above, this icon is built straight from a drawable resource instead
        // of an AppIcons factory.
        LabeledIconRow(
            item = AppIcon(R.drawable.ic_move_in_in_person),
            titleRes = R.string.move_in_in_person,
            descriptionRes = R.string.move_in_in_person_hint
        )
    }
}

@Composable
fun LabeledIconRow(
    item: AppIcon, @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
) {
    // Lays out the icon, an 8dp gap, then a column with the title above the description, separated
    // by 8dp.
    Row(modifier = Modifier.padding(vertical = 8.dp)) {
        B1_2.b(item, null, tint = LocalAppColors.current.iconPrimary, size = IconSize.Medium)
        HorizontalSpacer(8.dp)
        Column {
            Text(
                text = stringResource(titleRes),
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.title
            )
            VerticalSpacer(8.dp)
            Text(
                text = stringResource(descriptionRes),
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.body
            )
        }
    }
}

@Composable
fun SectionDivider(modifier: Modifier = Modifier) {
    // The 40dp top padding is chained after the caller's modifier, so it adds to any padding the
    // caller already supplied.
    AppSurface(modifier = modifier.padding(top = 40.dp)) {
        Column {
            EmptyState()
            LinkText()
        }
    }
}

@Composable
fun EmptyState() {
    Column {
        // Only the image is centred. The message below keeps the Column's default start alignment.
        DrawableImage(R.drawable.ic_payout_info, null, Modifier.align(Alignment.CenterHorizontally))
        VerticalSpacer(24.dp)
        Text(
            stringResource(R.string.payout_info_message),
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.body
        )
    }
}

@Composable
fun ItemList(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Text(
            stringResource(R.string.pick_whatever_works_for_you),
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.title
        )
        VerticalSpacer(16.dp)
        InfoRow(
            title = R.string.and_coin,
            description = R.string.and_coin_hint
        )
        InfoRow(
            title = R.string.and_paypal,
            description = R.string.and_paypal_hint
        )
        InfoRow(
            title = R.string.and_crypto,
            description = R.string.and_crypto_hint
        )
    }
}

@Composable
fun InfoRow(
    @StringRes title: Int,
    @StringRes description: Int,
) {
    // The colour is read here, during composition, because the drawBehind lambda runs in the draw
    // phase, where LocalAppColors.current cannot be called.
    val highlight = LocalAppColors.current.highlight
    Row(modifier = Modifier.padding(vertical = 8.dp)) {
        // Adds a 4dp inset before the highlighted title.
        HorizontalSpacer(4.dp)
        // drawRect with no size or offset fills the Text's whole measured bounds. The Text has no
        // padding, so the highlight hugs the text box exactly.
        Text(
            text = stringResource(title),
            // Highlight drawn behind the title
            modifier = Modifier.drawBehind { drawRect(highlight) },
            color = LocalAppColors.current.textOnHighlight,
            style = emphasized(LocalAppTypography.current.body)
        )
        HorizontalSpacer(16.dp)
        Text(
            text = stringResource(description),
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.body
        )
    }
}

@Composable
fun LinkText() {
    // The context and URL are resolved during composition because the click lambda runs outside
    // composition, where LocalContext.current and stringResource cannot be called.
    val context = LocalContext.current
    val url = stringResource(R.string.blog_url)
    Text(
        stringResource(R.string.select_region),
        modifier = Modifier.clickable { openLink(context, url) },
        color = LocalAppColors.current.textSecondary,
        textDecoration = TextDecoration.Underline,
        style = emphasized(LocalAppTypography.current.body)
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DismissibleDialog(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded = true makes the sheet open straight to its fully expanded state, with
    // no half-height stop. The caller's modifier is extended with fillMaxSize, and onDismiss is
    // passed through unchanged.
    AppBottomSheet(
        onDismiss,
        modifier.fillMaxSize(),
        rememberModalBottomSheetState(skipPartiallyExpanded = true),
        null
    ) {
        // Both lists are stacked inside the sheet's content and use their default modifiers.
        OptionList()
        ItemList()
    }
}
