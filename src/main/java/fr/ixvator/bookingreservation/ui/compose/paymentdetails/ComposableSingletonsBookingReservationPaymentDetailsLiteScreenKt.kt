package fr.ixvator.bookingreservation.ui.compose.paymentdetails

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.spacer.Spacer

/**
 * Both items read no outer state, so each lambda is created once and the same instance is reused
 * on every recomposition. The header item adds its 8.dp gap as a separate Spacer.
 */
internal object `ComposableSingletons$BookingReservationPaymentDetailsLiteScreenKt` {

    // List item showing the payment title
    val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        BookingReservationPaymentTitle()
    }

    // List item showing the payment details header followed by a small gap
    val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        BookingReservationPaymentDetailsContentHeader()
        Spacer(Modifier.height(8.dp))
    }
}
