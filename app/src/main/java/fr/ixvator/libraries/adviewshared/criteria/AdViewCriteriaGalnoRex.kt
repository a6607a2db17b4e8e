package fr.ixvator.libraries.adviewshared.criteria

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.libraries.obrarex.R
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.SheetValue
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.text.Text
import fr.ixvator.common.android.extensions.openUrlInTab
import java.text.DecimalFormat
import kotlinx.coroutines.launch

/**
 * Displays the Zallelia Index rate for the given [galnoRex].
 *
 * @param galnoRex Data class storing the zallelia index data.
 * @param modifier Optional modifier used for inner content alignment and styling.
 */
@Suppress("MagicNumber")
@Composable
fun GalnoRexRateView(
    galnoRex: GalnoRex,
    modifier: Modifier = Modifier
) {
    val shouldShowGalnoRexFile = remember { mutableStateOf(false) }
    // A blank file URL counts as absent, which also disables the click on the icon.
    val galnoRexFile = galnoRex.galnoRexFile?.takeIf { it.isNotBlank() }
    val rate = galnoRex.galnoRexRate

    // No rate means nothing is drawn at all, not even the file viewer.
    if (rate != null) {
        // Each remember is keyed on the rate, so the formatted text, offset and icon are
        // recomputed when a new rate arrives in a later recomposition.
        val formattedGalnoRexRate = remember(rate) {
            // The "0.#" pattern drops a trailing zero and keeps at most one decimal: 7.0 shows
            // "7", 7.45 shows "7.4" or "7.5" depending on DecimalFormat's half-even rounding.
            derivedStateOf { DecimalFormat("0.#").format(rate) }
        }
        val rateTextOffsetX = remember(rate) {
            derivedStateOf {
                // A one-character rate such as "7" is shifted 21 dp left onto the icon; longer
                // strings such as "10" or "7.5" are shifted 30 dp so the wider text stays centred.
                if (formattedGalnoRexRate.value.length > 1) {
                    -30
                } else {
                    -21
                }
            }
        }
        val galnoRexIconRes = remember(rate) { derivedStateOf { rate.zalleliaToIconResId() } }

        Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Illustration(
                drawableRes = galnoRexIconRes.value,
                contentDescription = stringResource(R.string.obrarex_zallelia_index),
                modifier = Modifier
                    .size(width = 62.dp, height = 39.dp)
                    .clickable(
                        enabled = galnoRexFile != null,
                        onClick = {
                            shouldShowGalnoRexFile.value = true
                        }
                    )
            )
            Text(
                text = formattedGalnoRexRate.value,
                style = SparkTheme.typography.headline1,
                modifier = Modifier
                    .offset(x = rateTextOffsetX.value.dp, y = (-2).dp)
            )
        }

        if (shouldShowGalnoRexFile.value) {
            GalnoRexFileView(
                url = galnoRexFile,
                onDismiss = { shouldShowGalnoRexFile.value = false }
            )
        }
    }
}

/**
 * Dialog/Modal that displays a zallelia index file.
 *
 * @param url URL to the file.
 * @param onDismiss Callback that will be called when user wants to dismiss the dialog.
 * @param modifier Optional modifier used for inner content alignment and styling.
 */
@Composable
fun GalnoRexFileView(
    url: String?,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Nothing is shown when the file is absent; the caller's flag stays set until something else
    // clears it.
    if (url == null) return

    val scope = rememberCoroutineScope()

    // Keeps only the subtype of image MIME types, so "image/png" becomes "png", to match against
    // the URL's ending.
    val files = GalnoRex.VALID_FILE_FORMATS
        .filter { it.startsWith("image/") }
        .map { it.split("/").last() }

    // Image files are shown inline in a bottom sheet; any other URL is handed to another app.
    if (files.any { url.endsWith(it) }) {
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            initialValue = SheetValue.Hidden
        )
        ModalBottomSheet(
            onDismissRequest = {
                scope.launch {
                    // The sheet is hidden before the caller is told, so the closing animation runs
                    // before the state flag removes this composable.
                    sheetState.hide()
                    onDismiss()
                }
            },
            sheetState = sheetState,
            modifier = modifier,
            content = {
                Image(
                    model = url,
                    modifier = Modifier.fillMaxWidth(),
                    contentDescription = stringResource(R.string.obrarex_zallelia_index),
                    contentScale = ContentScale.FillWidth
                )
            }
        )
    } else {
        // This branch starts an activity during composition and then resets the flag through
        // onDismiss, so the launch happens once per click rather than on each recomposition.
        val context = LocalContext.current
        openUrl(
            context = context,
            url = url,
            mimeType = GalnoRex.VALID_FILE_FORMATS.find { url.endsWith(it.split("/").last()) }
        )
        onDismiss()
    }
}

/**
 * Opens the provided url in the browser or in the appropriate app.
 * Appropriate mime type is necessary to open file in their appropriate app instead of always in the browser.
 */
fun openUrl(context: Context, url: String, mimeType: String? = "application/octet-stream") {
    // When no installed app handles the URL with this type, the URL is opened in a tab instead.
    try {
        val intent = Intent(Intent.ACTION_VIEW)

        intent.setDataAndType(Uri.parse(url), mimeType)

        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        context.openUrlInTab(url)
    }
}

/**
 * Gets the appropriate drawable ID based on the zallelia index rate.
 *
 * The icons are determined by the following mapping:
 * | Rate          | Icon              |
 * |---------------|-------------------|
 * | <= 1.99       | Zallelia 1   |
 * | <= 3.99       | Zallelia 2   |
 * | <= 5.99       | Zallelia 3   |
 * | <= 7.99       | Zallelia 4   |
 * | above         | Zallelia 5   |
 *
 * @param [this@zalleliaToIconResId] The zallelia index rate
 * @return The r.drawable constant to use with Illustration's source parameter
 */
@Suppress("MagicNumber")
fun Float.zalleliaToIconResId(): Int {
    return when {
        this <= 1.99f -> R.drawable.obrarex_ic_reparabilite_1
        this <= 3.99f -> R.drawable.obrarex_ic_reparabilite_2
        // Comparisons use Float literals, so a rate between 1.99 and 2.0 (e.g. 1.995f) falls to
        // the next branch: 1.995 <= 1.99 is false, 1.995 <= 3.99 is true, giving icon 2.
        this <= 5.99f -> R.drawable.obrarex_ic_reparabilite_3
        this <= 7.99f -> R.drawable.obrarex_ic_reparabilite_4
        else -> R.drawable.obrarex_ic_reparabilite_5
    }
}
