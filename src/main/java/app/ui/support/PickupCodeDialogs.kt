/*
 * Builds a pickup code entry dialog and resolves title string resources for ad cards and ad
 * options. PickupCodeDialog keeps no state: the caller owns pickupCode, receives edits through
 * onPickUpCodeUpdate, and gets the current value back on confirm. getOptionTitle follows the same
 * grouping as the icon mapping, sending grouped options through findCardFor to getCardTitle.
 */
package app.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId
import fr.ixvator.libraries.adoptions.core.AdOptionsId
import adoptions2.findCardFor
import app.compose.lambdas.DialogComponents.DialogHost
import fr.ixvator.common.android.StringIdTextResource

object PickupCodeDialogs {
    /**
     * Offers three exits: confirm with the code, the cancel button (onCancelClick) and outside
     * dismissal (onCloseClick), which the caller can treat differently. enabled goes only to the
     * input, not to the buttons.
     */
    @Composable
    fun PickupCodeDialog(
        onConfirmClick: (pickupCode: String) -> Unit,
        onCancelClick: () -> Unit,
        onCloseClick: () -> Unit,
        onPickUpCodeUpdate: (String?) -> Unit,
        pickupCode: String,
        enabled: Boolean,
        modifier: Modifier = Modifier,
    ) {
        DialogHost(
            onDismissRequest = onCloseClick,
            positiveButton = { PickupCodeConfirmButton(onClick = { onConfirmClick(pickupCode) }) },
            negativeButton = { PickupCodeCancelButton(onClick = onCancelClick) },
        ) {
            PickupCodeInput(pickupCode = pickupCode, onPickUpCodeUpdate = onPickUpCodeUpdate, enabled = enabled)
        }
    }

    /**
     * Throws IllegalArgumentException with the given message when value is null and otherwise
     * returns nothing. Without a contract it gives callers no smart cast, so they still see the
     * value as nullable afterwards.
     */
    fun requireArgumentNotNull(value: Any?, message: String) {
        if (value == null) {
            throw IllegalArgumentException(message)
        }
    }

    fun getCardTitle(id: AdOptionsCardId): StringIdTextResource {
        return when (id) {
            // Every title is a resource id with an empty argument list, so no format arguments are
            // filled in.
            AdOptionsCardId.TopAd -> StringIdTextResource(R.string.adoperation_picker_ad_top_ad_title, emptyArray<Any>().toList())
            AdOptionsCardId.Bump -> StringIdTextResource(R.string.adoperation_picker_ad_bump_title, emptyArray<Any>().toList())
            AdOptionsCardId.Urgent -> StringIdTextResource(R.string.adoperation_picker_ad_urgent_title, emptyArray<Any>().toList())
            AdOptionsCardId.Vacation -> StringIdTextResource(R.string.adoperation_picker_ad_vacation_title, emptyArray<Any>().toList())
            AdOptionsCardId.Highlight -> StringIdTextResource(R.string.adoperation_picker_ad_highlight_title, emptyArray<Any>().toList())
        }
    }

    /**
     * Grouped options reuse their card's title; the when must cover every option id because it is
     * the return value.
     */
    fun getOptionTitle(id: AdOptionsId): StringIdTextResource {
        return when (id) {
            AdOptionsId.ImmediateBump,
            AdOptionsId.DailyBump7,
            AdOptionsId.DailyBump30,
            AdOptionsId.WeeklyBump60 -> getCardTitle(AdOptionsCardId.findCardFor(id))
            AdOptionsId.TopAd,
            AdOptionsId.TopAd30 -> getCardTitle(AdOptionsCardId.findCardFor(id))
            AdOptionsId.Urgent -> getCardTitle(AdOptionsCardId.findCardFor(id))
            AdOptionsId.Highlight -> getCardTitle(AdOptionsCardId.findCardFor(id))
            AdOptionsId.VacationRentalsPack -> getCardTitle(AdOptionsCardId.findCardFor(id))
            AdOptionsId.RealEstateTopVisibility -> StringIdTextResource(R.string.adoperation_picker_ad_real_estate_title, emptyArray<Any>().toList())
            AdOptionsId.AdEdition -> StringIdTextResource(R.string.adoperation_picker_ad_modification_title, emptyArray<Any>().toList())
            AdOptionsId.AdInsertion -> StringIdTextResource(R.string.adoperation_picker_ad_insertion_title, emptyArray<Any>().toList())
            AdOptionsId.PackPhotoSupp -> StringIdTextResource(R.string.adoperation_picker_ad_photos_title, emptyArray<Any>().toList())
        }
    }
}
