/*
 * Feeds SMSBroadcastReceiver intents built like SMS Retriever results and records every code it
 * hands to its callback. receive puts a Status with the given code and the message text into the
 * extras. Each case therefore differs only in its action, status or message.
 */
package fr.ixvator.features.dallano

import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SMSBroadcastReceiverTest {

    private val codes = mutableListOf<String>()
    private val receiver = SMSBroadcastReceiver { codes += it }

    private fun receive(action: String, statusCode: Int, message: String?) {
        val extras = Bundle().apply {
            putParcelable(SmsRetriever.EXTRA_STATUS, Status(statusCode))
            putString(SmsRetriever.EXTRA_SMS_MESSAGE, message)
        }
        receiver.onReceive(RuntimeEnvironment.getApplication(), Intent(action).putExtras(extras))
    }

    @Test
    fun `hands on the first six digits of a retrieved SMS, only on success`() {
        // From 1234567, only the first six digits, 123456, are passed on.
        receive(SmsRetriever.SMS_RETRIEVED_ACTION, CommonStatusCodes.SUCCESS, "Code 1234567, valid 10 min")
        receive(SmsRetriever.SMS_RETRIEVED_ACTION, CommonStatusCodes.TIMEOUT, "Code 654321")
        receive("other.action", CommonStatusCodes.SUCCESS, "Code 111111")
        // This message holds only five digits, so no code is passed on; the null message after it
        // gives none either.
        receive(SmsRetriever.SMS_RETRIEVED_ACTION, CommonStatusCodes.SUCCESS, "Code 12345")
        receive(SmsRetriever.SMS_RETRIEVED_ACTION, CommonStatusCodes.SUCCESS, null)

        // Only the first call yields a code: a timeout, a foreign action, too few digits and a
        // missing message all yield nothing.
        assertEquals(listOf("123456"), codes)
    }
}
