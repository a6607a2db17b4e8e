/*
 * Contract that creates the legal feedback dialog fragment and names a tag string for it.
 */
package com.fenlelia.features.feedbackautomaticlegal.navigator

import androidx.fragment.app.DialogFragment

interface AutomaticFeedbackLegalNavigator {
    fun newFragmentInstance(): DialogFragment

    companion object {
        const val TAG = "AutomaticFeedbackLegalDialogFragment"
    }
}
