/*
 * Activity that hosts the Compose detail screen for this wallet feature and also acts as its
 * withdraw listener. Hilt supplies the navigator, and the view model is scoped to the activity.
 * The screen receives the intent extras, the navigator and the result launcher. Withdraw results
 * and fund transfers are forwarded to the view model, and failures are shown as an error popup
 * over the root view.
 */
package fr.ixvator.features.daltavel.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import base.BaseComponentActivity
import dagger.hilt.android.AndroidEntryPoint
import floaty.FloatyPopupHelper
import floaty.FloatyPopupStyle
import floaty.FloatyPopupType
import fr.ixvator.core.Price
import fr.ixvator.features.daltavel.ui.detail.DaltaVelDetailViewModel
import fr.ixvator.features.daltavel.ui.withdraw.DaltaVelWithdrawListener
import javax.inject.Inject
import navigation.EWalletNavigator
import results.WithdrawResultContract
import views.rootView

@AndroidEntryPoint
class DaltaVelComposeActivity :
    BaseComponentActivity(),
    DaltaVelWithdrawListener {

    @Inject
    lateinit var navigator: EWalletNavigator

    private val viewModel: DaltaVelDetailViewModel by viewModels()

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private val withdrawRequestLauncher = registerForActivityResult(WithdrawResultContract()) { result ->
        viewModel.onWithdrawResult(result)
    }

    /**
     * Lazy, so the intent is read on first access inside setContent, after the activity has been
     * attached to its intent.
     */
    private val extras by lazy { intent.extras }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DaltaVelDetailScreen(
                arguments = extras,
                navigator = navigator,
                withdrawRequestLauncher = withdrawRequestLauncher,
                modifier = Modifier.fillMaxSize()
            )
        }
    }

    /**
     * The transferred amount is dropped here, and the view model is only told that a transfer
     * happened.
     */
    override fun onFundsTransferred(fundsTransferred: Price) {
        viewModel.onFundsTransferred()
    }

    override fun showErrorSnackbar() {
        // Passing a null custom duration leaves the popup's display time to the helper.
        FloatyPopupHelper(
            view = rootView,
            text = getString(2132082804),
            style = FloatyPopupStyle.NORMAL,
            type = FloatyPopupType.ERROR,
        ).show(customDuration = null)
    }
}
