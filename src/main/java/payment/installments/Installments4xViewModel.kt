/*
 * Specializes InstallmentsPaymentMethodBaseViewModel for PaymentMethod.Installments4x and adds no
 * behaviour of its own. Every dependency goes straight to the base class, with handle passed as
 * savedStateHandle. The fixed payment method selects which entry of the simulation map
 * InstallmentsLoadCoroutine.loadSimulation stores in the UI state.
 */
package payment.installments

import androidx.lifecycle.SavedStateHandle
import app.cymetro.CymeTroDelegate
import citysearch.CitySearchRepository
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsPaymentMethodBaseViewModel
import fr.ixvator.features.selectpaymentmethod.split.validator.InstallmentsFormValidator
import payment2.InstallmentsPayment
import tracking3.PaymentTracker

class Installments4xViewModel(
        handle: SavedStateHandle,
        validator: InstallmentsFormValidator,
        citySearchRepository: CitySearchRepository,
        paymentRepository: InstallmentsPayment,
        cymeTroDelegate: CymeTroDelegate,
        paymentTracker: PaymentTracker,
) : InstallmentsPaymentMethodBaseViewModel(
        savedStateHandle = handle,
        paymentMethod = PaymentMethod.Installments4x,
        validator = validator,
        citySearchRepository = citySearchRepository,
        paymentRepository = paymentRepository,
        cymeTroDelegate = cymeTroDelegate,
        paymentTracker = paymentTracker,
)
