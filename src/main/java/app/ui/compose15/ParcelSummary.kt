/*
 * Renders the outcome of a deletion as Compose UI and maps request errors to channel options.
 * ParcelDialog hosts ParcelStatusSection in a dismissible sheet. The section shows a progress
 * indicator while the result is Loading, and otherwise hands the result's message resource id to
 * ParcelIcon, which draws that text or nothing. The helpers hold no state, and the abstract class
 * only declares price and activity accessors for subclasses.
 */
package app.ui.compose15

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ralnera.models.ChannelOption
import ralnera.models.ChannelOptionBase
import app.deletion.DeletionResult
import app.result.HttpError
import app.result.IoError
import app.result.ParsingError
import app.errors.RequestError
import app.result.TimeoutError2
import app.result.UnknownError
import app.ui.dialog.DismissibleSheet
import app.ui.res.StringResources
import app.notificationpreferences.ui.TextComponent
import app.ui.theme.LocalAppTypography
import app.ui3.ProgressStyle
import app.ui3.SizeVariant
import fr.ixvator.core.Price

abstract class ParcelSummary {
    abstract fun isActive(): Boolean
    abstract fun getTotalPrice(): Price
    abstract fun getShippingPrice(): Price

    companion object {
        @JvmStatic
        @Composable
        fun ParcelStatusSection(result: DeletionResult?) {
            Box(
                modifier = Modifier.padding(16.dp).fillMaxWidth().wrapContentHeight(),
                contentAlignment = Alignment.Center,
            ) {
                // Only the exact Loading value shows the spinner; a null result falls to the else
                // branch, so ParcelIcon receives null and nothing is drawn.
                if (result == DeletionResult.Loading) {
                    AdOptionsUi.IntentIconWithDefaults(
                        progressStyle = ProgressStyle.Main,
                        size = SizeVariant.Medium,
                    )
                } else {
                    ParcelIcon(result?.getMessageResId())
                }
            }
        }

        @JvmStatic
        @Composable
        fun ParcelIcon(messageResId: Int?) {
            // A null id emits no composable at all, leaving the centered Box empty.
            messageResId?.let {
                TextComponent.Text(
                    text = StringResources.getString(resId = it),
                    style = LocalAppTypography.current.message,
                )
            }
        }

        @JvmStatic
        @Composable
        fun ParcelDialog(result: DeletionResult?, onDismiss: () -> Unit) {
            DismissibleSheet(
                onDismissRequest = onDismiss,
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            ) {
                ParcelStatusSection(result)
            }
        }

        /**
         * HTTP, IO and timeout failures map to CONNECTIVITY, and parsing or unknown failures map
         * to GENERIC; the when has no else branch, so it compiles only while these branches cover
         * every RequestError subtype.
         */
        @JvmStatic
        fun RequestError.toParcelKind(): ChannelOptionBase =
            when (this) {
                is HttpError -> ChannelOption.CONNECTIVITY
                is IoError -> ChannelOption.CONNECTIVITY
                is TimeoutError2 -> ChannelOption.CONNECTIVITY
                is ParsingError -> ChannelOption.GENERIC
                is UnknownError -> ChannelOption.GENERIC
            }

        /**
         * For id "42" this returns "ParcelId(id=42)"; the id is inserted as is, without escaping.
         */
        @JvmStatic
        fun formatParcelId(id: String) = "ParcelId(id=$id)"
    }
}
