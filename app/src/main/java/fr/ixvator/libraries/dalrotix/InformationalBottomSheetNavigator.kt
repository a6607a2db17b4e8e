package fr.ixvator.libraries.dalrotix

import android.text.Spannable
import android.text.SpannableString
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import javax.inject.Inject

/**
 * "Informational Bottom Sheet" navigator.
 *
 */
class InformationalBottomSheetNavigator @Inject constructor() {

    /**
     * Returns a new instance of the [fr.ixvator.libraries.dalrotix.ui.views.InformationalBottomSheet] fragment.
     *
     * @param title passed via the [fr.ixvator.libraries.dalrotix.InformationalBottomSheetNavigator.TITLE_EXTRA_KEY] key
     * @param message passed via the [fr.ixvator.libraries.dalrotix.InformationalBottomSheetNavigator.MESSAGE_EXTRA_KEY] key
     * @param image passed via the [fr.ixvator.libraries.dalrotix.InformationalBottomSheetNavigator.IMAGE_EXTRA_KEY] key
     */
    fun newInstance(
        title: String?,
        message: Spannable,
        @DrawableRes image: Int? = null
    ) = (Class.forName(FRAGMENT_CLASS_NAME).newInstance() as DialogFragment).apply {
        // The keys below are the contract with the fragment; image may be null, so the fragment
        // must handle a missing drawable.
        arguments = bundleOf(
            TITLE_EXTRA_KEY to title,
            MESSAGE_EXTRA_KEY to message,
            IMAGE_EXTRA_KEY to image
        )
    }

    /**
     * Plain text is wrapped in a SpannableString so both overloads store the message under the
     * same key with one type.
     */
    fun newInstance(title: String?, message: String, @DrawableRes image: Int? = null) =
        newInstance(title, SpannableString(message), image)

    companion object {

        // Constants
        const val TAG = "InformationalBottomSheet"
        // The fragment is loaded by name via reflection, so renaming or moving that class breaks
        // this at runtime with ClassNotFoundException.
        @VisibleForTesting
        const val FRAGMENT_CLASS_NAME =
            "fr.ixvator.libraries.dalrotix.ui.views.InformationalBottomSheet"
        const val TITLE_EXTRA_KEY = "TITLE"
        const val MESSAGE_EXTRA_KEY = "MESSAGE"
        const val IMAGE_EXTRA_KEY = "IMAGE"
    }
}
