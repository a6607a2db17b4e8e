/*
 * Renders the confirmation page body as one centred column. In order, it shows the animated image,
 * title, appointment date box, items, step list and the call-to-action button. The date, step
 * resources and click callback are fixed when the class is built.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.confirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.spacer.VerticalSpacer
import kotlinx.collections.immutable.PersistentList

class CashPurchaseConfirmationColumnContent(
    private val appointmentDate: String,
    private val stepsList: PersistentList<Int>,
    private val onCtaClicked: () -> Unit
) {
    @Composable
    operator fun invoke(it: PaddingValues) {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CashPurchaseConfirmationPageAnimatedImage()
            CashPurchaseConfirmationPageTitle()
            CashPurchaseConfirmationPageAppointmentDateBox(appointmentDate = appointmentDate)
            CashPurchaseConfirmationPageItems()
            CashPurchaseConfirmationPageStepItem(textResList = stepsList)
            // Because spacedBy also applies around this spacer, the button sits 24 + 5 + 24 = 53
            // dp below the step list.
            VerticalSpacer(5.dp)
            CashPurchaseConfirmationPageCta(onCtaClicked = onCtaClicked)
        }
    }
}
