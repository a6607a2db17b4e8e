package fr.ixvator.features.consentdialog

import android.content.Context
import android.content.Intent

import androidx.fragment.app.DialogFragment

/**
 * Lets callers open the consent flow either as a dialog fragment or as its own activity.
 */
interface ConsentDialogNavigator {
    /**
     * Creates a new instance of [androidx.fragment.app.DialogFragment] dedicated to handle
     * Consent validation.
     *
     * @return A new instance of [androidx.fragment.app.DialogFragment].
     */
    fun newFragment(): DialogFragment

    /**
     * Creates a new instance of [android.content.Intent] to start the dedicated Activity to handle
     * Consent validation.
     *
     * @param context The [android.content.Context] required to instantiate a new Intent.
     *
     * @return A new instance of [android.content.Intent].
     */
    fun newIntent(context: Context): Intent

    /**
     * Shared tag for callers showing or finding the consent fragment.
     */
    companion object {
        const val TAG = "ConsentActivity"
    }
}
