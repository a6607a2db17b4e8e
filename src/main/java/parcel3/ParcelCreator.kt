/*
 * Rebuilds app and payment-library objects from an Android Parcel, choosing the target type by the
 * integer kind given at construction. One instance serves one type: createFromParcel reads that
 * type's fields in sequence, and newArray allocates a typed array for the same kind. Nested
 * objects are read inline through their own CREATOR, so each read consumes exactly the bytes the
 * matching writer produced, in the same order. Lists go through the private readList helper, which
 * delegates each step to ParcelListReader. Kind values 0 to 28 map to named types, and any other
 * value falls through to SubReasonUi.
 */
package parcel3

import android.os.Parcel
import android.os.Parcelable
import app.dispatch.ParcelListReader
import analytics.AnalyticsMode
import com.fenlelia.profilereport.viewmodel.ReportReasonUi
import com.fenlelia.profilereport.viewmodel.SubReasonUi
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.Address
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.AnalyticsConfiguration
import com.adyen.checkout.components.core.AppData
import com.adyen.checkout.components.core.BalanceResult
import com.adyen.checkout.components.core.Configuration
import com.adyen.checkout.components.core.InputDetail
import com.adyen.checkout.components.core.Installments
import com.adyen.checkout.components.core.Issuer
import com.adyen.checkout.components.core.Item
import com.adyen.checkout.components.core.OrderRequest
import com.adyen.checkout.components.core.OrderResponse
import com.adyen.checkout.components.core.PaymentComponentData
import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.components.core.PaymentMethodsApiResponse
import com.adyen.checkout.components.core.ShopperName
import com.adyen.checkout.components.core.StoredPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails
import fr.ixvator.core.Price
import fr.ixvator.features.discoveryp2pvehicle.model.SpotlightUi
import fr.ixvator.features.discoveryp2pvehicle.ui.SpotlightEvent
import fr.ixvator.features.discoveryp2pvehicle.ui.SpotlightState
import fr.ixvator.features.negotiation.ui.navigation.entities.BuyerBundleOfferNextStepsModel
import fr.ixvator.features.negotiation.ui.navigation.entities.MakeAnOfferNextStepsModel
import fr.ixvator.features.negotiation.ui.navigation.entities.NavigateToConversationModel
import fr.ixvator.features.pelrotix.models.P2PClickAndCollectPickupCode
import fr.ixvator.features.pelrotix.models.QRCode
import fr.ixvator.features.partprofilepicture.utils.image.PictureFile
import fr.ixvator.usecases.report.entity.ReportReference
import org.json.JSONObject

/**
 * The kind is fixed for the creator's lifetime, and both methods switch on it with the same
 * numbering, so adding a type means adding a branch with the same number to each when.
 */
class ParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Parcel reads are positional, so every branch must read in exactly the writer's order. A
     * nullable nested value is preceded by an int flag where 0 means null and anything else means
     * the value follows, and a Boolean is stored as an int where non-zero means true.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        when (kind) {
            // For example, the stream string, string, string, int 1, string yields a model whose
            // fourth argument is true.
            0 -> return BuyerBundleOfferNextStepsModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
            )
            // The nested conversation model is read in place after its flag, consuming its two
            // strings from this same parcel before the final string is read.
            1 -> return MakeAnOfferNextStepsModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else NavigateToConversationModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
            )
            2 -> return NavigateToConversationModel(
                parcel.readString(),
                parcel.readString(),
            )
            3 -> return P2PClickAndCollectPickupCode(parcel.readString())
            4 -> return QRCode(
                parcel.readString(),
                parcel.readString(),
            )
            5 -> {
                // The name is written before the size, but the constructor takes the size first.
                val fileName = parcel.readString()
                // The name must be read before readLong because Kotlin evaluates arguments left to
                // right, so moving that read inline would take the size bytes as the name.
                return PictureFile(
                    parcel.readLong(),
                    fileName,
                    parcel.readString(),
                    parcel.readString(),
                )
            }
            // The JSON payload travels as text behind a flag: 0 gives null, 1 is followed by a
            // string parsed into a JSONObject, and any other flag value stops with an
            // IllegalArgumentException.
            6 -> return ActionComponentData(
                parcel.readString(),
                when (parcel.readInt()) {
                    0 -> null
                    1 -> JSONObject(parcel.readString().orEmpty())
                    else -> throw IllegalArgumentException("Invalid flag.")
                },
            )
            7 -> return Address(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
            8 -> return Amount(
                parcel.readString(),
                parcel.readLong(),
            )
            // The enum is stored by constant name behind a presence flag, and a name that matches
            // no AnalyticsMode constant makes Enum.valueOf throw.
            9 -> return AnalyticsConfiguration(
                if (parcel.readInt() == 0) null else Enum.valueOf(AnalyticsMode::class.java, parcel.readString()),
            )
            10 -> return AppData(
                parcel.readString(),
                parcel.readString(),
            )
            // Each Amount has its own flag, so either one can be null independently of the other.
            11 -> return BalanceResult(
                if (parcel.readInt() == 0) null else Amount.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Amount.CREATOR.createFromParcel(parcel),
            )
            12 -> return Configuration(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
            // A list is stored as a presence flag, then a count, then the entries, and readList
            // handles the count and entries.
            13 -> return InputDetail(
                if (parcel.readInt() == 0) null else readList(Item.CREATOR, parcel),
            )
            // The second value needs two ints, a presence flag and then the number, so null and
            // zero stay distinct.
            14 -> return Installments(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() as Int?,
            )
            15 -> return Issuer(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
            )
            16 -> return Item(
                parcel.readString(),
                parcel.readString(),
            )
            17 -> return OrderRequest(
                parcel.readString(),
                parcel.readString(),
            )
            18 -> return OrderResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Amount.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Amount.CREATOR.createFromParcel(parcel),
            )
            // The first field is read with readParcelable, which relies on class information
            // stored by the writer, so any PaymentMethodDetails implementation visible to this
            // class loader can come back. Each optional Boolean takes two ints, a presence flag
            // followed by the value, and all fourteen arguments must keep the writer's order.
            19 -> return PaymentComponentData<PaymentMethodDetails>(
                parcel.readParcelable(PaymentComponentData::class.java.classLoader),
                if (parcel.readInt() == 0) null else OrderRequest.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Amount.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ShopperName.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Installments.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
            // String lists use createStringArrayList, which reads its own length and null marker,
            // while lists of objects use an explicit flag followed by readList.
            20 -> return PaymentMethod(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else readList(Issuer.CREATOR, parcel),
                if (parcel.readInt() == 0) null else Configuration.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else readList(InputDetail.CREATOR, parcel),
                if (parcel.readInt() == 0) null else readList(AppData.CREATOR, parcel),
            )
            // Each list entry is read by the element type's own CREATOR, so this nests through
            // readList into StoredPaymentMethod and PaymentMethod, and from there into their inner
            // lists.
            21 -> return PaymentMethodsApiResponse(
                if (parcel.readInt() == 0) null else readList(StoredPaymentMethod.CREATOR, parcel),
                if (parcel.readInt() == 0) null else readList(PaymentMethod.CREATOR, parcel),
            )
            22 -> return ShopperName(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
            23 -> return StoredPaymentMethod(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
            // This enum is written as its name alone with no presence flag, and an unknown name
            // makes Enum.valueOf throw.
            24 -> return Enum.valueOf(ReportReference::class.java, parcel.readString())
            25 -> {
                // The int is read and discarded so the parcel position advances past what the
                // writer put there, and the shared Dismiss value is returned instead of a new
                // object.
                parcel.readInt()
                return SpotlightEvent.Dismiss
            }
            26 -> {
                // As with Dismiss, one int is skipped to stay aligned, and the existing Hide value
                // is returned.
                parcel.readInt()
                return SpotlightState.Hide
            }
            // SpotlightUi has no presence flag, so it is always read. The Price goes through
            // readParcelable, which reads the writer's class information and may yield null.
            27 -> return SpotlightState.Show(
                SpotlightUi.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<Price>(SpotlightState.Show::class.java.classLoader),
            )
            // Unlike the payment lists, the sub-reason list has no presence flag, so the writer
            // must always write a count here, even for an empty list.
            28 -> return ReportReasonUi(
                parcel.readString(),
                parcel.readString(),
                readList(SubReasonUi.CREATOR, parcel),
            )
            else -> return SubReasonUi(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }
    }

    // Reads a count followed by that many entries created by the given creator.
    private fun <T> readList(creator: Parcelable.Creator<T>, parcel: Parcel): ArrayList<T> {
        // The count is read first, so for a count of 3 the loop below runs until the returned
        // index goes 0, 1, 2, 3.
        val count = parcel.readInt()
        // A negative count makes the ArrayList constructor throw IllegalArgumentException before
        // any entries are read.
        val list = ArrayList<T>(count)
        var index = 0
        // The loop ends only when the index returned by addFromParcel equals count exactly, so the
        // helper's return value drives how far reading goes.
        while (index != count) {
            index = ParcelListReader.addFromParcel(creator, parcel, list, index, 1)
        }
        return list
    }

    /**
     * Each branch creates an array whose runtime element type is the concrete class. Because JVM
     * arrays are covariant, viewing it as Array<Any?> succeeds, but storing an object of another
     * type into it would throw ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        // The numbering must match createFromParcel, or arrays would be built for a different type
        // than the objects placed in them.
        when (kind) {
            0 -> return arrayOfNulls<BuyerBundleOfferNextStepsModel>(size) as Array<Any?>
            1 -> return arrayOfNulls<MakeAnOfferNextStepsModel>(size) as Array<Any?>
            2 -> return arrayOfNulls<NavigateToConversationModel>(size) as Array<Any?>
            3 -> return arrayOfNulls<P2PClickAndCollectPickupCode>(size) as Array<Any?>
            4 -> return arrayOfNulls<QRCode>(size) as Array<Any?>
            5 -> return arrayOfNulls<PictureFile>(size) as Array<Any?>
            6 -> return arrayOfNulls<ActionComponentData>(size) as Array<Any?>
            7 -> return arrayOfNulls<Address>(size) as Array<Any?>
            8 -> return arrayOfNulls<Amount>(size) as Array<Any?>
            9 -> return arrayOfNulls<AnalyticsConfiguration>(size) as Array<Any?>
            10 -> return arrayOfNulls<AppData>(size) as Array<Any?>
            11 -> return arrayOfNulls<BalanceResult>(size) as Array<Any?>
            12 -> return arrayOfNulls<Configuration>(size) as Array<Any?>
            13 -> return arrayOfNulls<InputDetail>(size) as Array<Any?>
            14 -> return arrayOfNulls<Installments>(size) as Array<Any?>
            15 -> return arrayOfNulls<Issuer>(size) as Array<Any?>
            16 -> return arrayOfNulls<Item>(size) as Array<Any?>
            17 -> return arrayOfNulls<OrderRequest>(size) as Array<Any?>
            18 -> return arrayOfNulls<OrderResponse>(size) as Array<Any?>
            // A star projection is used because an array cannot carry a concrete generic argument
            // at runtime.
            19 -> return arrayOfNulls<PaymentComponentData<*>>(size) as Array<Any?>
            20 -> return arrayOfNulls<PaymentMethod>(size) as Array<Any?>
            21 -> return arrayOfNulls<PaymentMethodsApiResponse>(size) as Array<Any?>
            22 -> return arrayOfNulls<ShopperName>(size) as Array<Any?>
            23 -> return arrayOfNulls<StoredPaymentMethod>(size) as Array<Any?>
            24 -> return arrayOfNulls<ReportReference>(size) as Array<Any?>
            25 -> return arrayOfNulls<SpotlightEvent.Dismiss>(size) as Array<Any?>
            26 -> return arrayOfNulls<SpotlightState.Hide>(size) as Array<Any?>
            27 -> return arrayOfNulls<SpotlightState.Show>(size) as Array<Any?>
            28 -> return arrayOfNulls<ReportReasonUi>(size) as Array<Any?>
            else -> return arrayOfNulls<SubReasonUi>(size) as Array<Any?>
        }
    }
}
