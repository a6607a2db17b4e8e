/*
 * Compose building blocks for ad screens, plus two helpers around Android's `BoringLayout`.
 * `renderVariants` shows the variant picker in a dialog. `renderInfoPanel` shows an ad's image,
 * title and amount. `renderErrorPlaceholder` shows an empty-result message with a button that runs
 * the caller's action. `createBoringLayout` and `measureBoring` are plain functions that need no
 * composition. `measureBoring` produces metrics that can be passed as the `metrics` argument of
 * `createBoringLayout`.
 */
package app.ui.support

import android.text.BoringLayout
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.R
import app.button.ColoredTextButton
import ads.variant.WelnoZaAd
import app.dialog.DialogButton
import app.dialog.DialogHost
import app.dimens.screenHorizontalPadding
import app.format.formatAmount
import app.ui.compose12.Icon2
import app.image.RemoteImage
import app.layout.Gap
import com.fenlelia.spark.components.text.Text
import app.theme.LocalThemeColors
import app.theme.LocalThemeShapes
import app.theme.LocalThemeTypography
import app.theme.emphasized
import ad.variants.AdVariantsState

/**
 * Dialog for choosing a variant of `current` from `all`. Field edits go to `onField`, and the OK
 * button runs `onVariant`. Because `close` is nullable and invoked with `?.`, passing null turns
 * dismissal into a no-op, and the dialog stays until the caller removes it.
 */
@Composable
fun renderVariants(
    current: WelnoZaAd,
    all: AdVariantsState,
    onField: (WelnoZaAd, String, String) -> Unit,
    onVariant: () -> Unit,
    modifier: Modifier = Modifier,
    close: (() -> Unit)?,
) {
    DialogHost(
        onClose = { close?.invoke() },
        modifier = modifier,
        windowInsets = WindowInsets.navigationBars,
        title = {
            Text(
                text = stringResource(R.string.modal_variants_title)
            )
        },
        content = {
            PortalNative2(current, all, onField, false)
        },
        onOk = { DialogButton(onClick = onVariant) }
    )
}

@Composable
fun renderInfoPanel(
    state: WelnoZaAd,
    modifier: Modifier = Modifier
) {
    // A full-width row with a 1dp themed border at 8dp corners: a 96dp square image on the left
    // and a padded text column on the right.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .border(
                width = 1.dp,
                color = LocalThemeColors.current.border,
                shape = RoundedCornerShape(8.dp)
            )
            .fillMaxWidth(1f)
    ) {
        val image = state.imageUrl
        // The image is cropped to fill its square, and it has no content description, so
        // accessibility services skip it.
        RemoteImage(
            model = image,
            contentDescription = null,
            modifier = Modifier
                .clip(LocalThemeShapes.current.rounded)
                .size(96.dp),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            // Long titles are cut after two lines with an ellipsis, which keeps the row's height
            // bounded next to the fixed 96dp image.
            Text(
                text = state.title,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = emphasized(LocalThemeTypography.current.caption),
            )
            // The amount is shown only through `formatAmount`, so its currency and number format
            // come from that function.
            Text(
                text = formatAmount(state.amount),
                style = emphasized(LocalThemeTypography.current.caption),
                textAlign = TextAlign.Start,
            )
        }
    }
}

@Composable
fun renderErrorPlaceholder(modifier: Modifier, onClick: () -> Unit) {
    // A centered column: icon, title, explanation and full-width button. It is separated by 32,
    // 24, 8 and 16dp gaps inside 24dp vertical padding.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = screenHorizontalPadding(), vertical = 24.dp)
    ) {
        Gap(Modifier.height(32.dp))
        Icon2(
            id = R.drawable.ic_location_pin,
            contentDescription = null
        )
        Gap(Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.no_search_map_results),
            style = LocalThemeTypography.current.title
        )
        Gap(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.no_standby_map_results),
        )
        Gap(Modifier.height(16.dp))
        ColoredTextButton(
            text = stringResource(R.string.modify_the_search),
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick
        )
    }
}

/**
 * The spacing multiplier is fixed at 1 and the extra spacing at 0, so line height comes from the
 * paint's font metrics alone. `metrics` would normally come from `measureBoring`.
 */
fun createBoringLayout(
    source: CharSequence?,
    paint: TextPaint?,
    outerWidth: Int,
    alignment: Layout.Alignment?,
    metrics: BoringLayout.Metrics?,
    includePadding: Boolean,
    ellipsize: TextUtils.TruncateAt?,
    ellipsizedWidth: Int
): BoringLayout = BoringLayout(
    source,
    paint,
    outerWidth,
    alignment,
    1f,
    0f,
    metrics,
    includePadding,
    ellipsize,
    ellipsizedWidth
)

fun measureBoring(
    text: CharSequence,
    paint: TextPaint,
    textDir: TextDirectionHeuristic
): BoringLayout.Metrics? {
    // Text that the heuristic judges right-to-left gets null without measuring. Left-to-right text
    // gets metrics from `isBoring`, which is itself null when the text is not boring, for example
    // when it contains a line break. Passing null as the last argument makes `isBoring` allocate a
    // new `Metrics` object.
    val boring = if (!textDir.isRtl(text, 0, text.length)) {
        BoringLayout.isBoring(text, paint, null)
    } else {
        null
    }

    return boring
}
