/*
 * Hilt view model holding the refund form's shared state. The agreement and the warranty flag are
 * read from SavedStateHandle arguments on each access, and either one throws if its argument is
 * absent. Init stores the starting form version under a saved-state key, which the loader later
 * overwrites with Loading. The gateways and the events flow are public so the loader can call and
 * emit through them.
 */
package fr.ixvator.features.dorvovel.ui.form

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import events.RefundFormAction
import fr.ixvator.core.vehicle.Agreement
import kotlinx.coroutines.flow.MutableSharedFlow
import price.toStrictPrice
import refund.RefundAgreementGateway
import tracking.RefundTracker
import app.transaction.TransactionStatus
import warranty.CreateWarrantyRefundGateway
import javax.inject.Inject

/**
 * View Model for the refund form.
 */
@HiltViewModel
public class RefundFormViewModel @Inject constructor(
    public val savedStateHandle: SavedStateHandle,
    private val tracker: RefundTracker,
    public val refundGateway: RefundAgreementGateway,
    public val warrantyRefundGateway: CreateWarrantyRefundGateway,
) : ViewModel() {

    /**
     * Events emitted once a refund request has completed.
     */
    public val events: MutableSharedFlow<RefundFormAction> = MutableSharedFlow()

    /**
     * Targeted [Agreement] injected via the SavedStateHandle.
     */
    public val agreement: Agreement
        get() = requireNotNull(savedStateHandle.get<Agreement>("arg:agreement"))

    /**
     * [Agreement] is a refund warranty one or not.
     */
    public val isWarrantyRefund: Boolean
        get() = requireNotNull(savedStateHandle.get<Boolean>("arg:is_warranty_refund"))

    /**
     * Init writes the key unconditionally, so a value already restored under it is replaced each
     * time the view model is created.
     */
    init {
        // The warranty flag wins over the status: a warranty agreement gets WarrantyRefund even if
        // its status is PAYIN. Otherwise PAYIN gives PayinRefund, and every other status gives
        // PostTransferRefund.
        savedStateHandle["saved_state:refund_form_version"] = when {
            // selectedWarranty may be null, in which case a null price is handed to toStrictPrice.
            isWarrantyRefund -> RefundFormVersion.WarrantyRefund(
                refundAmount = agreement.selectedWarranty?.price.toStrictPrice(),
                reservationPrice = agreement.veldeDex,
            )

            // netAmount becomes the reservation price, which the body checks with isNotNull to
            // choose the reservation text and show the download button.
            agreement.status == TransactionStatus.PAYIN -> RefundFormVersion.PayinRefund(
                refundAmount = agreement.price,
                reservationPrice = agreement.netAmount,
            )

            else -> RefundFormVersion.PostTransferRefund(
                refundAmount = agreement.refundAmount,
            )
        }
    }
}
