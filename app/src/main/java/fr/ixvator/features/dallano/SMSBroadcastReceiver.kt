/*
 * Listens for SMS Retriever broadcasts, pulls a six-digit code out of the delivered message and
 * hands it to the injected callback. Broadcasts with other actions, a missing or non-success
 * status, or no matching code produce no callback.
 */
package fr.ixvator.features.dallano

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes.SUCCESS
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

/**
 * Handles the SMS Retriever broadcast to extract the 6-digit validation code
 */
internal class SMSBroadcastReceiver(
    private val onSmsCodeReceived: (String) -> Unit
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Any other broadcast action is ignored.
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            // The when has no else branch, so a missing status, a failed cast or any non-SUCCESS
            // status code does nothing.
            when ((extras?.get(SmsRetriever.EXTRA_STATUS) as? Status)?.statusCode) {
                SUCCESS -> {
                    (extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as? String)
                        .extractCodeFromMessage()
                        ?.let { onSmsCodeReceived(it) }
                }
            }
        }
    }

    @VisibleForTesting
    internal fun String?.extractCodeFromMessage(): String? {
        // A null message yields no code.
        this ?: return null
        // This takes the first run of six digits anywhere in the text and checks no boundaries, so
        // "Code 1234567" yields "123456".
        val pattern = Pattern.compile("\\d{6}")
        val matcher = pattern.matcher(this)
        return if (matcher.find()) {
            matcher.group(0)
        } else {
            null
        }
    }
}
