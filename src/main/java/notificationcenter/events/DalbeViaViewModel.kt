/*
 * Holds the DalbeVia payment screen's inputs and observable outputs. The order id, ad and shipping
 * price are read from SavedStateHandle once, while the object is built, and the injected delegates
 * are stored for later use. Screens observe state and eventLogger.
 */
package notificationcenter.events

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.cymetro.CymeTroDelegate
import app.livedata.SingleEventLiveData
import app.purchase3.PickupCodeRepository
import app.remote.RemoteApiDelegate
import fr.ixvator.core.Price
import fr.ixvator.features.dalbevia.models.DalbeViaAd
import java.util.UUID

class DalbeViaViewModel constructor(
    savedStateHandle: SavedStateHandle,
    private val dispatcher: RemoteApiDelegate,
    private val paymentRepository: CymeTroDelegate,
    private val trackingHelper: PickupCodeRepository
) : ViewModel() {

    /**
     * Fails construction if the key is missing, because requireNotNull throws, or if the string is
     * not in UUID form, because fromString throws.
     */
    val paymentOrderId = UUID.fromString(
        requireNotNull(savedStateHandle.get<String>("order_id_extra_key"))
    )

    /**
     * This is required like the order id, so a missing ad also stops the ViewModel from being
     * created.
     */
    private val directPaymentAd: DalbeViaAd = requireNotNull(
        savedStateHandle.get<DalbeViaAd>("direct_payment_id_extra_key")
    )

    /**
     * This is the only optional input, so it stays null when the key is absent.
     */
    private val shippingPrice = savedStateHandle.get<Price>("shipping_price_id_extra_key")

    /**
     * It starts with no value until something is posted, and its type allows any state object or
     * null.
     */
    val state: MutableLiveData<Any?> = MutableLiveData()

    val eventLogger = SingleEventLiveData<Any?>()
}
