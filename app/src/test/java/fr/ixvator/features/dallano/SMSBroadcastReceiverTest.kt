package fr.ixvator.features.dallano

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SMSBroadcastReceiverTest {

    private val codes = mutableListOf<String>()
    private val receiver = SMSBroadcastReceiver { codes += it }

    private fun receive(action: String, statusCode: Int?, message: String?) {
        val intent = Intent(action)
        statusCode?.let { intent.putExtra(SmsRetriever.EXTRA_STATUS, Status(it)) }
        message?.let { intent.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, it) }
        receiver.onReceive(RuntimeEnvironment.getApplication(), intent)
    }

    @Test
    fun `a retrieved SMS hands on the first six digits of its message`() {
        receive(SmsRetriever.SMS_RETRIEVED_ACTION, CommonStatusCodes.SUCCESS, "Your code: 1234567 (valid 10 min)")

        assertEquals(listOf("123456"), codes)
    }

    @Test
    fun `a timeout, another action, a missing status or a message without six digits call nothing back`() {
        receive(SmsRetriever.SMS_RETRIEVED_ACTION, CommonStatusCodes.TIMEOUT, "Code 654321")
        receive("other.ACTION", CommonStatusCodes.SUCCESS, "Code 654321")
        receive(SmsRetriever.SMS_RETRIEVED_ACTION, null, "Code 654321")
        receive(SmsRetriever.SMS_RETRIEVED_ACTION, CommonStatusCodes.SUCCESS, "Code 12345")
        receive(SmsRetriever.SMS_RETRIEVED_ACTION, CommonStatusCodes.SUCCESS, null)

        assertEquals(emptyList<String>(), codes)
    }
}
