/*
 * Rebuilds objects of thirty unrelated parcelable types from a Parcel through one
 * Parcelable.Creator, with the constructor id choosing which type is read. createFromParcel reads
 * the chosen type's fields in a fixed sequence and passes them to its constructor. Each branch
 * must consume exactly the values that were written, in the same order, or every later read is
 * misaligned. Nested values come through other creators, through readParcelable with the owning
 * class's loader, or through ParcelListReader for lists, and one branch walks a header-driven
 * ParcelReader layout instead. newArray uses the same id to allocate an array of the matching
 * element type.
 */
package app.parcel7

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.fenlelia.features.welrera.WelreRaNavBarState
import com.adyen.checkout.components.core.paymentmethod.OpenBankingPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.PayByBankPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.PayByBankUSPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.PayEasyPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.PayToPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.SepaPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.SevenElevenPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.TwintPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.UPIPaymentMethod
import com.adyen.checkout.core.Environment
import com.google.firebase.messaging.RemoteMessage

import app.dispatch.ParcelListReader
import safeparcel.ParcelReader

import fr.ixvator.core.Price
import fr.ixvator.core.categories.AdType
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.features.adoptions.AdActionMultipleArgs
import fr.ixvator.features.adoptions.AdActionSimpleArgs
import fr.ixvator.features.adoptions.AdDetails
import fr.ixvator.features.adoptions.AdImage
import fr.ixvator.features.adoptions.AdLifeArgs
import fr.ixvator.features.adoptions.AdOptionsClassifiedData
import fr.ixvator.features.feedbacklist.viewmodel.FeedbackListEvent
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.args.DallaNoProgressBarIndicatorArgs
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs
import fr.ixvator.features.lanmetra.pickupcode.entities.PickupCodeState
import fr.ixvator.features.lanmetra.pickupcode.entities.PickupCodeStep
import fr.ixvator.features.lanmetra.pickupcode.entities.PickupCodeUiState
import fr.ixvator.features.ralrono.CreateWalletData
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint
import fr.ixvator.listing.legacy.model.ListingUIBookmarkModel
import fr.ixvator.listing.legacy.model.ListingUIModel
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel
import fr.ixvator.search.ShippableType

import java.net.URL
import java.util.Date

// One creator shared by several parcelable types; the id selects the type.
class MultiTypeCreator(val id: Int) : Parcelable.Creator<Any> {

    /**
     * The only state is id, so one instance can serve any number of parcels. Each call starts at
     * the parcel's current position and leaves it just after the last value it consumed.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        // Ids 0 to 28 have their own branches; every other id, negative ones included, falls to
        // the last branch and is read as a ShippableType, whose valueOf throws
        // IllegalArgumentException for a name that matches no constant.
        return when (id) {
            0 -> {
                // Each readString()!! throws NullPointerException when the parcel holds a null
                // string in that slot, so all three fields are required.
                OpenBankingPaymentMethod(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }
            1 -> {
                PayByBankPaymentMethod(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }
            2 -> {
                PayByBankUSPaymentMethod(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }
            3 -> {
                PayEasyPaymentMethod(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }
            4 -> {
                PayToPaymentMethod(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }
            5 -> {
                SepaPaymentMethod(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }
            6 -> {
                SevenElevenPaymentMethod(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }
            7 -> {
                TwintPaymentMethod(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }
            8 -> {
                UPIPaymentMethod(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }
            9 -> {
                // objectEnd is the position where this object's data stops, and reading stays
                // inside that window.
                val objectEnd = ParcelReader.readObjectHeader(parcel)
                var data: Bundle? = null
                // Fields can arrive in any order and unknown ones are skipped, so the loop runs on
                // position rather than on a field count. Example: a header of 65538 gives 65538
                // and 65535 = 2, so its payload becomes the Bundle; a header whose low bits give 5
                // is skipped.
                while (parcel.dataPosition() < objectEnd) {
                    val readHeader = parcel.readInt()
                    // The low 16 bits of a field header hold the field id; only field 2 is read.
                    when ((readHeader and 65535).toChar()) {
                        '\u0002' -> data = ParcelReader.readBundle(parcel, readHeader)
                        else -> ParcelReader.skipField(parcel, readHeader)
                    }
                }
                // Runs after the loop, so the final position is compared with objectEnd before the
                // message is built.
                ParcelReader.ensureAtEnd(parcel, objectEnd)
                // If no field with id 2 was present, data is still null when it is passed here.
                RemoteMessage(data)
            }
            10 -> {
                // Both nested argument objects are read inline through their creators, with no
                // null marker in front of them, so the parcel must hold both.
                DallaNoArgs(
                    parcel.readString(),
                    DallaNoWordingArgs.CREATOR.createFromParcel(parcel),
                    DallaNoProgressBarIndicatorArgs.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }
            11 -> {
                // The third int becomes a boolean: 0 gives false, and any other value, such as 1,
                // gives true.
                DallaNoProgressBarIndicatorArgs(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }
            12 -> {
                DallaNoWordingArgs(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }
            // Each readParcelable resolves the nested class with PickupCodeUiState's class loader
            // and can return null. The two step values are separate reads in the order shown.
            13 -> PickupCodeUiState(
                parcel.readParcelable<PickupCodeState>(
                    PickupCodeUiState::class.java.classLoader
                ),
                parcel.readParcelable<PickupCodeStep>(
                    PickupCodeUiState::class.java.classLoader
                ),
                parcel.readParcelable<PickupCodeStep>(
                    PickupCodeUiState::class.java.classLoader
                ),
                parcel.readString(),
                parcel.readInt() != 0
            )
            // Only the string is required; either parcelable can come back null.
            14 -> CreateWalletData(
                parcel.readString()!!,
                parcel.readParcelable<VehicleAdInfo>(
                    CreateWalletData::class.java.classLoader
                ),
                parcel.readParcelable<P2PVehicleEntryPoint>(
                    CreateWalletData::class.java.classLoader
                )
            )
            15 -> ListingUIBookmarkModel(
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
            // Sixteen values are read in constructor order: three required strings, an int, an
            // optional string, six int-encoded booleans, a price model, a char sequence, a
            // required string, another char sequence, and a bookmark model read inline.
            16 -> ListingUIModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable<DefaultBlockUIPriceModel>(
                    ListingUIModel::class.java.classLoader
                ),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readString()!!,
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(
                    parcel
                ),
                ListingUIBookmarkModel.CREATOR.createFromParcel(
                    parcel
                ),
            )
            // Both URLs come back through Java serialization; a null or non-URL value makes the
            // cast throw.
            17 -> Environment(
                parcel.readSerializable() as URL,
                parcel.readSerializable() as URL
            )
            18 -> {
                // createStringArrayList gives null for a list written as null, and the !! turns
                // that into an exception.
                val adIds = parcel.createStringArrayList()!!
                // thermometer is resolved with AdActionMultipleArgs's class loader and may be
                // null.
                val thermometer = parcel.readParcelable<AdOptionsCardId>(
                    AdActionMultipleArgs::class.java.classLoader
                )
                // count is the element number stored ahead of the list; a negative value makes the
                // ArrayList constructor throw.
                val count = parcel.readInt()
                // Filled untyped by the helper; the element type is the one the constructor expects.
                val parameters = ArrayList<Nothing>(count)
                var i = 0
                // The helper returns the next index, and the loop ends only when that index equals
                // count. With count 0 the body never runs and an empty list is passed.
                while (i != count) {
                    i = ParcelListReader.addParcelable(AdActionMultipleArgs::class.java, parcel, parameters, i, 1)
                }
                AdActionMultipleArgs(adIds, thermometer, parameters)
            }
            19 -> {
                val dallaNixData = parcel.readString()!!
                // Same list pattern as id 18: a required string, then a count, then that many
                // parcelables added through the helper.
                val count = parcel.readInt()
                val parameters = ArrayList<Nothing>(count)
                var i = 0
                while (i != count) {
                    i = ParcelListReader.addParcelable(AdActionSimpleArgs::class.java, parcel, parameters, i, 1)
                }
                AdActionSimpleArgs(dallaNixData, parameters)
            }
            20 -> {
                // Fields are read into locals in parcel order, then handed to the constructor in a
                // different order. A change to either order must keep the reads matching what was
                // written.
                val formattedType = parcel.readString()!!
                val listingId = parcel.readString()!!
                val title = parcel.readString()!!
                val category = parcel.readString()!!
                // Price and adType are asserted non-null, while city may stay null.
                val price = parcel.readParcelable<Price>(AdDetails::class.java.classLoader)!!
                val city = parcel.readString()
                val count = parcel.readInt()
                val images = ArrayList<AdImage>(count)
                var i = 0
                while (i != count) {
                    // Unlike the class-based helper above, each image here is read directly by
                    // AdImage.CREATOR.
                    i = ParcelListReader.addFromCreator(AdImage.CREATOR, parcel, images, i, 1)
                }
                val adType = parcel.readParcelable<AdType>(AdDetails::class.java.classLoader)!!
                val tags = parcel.createStringArrayList()!!
                val isDeposit = parcel.readInt() != 0
                // A null in this slot fails the cast with an exception instead of giving a null
                // date.
                val expirationDate = parcel.readSerializable() as Date
                AdDetails(
                    price,
                    adType,
                    formattedType,
                    listingId,
                    title,
                    category,
                    city,
                    tags,
                    expirationDate,
                    images,
                    isDeposit,
                )
            }
            21 -> AdImage(
                parcel.readString()!!
            )
            22 -> {
                // Classified data and ad details are read inline by their creators, with no null
                // marker, ahead of the action count.
                val classifiedData = AdOptionsClassifiedData.CREATOR.createFromParcel(
                    parcel
                )
                val adDetails = AdDetails.CREATOR.createFromParcel(parcel)
                val count = parcel.readInt()
                val actions = ArrayList<Nothing>(count)
                var i = 0
                while (i != count) {
                    i = ParcelListReader.addParcelable(AdLifeArgs::class.java, parcel, actions, i, 1)
                }
                // userJourney is nullable and follows the actions list, so it can only be read
                // after the loop has consumed every action.
                val userJourney = parcel.readParcelable<UserJourney>(
                    AdLifeArgs::class.java.classLoader
                )
                val isProOnVacation = parcel.readInt() != 0
                AdLifeArgs(classifiedData, adDetails, actions, userJourney, isProOnVacation)
            }
            // An int, three required strings and one optional string, in constructor order.
            23 -> AdOptionsClassifiedData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
            )
            24 -> {
                // One int is consumed and discarded so the position moves past it; the existing
                // CloseScreen instance is returned instead of a new object.
                parcel.readInt()
                FeedbackListEvent.NavigateTo.CloseScreen
            }
            25 -> {
                // Same handling as id 24: one int is skipped and the existing LegalAutomatic
                // instance is returned.
                parcel.readInt()
                FeedbackListEvent.NavigateTo.LegalAutomatic
            }
            // The single string may be null.
            26 -> FeedbackListEvent.NavigateTo.LegalMentions(
                parcel.readString()
            )
            // The first string is required and the second may be null.
            27 -> FeedbackListEvent.NavigateTo.ReportFeedback(
                parcel.readString()!!,
                parcel.readString()
            )
            // Three int-encoded booleans, where any nonzero int gives true.
            28 -> WelreRaNavBarState(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
            else -> ShippableType.valueOf(
                value = parcel.readString()!!
            )
        }
    }

    /**
     * Allocates an array whose runtime element type matches the id, so code that checks the
     * array's component class sees the real type. The unchecked cast to Array<Any?> succeeds
     * because JVM object arrays are covariant.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        // This id mapping must stay aligned with createFromParcel. Any id outside 0 to 28 yields a
        // ShippableType array, the same fallback used there.
        return when (id) {
            0 -> arrayOfNulls<OpenBankingPaymentMethod>(size)
            1 -> arrayOfNulls<PayByBankPaymentMethod>(size)
            2 -> arrayOfNulls<PayByBankUSPaymentMethod>(size)
            3 -> arrayOfNulls<PayEasyPaymentMethod>(size)
            4 -> arrayOfNulls<PayToPaymentMethod>(size)
            5 -> arrayOfNulls<SepaPaymentMethod>(size)
            6 -> arrayOfNulls<SevenElevenPaymentMethod>(size)
            7 -> arrayOfNulls<TwintPaymentMethod>(size)
            8 -> arrayOfNulls<UPIPaymentMethod>(size)
            9 -> arrayOfNulls<RemoteMessage>(size)
            10 -> arrayOfNulls<DallaNoArgs>(size)
            11 -> arrayOfNulls<DallaNoProgressBarIndicatorArgs>(size)
            12 -> arrayOfNulls<DallaNoWordingArgs>(size)
            13 -> arrayOfNulls<PickupCodeUiState>(size)
            14 -> arrayOfNulls<CreateWalletData>(size)
            15 -> arrayOfNulls<ListingUIBookmarkModel>(size)
            16 -> arrayOfNulls<ListingUIModel>(size)
            17 -> arrayOfNulls<Environment>(size)
            18 -> arrayOfNulls<AdActionMultipleArgs>(size)
            19 -> arrayOfNulls<AdActionSimpleArgs>(size)
            20 -> arrayOfNulls<AdDetails>(size)
            21 -> arrayOfNulls<AdImage>(size)
            22 -> arrayOfNulls<AdLifeArgs>(size)
            23 -> arrayOfNulls<AdOptionsClassifiedData>(size)
            24 -> arrayOfNulls<FeedbackListEvent.NavigateTo.CloseScreen>(size)
            25 -> arrayOfNulls<FeedbackListEvent.NavigateTo.LegalAutomatic>(size)
            26 -> arrayOfNulls<FeedbackListEvent.NavigateTo.LegalMentions>(size)
            27 -> arrayOfNulls<FeedbackListEvent.NavigateTo.ReportFeedback>(size)
            28 -> arrayOfNulls<WelreRaNavBarState>(size)
            else -> arrayOfNulls<ShippableType>(size)
        } as Array<Any?>
    }
}
