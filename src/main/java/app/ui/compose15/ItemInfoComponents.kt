/*
 * Draws a checkbox row whose checked state lives locally and is reported upward as a
 * "true"/"false" string. Below it go an optional link that opens in another app and an optional
 * mandatory-rule caption. Two small helpers sit alongside: an integer bit-mixing function and a
 * factory for a photo request delegate.
 */
package app.ui.compose15

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.content.blocks.Checkbox
import app.remote.RemoteApiDelegate
import app.notificationpreferences.ui.TextComponent
import ui.theme.AppTypography
import app.carousel.Dimens

@Composable
fun ItemInfoCard(
    model: Checkbox,
    onResponseChanged: (Checkbox, String) -> Unit,
    text: String,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The state is seeded once from text, and parseBoolean gives true only for "true" in any
    // letter case, so "TRUE" starts checked and "yes" starts unchecked. Because remember has no
    // key, a later text value does not reset a box the user has toggled.
    val isChecked = remember { mutableStateOf(java.lang.Boolean.parseBoolean(text)) }

        Column(
            modifier = modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier.clickable {
                    // The flip happens before the callback, so the caller receives the new value:
                    // a box that was unchecked reports "true".
                    isChecked.value = !isChecked.value
                    onResponseChanged(model, isChecked.value.toString())
                },
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The indicator follows the local state, not the model, so it changes on tap
                // without waiting for the caller.
                CheckboxIndicator(checkboxState(isChecked.value), null)
                TextComponent(
                    text = model.text,
                    // Falls back to an unspecified color when the model has no parsable color
                    textColor = model.style.color?.let { StringUtils.parseColorOrNull(it) }?.let { Color(it) }
                        ?: Color.Unspecified,
                )
            }
            val textUrl = model.textUrl
            // The link line appears only when there is both non-empty link text and a non-null
            // URL, and either one missing hides it.
            if (!textUrl.isNullOrEmpty()) {
                val url = model.url
                if (url != null) {
                    TextComponent(
                        text = textUrl,
                        modifier = Modifier
                            .padding(start = 32.dp)
                            .clickable {
                                // The URL is passed to ACTION_VIEW as-is; if no activity can
                                // handle it, the tap does nothing.
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                try {
                                    context.startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                }
                            },
                        textColor = ColorResources.get(2131099842),
                        textStyle = AppTypography.link,
                    )
                }
            }
            model.rules?.mandatoryMessage?.let {
                TextComponent(
                    text = it,
                    modifier = Modifier.padding(start = 16.dp),
                    textStyle = AppTypography.caption,
                )
            }
        }
}

/**
 * Multiplies by a constant, rotates the bits left by 15 and multiplies by a second constant, with
 * Int overflow wrapping silently. For example, 0 maps to 0 because every step keeps zero.
 */
fun Int.mixHash(): Int  = (this * 0xCC9E2D51.toInt()).rotateLeft(15) * 0x1B873593

/**
 * Builds a delegate with fixed constructor arguments, then sets its uri through also and returns
 * that same instance.
 */
fun createPhotoRequest(uri: Uri): RemoteApiDelegate {
    return RemoteApiDelegate(8, false).also {
        it.uri = uri
    }
}
