/*
 * Default navigator. It holds no state, so each call builds a fresh
 * AutomaticFeedbackLegalDialogFragment with its no-argument constructor and passes it no
 * arguments.
 */
package com.fenlelia.features.feedbackautomaticlegal.navigator

import androidx.fragment.app.DialogFragment
import com.fenlelia.features.feedbackautomaticlegal.ui.AutomaticFeedbackLegalDialogFragment
import javax.inject.Inject

class AutomaticFeedbackLegalNavigatorImpl @Inject constructor() : AutomaticFeedbackLegalNavigator {
    override fun newFragmentInstance(): DialogFragment = AutomaticFeedbackLegalDialogFragment()
}
