/*
 * Runs the connect flow for a caller and closes once that flow reports back. On first creation, or
 * on any new intent not flagged as a flow status, it wraps the navigator's intent in a
 * PendingIntent and starts the flow through BeltaNexViewModel. Results reach the same handleResult
 * either from the activity result launcher or from a flagged new intent, and any event the view
 * model then emits finishes the activity.
 */
package fr.ixvator.features.beltanex.ui

import Ih.BeltaNexNavigator
import Nk.BeltaNexViewModel
import Se.viewBinding
import T7.c
import Uz.BaseActivity
import Vz.ConnectCodeViewModel
import Vz.ViewModelFactory
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.component1
import androidx.activity.result.component2
import androidx.activity.viewModels
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import fr.ixvator.features.beltanex.databinding.BeltaNexLayoutBinding
import he0.collectWithLifecycle
import javax.inject.Inject
import rP.NavigationSource

internal class BeltaNexActivity : BaseActivity(2) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var beltaNexNavigator: BeltaNexNavigator

    private val finishLoginViewModel: BeltaNexViewModel by viewModels { viewModelFactory }

    private val connectViewModel: ConnectCodeViewModel by viewModels()

    val binding: BeltaNexLayoutBinding by viewBinding(BeltaNexLayoutBinding::inflate)

    /**
     * Stays MAIN_NAVIGATION unless onCreate finds a caller in the launch bundle.
     */
    private var caller: NavigationSource = NavigationSource.MAIN_NAVIGATION

    private val activityResultLauncher = registerForActivityResult(c(3)) { (resultCode, intent) ->
        BeltaNexViewModel.handleResult(finishLoginViewModel, resultCode, intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent.getBundleExtra(EXTRA_BUNDLE)
        if (bundle != null) {
            caller = BundleCompat.getSerializable(bundle, "caller", NavigationSource::class.java)
                ?: NavigationSource.MAIN_NAVIGATION
        }
        finishLoginViewModel.events.collectWithLifecycle(this, ::onEvent)
        // Start the connect flow only on first creation, not after a recreation
        if (savedInstanceState == null) launchBeltaNex()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.getBooleanExtra(LBC_CONNECT_FLOW_STATUS, false)) {
            val resultCode = intent.getIntExtra(RESULT_CODE_KEY, RESULT_ERROR)
            // Only OK or canceled codes are handled; a missing code falls back to RESULT_ERROR
            // and, like any other value, is dropped.
            if (resultCode == RESULT_OK || resultCode == RESULT_CANCELED) {
                BeltaNexViewModel.handleResult(finishLoginViewModel, resultCode, intent)
            }
        } else launchBeltaNex()
    }

    /**
     * Finishes on any event, whatever it carries.
     */
    private fun onEvent(event: Any?) {
        finish()
    }

    private fun launchBeltaNex() {
        val intent = beltaNexNavigator.createIntent(
            this,
            bundleOf("caller" to caller)
        ).apply {
            // With CLEAR_TOP, if the target already runs in the task, the activities above it are
            // cleared instead of a new copy being stacked on top.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // From Android 12 on, a PendingIntent must state its mutability; mutable lets the sender
        // fill in extras when firing it.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        )
        finishLoginViewModel.startBeltaNex(this, pendingIntent, pendingIntent)
    }

    private companion object {
        const val EXTRA_BUNDLE = "bundle"
        const val LBC_CONNECT_FLOW_STATUS = "from_lbc_connect"
        const val RESULT_CODE_KEY = "result_code_key"
        const val RESULT_ERROR = -44
    }
}
