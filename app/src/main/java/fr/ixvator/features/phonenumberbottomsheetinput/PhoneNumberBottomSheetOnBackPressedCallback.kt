package fr.ixvator.features.phonenumberbottomsheetinput

import androidx.activity.ComponentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

/**
 * Dismisses the dialog and propagates the back press to the activity.
 * */
class PhoneNumberBottomSheetOnBackPressedCallback @Inject constructor() :
    (ComponentActivity, BottomSheetDialog) -> Unit {

    /**
     * Dismisses first, then forwards the back press so the activity handles it once the dialog is
     * gone.
     */
    override fun invoke(activity: ComponentActivity, dialog: BottomSheetDialog) {
        dialog.dismiss()
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
