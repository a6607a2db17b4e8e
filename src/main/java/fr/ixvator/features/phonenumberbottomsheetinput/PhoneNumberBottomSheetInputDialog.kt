/*
 * Hosts the phone number input Compose screen in a bottom sheet dialog built by the injected
 * delegate. The screen reports user actions through callbacks: dismissal closes the dialog, back
 * and verification collapse the sheet, and the learn-more and verify actions are routed through
 * the injected Navigator.
 */
package fr.ixvator.features.phonenumberbottomsheetinput

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bottomsheet.BottomSheetDialogDelegate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.ShowContentDialog
import common.getSerializableCompat
import app.lanmetra.creation.ComposeHost
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import navigation.Navigator
import phoneinput.PhoneNumberBottomSheetInputController

/**
 * Dialog to get the user phone number input with a bottom sheet.
 */
class PhoneNumberBottomSheetInputDialog : Hilt_PhoneNumberBottomSheetInputDialog() {

    /**
     * Navigator behind both the learn-more and the verify-phone-number callbacks.
     */
    @Inject
    lateinit var factory: Navigator

    @Inject
    lateinit var bottomSheetDialogDelegate: BottomSheetDialogDelegate

    @Inject
    lateinit var phoneNumberBottomSheetInputController: PhoneNumberBottomSheetInputController

    /**
     * Returning a BottomSheetDialog is what lets the screen argument and reduceBottomSheetHeight
     * treat dialog as that type.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return bottomSheetDialogDelegate.create(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeHost {
            ShowContentDialog {
                // The originalCaller key matches the one the factory writes; when
                // getSerializableCompat returns null the screen falls back to
                // PhoneNumberInputSource.Other.
                PhoneNumberBottomSheetInputScreen(
                    controller = phoneNumberBottomSheetInputController,
                    bottomSheetDialog = dialog as BottomSheetDialog,
                    originalCaller = requireArguments().getSerializableCompat(
                        PhoneNumberInputSource::class.java,
                        "bundle:originalCaller",
                    ) ?: PhoneNumberInputSource.Other,
                    onDismiss = ::dismiss,
                    onBack = ::reduceBottomSheetHeight,
                    onPhoneNumberVerified = ::onPhoneNumberVerified,
                    onLearnMoreClicked = ::startVerifiedPhoneNumberUsage,
                    onVerifyPhoneNumber = { factory.phoneNumberVerification() },
                )
            }
        }
    }

    // region Navigation actions

    private fun onPhoneNumberVerified() {
        // Verification leaves the dialog open and only collapses the sheet, the same as back.
        reduceBottomSheetHeight()
    }

    private fun startVerifiedPhoneNumberUsage() {
        factory.verifiedPhoneNumberUsageInformation()
    }

    // endregion

    // region UI style

    private fun reduceBottomSheetHeight() {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Applies the light bottom sheet style to the dialog this fragment creates.
     */
    override fun getTheme(): Int = R.style.LightBottomSheetDialog

    // endregion

    companion object {
        private val timeout = 3.seconds
    }
}
