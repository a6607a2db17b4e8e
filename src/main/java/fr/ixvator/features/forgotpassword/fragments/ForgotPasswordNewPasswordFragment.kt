/*
 * Hosts the new-password screen by passing its navigation arguments to the Compose content that
 * setComposeContent builds. On success that content reports an optional auth token. The fragment
 * forwards it to a ViewModel scoped to the activity, so the result outlives this fragment.
 * Messages reach the user through a snackbar callback passed in as a function reference.
 */
package fr.ixvator.features.forgotpassword.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.navArgs
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.forgotpassword.compose.newpassword.setComposeContent
import fr.ixvator.features.forgotpassword.viewmodels.ForgotPasswordViewModel

@AndroidEntryPoint
class ForgotPasswordNewPasswordFragment : Hilt_ForgotPasswordNewPasswordFragment() {

    /**
     * Scoped to the hosting activity, so any fragment of that activity requesting it through
     * activityViewModels gets this same instance.
     */
    val activityViewModel: ForgotPasswordViewModel by activityViewModels()
    /**
     * Parsed from the fragment's arguments on first access, which happens in onCreateView, so a
     * missing or null key throws there.
     */
    val navArgs: ForgotPasswordNewPasswordFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = setComposeContent(
        fragment = this,
        handleRequestId = navArgs.handleRequestId,
        handleChallenge = navArgs.handleChallenge,
        onSuccessNavFrom = { authToken ->
            // Without a token the user has to log in again after the password change
            if (authToken == null) {
                activityViewModel.onPasswordSuccessfullyUpdatedWithoutSecureLogin()
            } else {
                activityViewModel.onPasswordSuccessfullyUpdatedWithSecureLogin(authToken)
            }
        },
        showBrikkeSnackBar = ::showBrikkeSnackBar
    )

    /**
     * requireView throws if this runs while the fragment has no view, so the callback is only
     * usable between onCreateView and view destruction.
     */
    fun showBrikkeSnackBar(message: String, style: BrikkeSnackbar.Style) {
        BrikkeSnackbar(
            requireView(),
            message = message,
            dismissDelay = BrikkeSnackbar.DismissDelay.NORMAL,
            style = style
        ).show(null)
    }
}
