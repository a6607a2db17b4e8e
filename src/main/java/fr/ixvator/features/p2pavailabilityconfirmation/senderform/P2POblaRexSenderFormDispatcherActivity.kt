/*
 * Launches the sender-form navigation host with the injected CheckoutHelper and finishes the
 * activity when the host calls its exit callback.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.senderform

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.payment8.CheckoutHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.option.SenderFormViewModel

@AndroidEntryPoint
class P2POblaRexSenderFormDispatcherActivity : AppCompatActivity() {

    private val viewModel by viewModels<SenderFormViewModel>()

    @Inject
    lateinit var uiMapper: CheckoutHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The trailing lambda is the host's exit callback; finish removes this activity from
            // the task.
            P2POblaRexSenderFormNavHost(uiMapper) {
                finish()
            }
        }
    }
}
