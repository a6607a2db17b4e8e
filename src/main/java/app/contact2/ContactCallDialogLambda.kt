package app.contact2

import androidx.compose.runtime.Composable
import app.theme.AppTheme
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.dialogs.ContactCallDialogFragment

/**
 * Content of [ContactCallDialogFragment]: the call bottom sheet wrapped in the app theme.
 */
@Composable
fun ContactCallDialogContent(fragment: ContactCallDialogFragment) {
    AppTheme {
        // Company ads show the phone number inside a dedicated title.
        val ad = fragment.ad
        // A null phone number on a private ad yields an empty title rather than a crash.
        val title = (if (ad.isCompanyAd) {
            fragment.getString(
                R.string.contact_call_dialog_title_from_pro,
                fragment.phoneNumber
            )
        } else {
            fragment.phoneNumber
        }) ?: ""

        ContactCallBottomSheet(
            title,
            fragment::cancelButton,
            fragment::callButton,
            fragment::sendSmsButton
        )
    }
}
