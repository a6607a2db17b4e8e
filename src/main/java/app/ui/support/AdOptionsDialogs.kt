/*
 * Shows Compose confirmation dialogs for closing an ad operation that is still in progress, and
 * maps ad option and card ids to drawable resources. The two close dialogs differ only in the icon
 * and string resources they hand to DialogContent, which lays out icon, title and subtitle inside
 * DialogHost with one confirm button. getOptionIconRes sends grouped option ids through
 * findCardFor to getCardIconRes, and gives the other ids their own drawables.
 */
package app.ui.support

import android.app.UiModeManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId
import fr.ixvator.libraries.adoptions.core.AdOptionsId
import adoptions2.findCardFor
import app.compose.lambdas.DialogComponents.DialogHost

object AdOptionsDialogs {
    @JvmField
    var uiModeManager: UiModeManager? = null

    /**
     * Uses the plain warning icon and the close-progressing strings; onCloseClick handles both the
     * close action and outside dismissal.
     */
    @Composable
    fun ConfirmCloseDialog(onConfirmClick: () -> Unit, onCloseClick: () -> Unit, modifier: Modifier = Modifier) {
        DialogContent(
            icon = R.drawable.ic_confirm_warning_24,
            title = stringResource(R.string.adoperation_close_progressing_dialog_title),
            subtitle = stringResource(R.string.adoperation_close_progressing_dialog_subtitle),
            confirmLabel = stringResource(R.string.adoperation_close_progressing_dialog_confirm_label),
            onConfirmClick = onConfirmClick,
            onCloseClick = onCloseClick,
            modifier = modifier,
        )
    }

    /**
     * onCloseClick becomes DialogHost's dismiss handler, and only a positive button is supplied,
     * so confirming or dismissing are the only exits. The modifier is applied to the inner column,
     * not to the dialog host.
     */
    @Composable
    fun DialogContent(
        onConfirmClick: () -> Unit,
        onCloseClick: () -> Unit,
        icon: Int,
        title: String,
        subtitle: String,
        confirmLabel: String,
        modifier: Modifier = Modifier,
    ) {
        DialogHost(
            onDismissRequest = onCloseClick,
            positiveButton = {
                Button(onClick = onConfirmClick) {
                    Text(text = confirmLabel)
                }
            },
        ) {
            Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                // A null content description leaves the icon out of accessibility; the title and
                // subtitle texts carry the meaning.
                Image(painter = painterResource(icon), contentDescription = null)
                Text(text = title)
                Text(text = subtitle)
            }
        }
    }

    /**
     * Same layout as ConfirmCloseDialog, but with the infinite warning icon and the
     * package-specific strings.
     */
    @Composable
    fun ConfirmCloseDialogVariant(onConfirmClick: () -> Unit, onCloseClick: () -> Unit, modifier: Modifier = Modifier) {
        DialogContent(
            icon = R.drawable.ic_confirm_warning_infinite_24,
            title = stringResource(R.string.adoperation_close_progressing_package_dialog_title),
            subtitle = stringResource(R.string.adoperation_close_progressing_package_dialog_subtitle),
            confirmLabel = stringResource(R.string.adoperation_close_progressing_package_dialog_confirm_label),
            onConfirmClick = onConfirmClick,
            onCloseClick = onCloseClick,
            modifier = modifier,
        )
    }

    /**
     * Because the when is used as the return value, it must cover every card id, so a new card id
     * has no icon until a branch is added here.
     */
    fun getCardIconRes(id: AdOptionsCardId): Int {
        return when (id) {
            AdOptionsCardId.TopAd -> R.drawable.ad_options_top_ad
            AdOptionsCardId.Bump -> R.drawable.ad_options_bump
            AdOptionsCardId.Urgent -> R.drawable.ad_options_urgent
            AdOptionsCardId.Vacation -> R.drawable.ad_options_vacation
            AdOptionsCardId.Highlight -> R.drawable.ad_options_highlight
        }
    }

    /**
     * Bump, top ad, urgent, highlight and vacation rentals options take the icon of whatever card
     * findCardFor returns for them, so they stay in sync with the card icons.
     */
    fun getOptionIconRes(id: AdOptionsId): Int {
        return when (id) {
            AdOptionsId.ImmediateBump,
            AdOptionsId.DailyBump7,
            AdOptionsId.DailyBump30,
            AdOptionsId.WeeklyBump60 -> getCardIconRes(AdOptionsCardId.findCardFor(id))
            AdOptionsId.TopAd,
            AdOptionsId.TopAd30 -> getCardIconRes(AdOptionsCardId.findCardFor(id))
            AdOptionsId.Urgent -> getCardIconRes(AdOptionsCardId.findCardFor(id))
            AdOptionsId.Highlight -> getCardIconRes(AdOptionsCardId.findCardFor(id))
            AdOptionsId.VacationRentalsPack -> getCardIconRes(AdOptionsCardId.findCardFor(id))
            // These four options have no card lookup and map straight to their own drawables.
            AdOptionsId.RealEstateTopVisibility -> R.drawable.ad_options_real_estate
            AdOptionsId.AdEdition -> R.drawable.ad_options_ad_edition
            AdOptionsId.AdInsertion -> R.drawable.ad_options_ad_insertion
            AdOptionsId.PackPhotoSupp -> R.drawable.ad_options_photo_pack
        }
    }
}
