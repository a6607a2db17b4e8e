/*
 * Shows a Compose screen driven by DallaNoViewModel and listens for SMS-retrieved broadcasts while
 * in the foreground. onCreate requires the DallaNoArgs extra and builds a receiver whose callback
 * writes each code into codeFlow. The receiver is registered in onResume, unregistered in onPause
 * and dropped in onDestroy.
 */
package fr.ixvator.features.dallano

import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import designsystem.withAppTheme
import fr.ixvator.features.dallano.args.DallaNoArgs
import kotlinx.coroutines.flow.MutableStateFlow
import lbccodecore.BaseActivity
import lbccodecore.DallaNoViewModel
import lbccodecore.SmsReceiver

class DallaNoActivity : BaseActivity() {

    lateinit var smsRetrieverClient: ud.a_2

    lateinit var viewModel: DallaNoViewModel

    var smsReceiver: SmsReceiver? = null

    private lateinit var args: DallaNoArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the extra is absent, so the activity cannot start without DallaNoArgs.
        args = IntentCompat.getParcelableExtra(intent, "fr.ixvator.features.dallano.args", DallaNoArgs::class.java)
            ?: throw IllegalStateException("fr.ixvator.features.dallano.args parcelable value is required but not present in the Intent's extras.")

        smsRetrieverClient.h()
        val receiver = SmsReceiver { code -> codeFlow.value = code }
        smsReceiver = receiver

        setContent {
            withAppTheme {
                DallaNoScreen(viewModel)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        smsReceiver = null
    }

    override fun onPause() {
        super.onPause()
        // Unregisters on each pause, pairing with onResume so the receiver is registered only
        // between those two callbacks.
        smsReceiver?.also(::unregisterReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Registered for the SMS-retrieved broadcast action only, from senders holding the SMS
        // Retriever send permission.
        smsReceiver?.also {
            ContextCompat.registerReceiver(
                this, it, IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                "com.google.android.gms.auth.api.phone.permission.SEND", null,
                ContextCompat.RECEIVER_EXPORTED
            )
        }
    }

    /**
     * Starts empty, and the receiver's callback replaces its value with each received code.
     */
    private val codeFlow = MutableStateFlow("")
}
