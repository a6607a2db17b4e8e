/*
 * Rebuilds objects from an Android Parcel for a fixed range of kinds, with one creator instance
 * per kind value, so one class acts as the Parcelable.Creator for many unrelated types. Kinds 0 to
 * 5 and 11 onward read fields in a fixed sequence with plain Parcel calls. Kinds 6 to 10 parse
 * tagged SafeParcelReader blocks, where each field carries its own header and fields may arrive in
 * any order. Nested lists are filled through ParcelListReader, which hands each element to its
 * element type's CREATOR. newArray mirrors the same kind-to-type mapping, so typed arrays match
 * the objects created.
 */
package app.parcel5

import android.app.PendingIntent
import android.net.Uri
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import app.config5.SafeParcelReader
import app.dispatch.ParcelListReader
import app.meldevik.DayPeriodKind
import app.meldevik.DayPriceType
import app.meldevik.DayStatus
import app.meldevik.PeriodType
import fr.ixvator.usecases.garnotec.model.TemporalityModel
import app.realestate.PropertyType
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.internal.data.model.OrderPaymentMethod
import com.adyen.checkout.components.core.internal.data.model.OrderStatusRequest
import com.adyen.checkout.components.core.internal.data.model.OrderStatusResponse
import com.adyen.checkout.components.core.internal.data.model.PublicKeyResponse
import com.adyen.checkout.components.core.internal.data.model.StatusRequest
import com.adyen.checkout.components.core.internal.data.model.StatusResponse
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.ClientIdentity
import com.google.android.gms.internal.location.zze
import com.google.android.gms.internal.location.zzee
import com.google.android.gms.internal.location.zzeg
import com.google.android.gms.internal.location.zzei
import com.google.android.gms.internal.location.zzl
import com.google.android.gms.location.LocationRequest
import fr.ixvator.core.Price
import fr.ixvator.features.braladex.destinationresolver.Destination
import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.legals.B2cFinancingLegalsParametersUI
import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.simulator.FinancingSimulatorPrices
import fr.ixvator.features.gardalio.GardaLioOriginalSection
import fr.ixvator.features.gardalio.entities.DatesSelection
import fr.ixvator.features.gardalio.entities.DayPriceInfo.Available.Hybrid
import fr.ixvator.features.gardalio.entities.DayPriceInfo.Available.Nightly
import fr.ixvator.features.gardalio.entities.DayPriceInfo.Available.Weekly
import fr.ixvator.features.gardalio.entities.MeldeVikDayPeriodUIModel
import fr.ixvator.features.gardalio.entities.MeldeVikDayUIModel
import fr.ixvator.features.gardalio.entities.MeldeVikMonthUIModel
import fr.ixvator.features.gardalio.entities.MeldeVikUIModel
import fr.ixvator.features.dalbevia.ui.homedelivery.model.HomeDeliveryCarrier
import fr.ixvator.features.dalbevia.ui.homedelivery.model.HomeDeliveryCarrierPickerInput
import fr.ixvator.features.lanmetra.conformityvalidation.entities.Attachment
import fr.ixvator.features.lanmetra.conformityvalidation.entities.ConformityIncidentInformation
import fr.ixvator.features.lanmetra.conformityvalidation.entities.IncidentReason
import fr.ixvator.features.garnotec.ui.details.AutocompleteSelection
import fr.ixvator.features.garnotec.ui.details.RealEstatePropertyDetails
import fr.ixvator.features.userreport.model.UserReportReasonUiModel
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus
import fr.ixvator.usecases.garnotec.model.LocationModel
import java.io.File
import java.time.LocalDate

/**
 * Shared parcel creator; [kind] selects which type is read and which array type is built.
 */
class MultiParcelCreator(val kind: Int) : Parcelable.Creator<Any?> {
    /**
     * Every branch reads fields positionally, so the read order must match the writer's order
     * exactly; one extra or missing read shifts every later field. Any kind not listed, including
     * negatives and values above 28, falls through to the MeldeVikUIModel branch.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        when (kind) {
            0 -> {
                // Each Amount is preceded by an int presence flag. A nonzero flag means an Amount
                // follows. A zero flag means null, and no Amount bytes are read. For example,
                // flags 1 then 0 give a first Amount and a null second one.
                return OrderPaymentMethod(
                    parcel.readString(),
                    if (parcel.readInt() != 0) Amount.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) Amount.CREATOR.createFromParcel(parcel) else null
                )
            }
            1 -> {
                // The single string is the only field, and a string written as null comes back as
                // null.
                return OrderStatusRequest(
                    orderData = parcel.readString()
                )
            }
            2 -> {
                // The element count comes first. A count of zero skips the loop, and a negative
                // count makes the ArrayList constructor throw IllegalArgumentException before any
                // element is read.
                val size = parcel.readInt()
                val items = ArrayList<OrderPaymentMethod>(size)
                var i = 0
                // The loop ends only when the index returned by addFromCreator equals size
                // exactly, so each call's returned index must step toward size by the step passed
                // as the last argument.
                while (i != size) {
                    i = ParcelListReader.addFromCreator(OrderPaymentMethod.CREATOR, parcel, items, i, 1)
                }
                // The optional remaining amount and its presence flag are read only after every
                // list element, because the list precedes them in the parcel.
                return OrderStatusResponse(
                    paymentMethods = items,
                    remainingAmount = if (parcel.readInt() != 0) Amount.CREATOR.createFromParcel(parcel) else null
                )
            }
            3 -> {
                // Only the public key string is stored, and it may be null.
                return PublicKeyResponse(
                    publicKey = parcel.readString()
                )
            }
            4 -> {
                // This kind uses the same single-string layout as kind 1 but builds a different
                // type.
                return StatusRequest(
                    orderData = parcel.readString()
                )
            }
            5 -> {
                // Three strings are read in fixed order: result code, refusal reason, redirect
                // URL. Because all three share the string type, a writer that swaps two of them
                // produces no error, only swapped values.
                return StatusResponse(
                    resultCode = parcel.readString(),
                    refusalReason = parcel.readString(),
                    transactionRedirectUrl = parcel.readString()
                )
            }
            6 -> {
                // validateObjectHeader reads the block header and returns the block's end
                // position, which bounds the field loop below.
                val endPos = SafeParcelReader.validateObjectHeader(parcel)
                // These defaults are kept when a field id never appears: version stays 0 and every
                // other field stays null.
                var version = 0
                var ascendingBinder: IBinder? = null
                var descendingBinder: IBinder? = null
                var callbackIntent: PendingIntent? = null
                var exportName: String? = null
                while (parcel.dataPosition() < endPos) {
                    val header = parcel.readInt()
                    // toChar keeps the low 16 bits of the header, which hold the field id. Because
                    // fields are tagged, they may arrive in any order, and a repeated id
                    // overwrites the earlier value.
                    when (header.toChar()) {
                        '\u0001' -> {
                            version = SafeParcelReader.readInt(parcel, header)
                        }
                        '\u0002' -> {
                            ascendingBinder = SafeParcelReader.readIBinder(parcel, header)
                        }
                        '\u0003' -> {
                            descendingBinder = SafeParcelReader.readIBinder(parcel, header)
                        }
                        '\u0004' -> {
                            callbackIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR) as PendingIntent?
                        }
                        '\u0006' -> {
                            exportName = SafeParcelReader.createString(parcel, header)
                        }
                        else -> {
                            // Any field id without a branch here, including 5, is skipped past as
                            // a whole, so unknown fields do not shift the reads that follow.
                            SafeParcelReader.skipUnknownField(parcel, header)
                        }
                    }
                }
                // This checks that reading stopped at the block end computed by
                // validateObjectHeader.
                SafeParcelReader.ensureAtEnd(parcel, endPos)
                // The constructor arguments follow field ids 1, 2, 3, 4 and 6 in that order.
                return zzee(
                    version,
                    ascendingBinder,
                    descendingBinder,
                    callbackIntent,
                    exportName
                )
            }
            7 -> {
                val endPos = SafeParcelReader.validateObjectHeader(parcel)
                // When their fields are absent, interval defaults to Long.MAX_VALUE and the four
                // flags default to false. For example, a block holding only field 1 yields a
                // request with null client identities and an interval of Long.MAX_VALUE.
                var interval = Long.MAX_VALUE
                var locationRequest: LocationRequest? = null
                var clientIdentities: ArrayList<ClientIdentity>? = null
                var longRange = false
                var shortRange = false
                var activity = false
                var isBatching = false
                while (parcel.dataPosition() < endPos) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            locationRequest = SafeParcelReader.createParcelable(parcel, header, LocationRequest.CREATOR) as LocationRequest?
                        }
                        '\u0005' -> {
                            // createTypedList builds the whole ClientIdentity list from one tagged
                            // field, so the list is either read in full or left null when the
                            // field is absent.
                            clientIdentities = SafeParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR)
                        }
                        '\b' -> {
                            longRange = SafeParcelReader.readBoolean(parcel, header)
                        }
                        '\t' -> {
                            shortRange = SafeParcelReader.readBoolean(parcel, header)
                        }
                        '\u000b' -> {
                            activity = SafeParcelReader.readBoolean(parcel, header)
                        }
                        '\u000c' -> {
                            isBatching = SafeParcelReader.readBoolean(parcel, header)
                        }
                        '\r' -> {
                            // The string is consumed but not used.
                            SafeParcelReader.createString(parcel, header)
                        }
                        '\u000e' -> {
                            // Field 14 is read as a long, the only 64-bit field in this block.
                            interval = SafeParcelReader.readLong(parcel, header)
                        }
                        else -> {
                            SafeParcelReader.skipUnknownField(parcel, header)
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, endPos)
                // interval is passed last, following the constructor's parameter order rather than
                // the order of the field ids.
                return zzeg(
                    locationRequest,
                    clientIdentities,
                    longRange,
                    shortRange,
                    activity,
                    isBatching,
                    interval
                )
            }
            8 -> {
                val endPos = SafeParcelReader.validateObjectHeader(parcel)
                // Unlike kind 6, version here defaults to 1 when field 1 is absent.
                var version = 1
                var request: zzeg? = null
                var binder1: IBinder? = null
                var binder2: IBinder? = null
                var intent: PendingIntent? = null
                var binder3: IBinder? = null
                var tag: String? = null
                while (parcel.dataPosition() < endPos) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            version = SafeParcelReader.readInt(parcel, header)
                        }
                        '\u0002' -> {
                            // The nested request is a whole tagged block of its own, parsed
                            // through zzeg.CREATOR within this field's bounds.
                            request = SafeParcelReader.createParcelable(parcel, header, zzeg.CREATOR) as zzeg?
                        }
                        '\u0003' -> {
                            binder1 = SafeParcelReader.readIBinder(parcel, header)
                        }
                        '\u0004' -> {
                            intent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR) as PendingIntent?
                        }
                        '\u0005' -> {
                            binder2 = SafeParcelReader.readIBinder(parcel, header)
                        }
                        '\u0006' -> {
                            binder3 = SafeParcelReader.readIBinder(parcel, header)
                        }
                        '\b' -> {
                            tag = SafeParcelReader.createString(parcel, header)
                        }
                        else -> {
                            SafeParcelReader.skipUnknownField(parcel, header)
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, endPos)
                // The argument order differs from the field ids: binder2 (field 5) comes before
                // intent (field 4). Reordering these arguments to match the ids would pass values
                // to the wrong parameters.
                return zzei(
                    version,
                    request,
                    binder1,
                    binder2,
                    intent,
                    binder3,
                    tag
                )
            }
            9 -> {
                val endPos = SafeParcelReader.validateObjectHeader(parcel)
                // version defaults to 0, and the strings, the list and the nested value stay null
                // when absent. Field ids 2 and 5 have no branch and are skipped.
                var version = 0
                var key: String? = null
                var value: String? = null
                var type: String? = null
                var wildcards: ArrayList<Feature>? = null
                var shadow: zze? = null
                while (parcel.dataPosition() < endPos) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            version = SafeParcelReader.readInt(parcel, header)
                        }
                        '\u0003' -> {
                            key = SafeParcelReader.createString(parcel, header)
                        }
                        '\u0004' -> {
                            value = SafeParcelReader.createString(parcel, header)
                        }
                        '\u0006' -> {
                            type = SafeParcelReader.createString(parcel, header)
                        }
                        '\u0007' -> {
                            // shadow is another zze read from its own nested block, so this type
                            // can contain itself. Each level consumes only its own bounded block.
                            shadow = SafeParcelReader.createParcelable(parcel, header, zze.CREATOR) as zze?
                        }
                        '\b' -> {
                            wildcards = SafeParcelReader.createTypedList(parcel, header, Feature.CREATOR)
                        }
                        else -> {
                            SafeParcelReader.skipUnknownField(parcel, header)
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, endPos)
                // The list (field 8) is passed before the nested zze (field 7), following the
                // constructor's order rather than the id order.
                return zze(
                    version,
                    key,
                    value,
                    type,
                    wildcards,
                    shadow
                )
            }
            10 -> {
                // Only field 1 is kept and every other id is skipped, so an empty block yields a
                // wrapper around null.
                val endPos = SafeParcelReader.validateObjectHeader(parcel)
                var wrapped: Status? = null
                while (parcel.dataPosition() < endPos) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            wrapped = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR) as Status?
                        }
                        else -> {
                            SafeParcelReader.skipUnknownField(parcel, header)
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, endPos)
                return zzl(wrapped)
            }
            11 -> {
                // Fifteen strings are read in exactly this sequence. Since every field is a
                // nullable string, a writer that reorders them causes no error, only misplaced
                // values.
                return B2cFinancingLegalsParametersUI(
                    financingDuration = parcel.readString(),
                    vehicleName = parcel.readString(),
                    carPrice = parcel.readString(),
                    financingType = parcel.readString(),
                    bank = parcel.readString(),
                    monthlyPayment = parcel.readString(),
                    financingPrice = parcel.readString(),
                    insurancePrice = parcel.readString(),
                    downPayment = parcel.readString(),
                    interestRate = parcel.readString(),
                    interest = parcel.readString(),
                    managementFees = parcel.readString(),
                    contractInsurance = parcel.readString(),
                    currency = parcel.readString(),
                    warning = parcel.readString()
                )
            }
            12 -> {
                // This uses the same count-then-elements layout as kind 2, but elements are added
                // with addParcelable, given HomeDeliveryCarrierPickerInput's class, instead of
                // through a CREATOR.
                val size = parcel.readInt()
                val carriers = ArrayList<HomeDeliveryCarrier>(size)
                var i = 0
                while (i != size) {
                    i = ParcelListReader.addParcelable(HomeDeliveryCarrierPickerInput::class.java, parcel, carriers, i, 1)
                }
                // isEditMode is an int read after the whole carrier list, where nonzero means
                // true.
                return HomeDeliveryCarrierPickerInput(
                    carriers = carriers,
                    isEditMode = parcel.readInt() != 0
                )
            }
            13 -> {
                // The location is read with this class's loader and may be null if none was
                // written.
                return AutocompleteSelection(
                    name = parcel.readString(),
                    location = parcel.readParcelable<LocationModel>(AutocompleteSelection::class.java.classLoader)
                )
            }
            14 -> {
                // The read order is location, type, rooms, bedrooms, condition. Both enums are
                // stored by name. A null name fails the !! check with NullPointerException, and an
                // unknown name makes valueOf throw IllegalArgumentException.
                return RealEstatePropertyDetails(
                    location = parcel.readParcelable<LocationModel>(RealEstatePropertyDetails::class.java.classLoader),
                    type = PropertyType.valueOf(parcel.readString()!!),
                    rooms = parcel.readInt(),
                    bedrooms = parcel.readInt(),
                    condition = TemporalityModel.valueOf(parcel.readString()!!)
                )
            }
            15 -> {
                // Three strings are read under the same positional rule as kind 11.
                return FinancingSimulatorPrices(
                    loanAmount = parcel.readString(),
                    monthlyPayment = parcel.readString(),
                    interest = parcel.readString()
                )
            }
            16 -> {
                // The whole value is a single enum constant name, with the same exceptions as kind
                // 14 for a null or unknown name.
                return GardaLioOriginalSection.valueOf(parcel.readString()!!)
            }
            17 -> {
                // file must be non-null, because casting a null serializable to File throws.
                // progress uses a presence flag: flag 1 followed by 40 gives 40, while flag 0
                // gives null and consumes only the flag.
                return Attachment(
                    uri = parcel.readParcelable<Uri>(Attachment::class.java.classLoader),
                    isImage = parcel.readInt() != 0,
                    extension = parcel.readString(),
                    fileName = parcel.readString(),
                    file = parcel.readSerializable() as File,
                    progress = if (parcel.readInt() != 0) parcel.readInt() else null,
                    hasError = parcel.readInt() != 0
                )
            }
            18 -> {
                // listId comes before the count in the parcel, so it is read into a local first,
                // and the seller name is read only after the reason list.
                val listId = parcel.readString()
                val size = parcel.readInt()
                val reasons = ArrayList<IncidentReason>(size)
                var i = 0
                while (i != size) {
                    i = ParcelListReader.addFromCreator(IncidentReason.CREATOR, parcel, reasons, i, 1)
                }
                return ConformityIncidentInformation(
                    listId = listId,
                    reasons = reasons,
                    orderSellerName = parcel.readString()
                )
            }
            19 -> {
                // Four booleans follow the two strings, each stored as an int where nonzero means
                // true.
                return IncidentReason(
                    label = parcel.readString(),
                    key = parcel.readString(),
                    isDescriptionFieldMandatory = parcel.readInt() != 0,
                    isDescriptionRequired = parcel.readInt() != 0,
                    isEditFieldEnabled = parcel.readInt() != 0,
                    isPhotoUploaderEnabled = parcel.readInt() != 0
                )
            }
            20 -> {
                // position is a plain int that sits between text and the last boolean. The writer
                // must emit it exactly there, because an int flag and an int position cannot be
                // told apart in the parcel.
                return UserReportReasonUiModel(
                    key = parcel.readString(),
                    label = parcel.readString(),
                    subReason = parcel.readString(),
                    description = parcel.readString(),
                    selectable = parcel.readInt() != 0,
                    text = parcel.readString(),
                    position = parcel.readInt(),
                    mandatoryComment = parcel.readInt() != 0
                )
            }
            21 -> {
                // The value is read by constant name as in kind 16, with the same exceptions for a
                // null or unknown name.
                return Destination.valueOf(parcel.readString()!!)
            }
            22 -> {
                // Two LocalDate values are read in sequence and passed positionally, so the first
                // date written becomes the first constructor argument. Casting a null value to
                // LocalDate throws.
                return DatesSelection(
                    parcel.readSerializable() as LocalDate,
                    parcel.readSerializable() as LocalDate
                )
            }
            23 -> {
                // The weekly price is read before the nightly price. Both use Hybrid's class
                // loader and either may be null.
                return Hybrid(
                    date = parcel.readSerializable() as LocalDate,
                    pricePerWeek = parcel.readParcelable<Price>(Hybrid::class.java.classLoader),
                    pricePerNight = parcel.readParcelable<Price>(Hybrid::class.java.classLoader)
                )
            }
            24 -> {
                // One date is read, then one optional price.
                return Nightly(
                    date = parcel.readSerializable() as LocalDate,
                    price = parcel.readParcelable<Price>(Nightly::class.java.classLoader)
                )
            }
            25 -> {
                // The date comes first in the parcel but the Weekly constructor takes the price
                // first, so the date is read into a local to preserve the parcel order.
                val date = parcel.readSerializable() as LocalDate
                return Weekly(
                    parcel.readParcelable<Price>(Weekly::class.java.classLoader),
                    date
                )
            }
            26 -> {
                // Two enum names are read in order, first the period type and then the period
                // kind. Each throws on a null or unknown name.
                return MeldeVikDayPeriodUIModel(
                    id = PeriodType.valueOf(parcel.readString()!!),
                    status = DayPeriodKind.valueOf(parcel.readString()!!)
                )
            }
            27 -> {
                // The period count sits between the day's status name and its two boolean ints, so
                // the whole period list must be consumed before hasEvents is read.
                return MeldeVikDayUIModel(
                    date = parcel.readSerializable() as LocalDate,
                    type = DayStatus.valueOf(parcel.readString()!!),
                    periods = parcel.readInt().let { count ->
                        ArrayList<MeldeVikDayPeriodUIModel>(count).apply {
                            var i = 0
                            while (i != count) {
                                i = ParcelListReader.addFromCreator(MeldeVikDayPeriodUIModel.CREATOR, parcel, this, i, 1)
                            }
                        }
                    },
                    hasEvents = parcel.readInt() != 0,
                    isSelected = parcel.readInt() != 0,
                    priceType = DayPriceType.valueOf(parcel.readString()!!)
                )
            }
            28 -> {
                return MeldeVikMonthUIModel(
                    date = parcel.readLong(),
                    days = parcel.readInt().let { count ->
                        ArrayList<MeldeVikDayUIModel>(count).apply {
                            // For example, a month with 2 days of 3 periods each reads a long,
                            // then the count 2. Each day then reads a date, a status name, the
                            // count 3, three periods, two ints and a price type name. The month
                            // string comes last.
                            var i = 0
                            while (i != count) {
                                // Each day is parsed through MeldeVikDayUIModel.CREATOR, so
                                // every day's own nested period list is consumed here as well.
                                i = ParcelListReader.addFromCreator(MeldeVikDayUIModel.CREATOR, parcel, this, i, 1)
                            }
                        }
                    },
                    month = parcel.readString()
                )
            }
            else -> {
                // This is the top of a three-level nesting in which months hold days and days hold
                // periods. startIndex and every later field are read only after all months, with
                // their nested lists, have been consumed.
                return MeldeVikUIModel(
                    accommodation = parcel.readString(),
                    months = parcel.readInt().let { count ->
                        ArrayList<MeldeVikMonthUIModel>(count).apply {
                            var i = 0
                            while (i != count) {
                                i = ParcelListReader.addFromCreator(MeldeVikMonthUIModel.CREATOR, parcel, this, i, 1)
                            }
                        }
                    },
                    startIndex = parcel.readInt(),
                    showOnLeftButton = parcel.readInt() != 0,
                    minimumDays = parcel.readString(),
                    confirmationStatus = parcel.readParcelable<CalendarAvailabilitiesConfirmationStatus>(MeldeVikUIModel::class.java.classLoader)
                )
            }
        }
    }

    /**
     * The element type is chosen with the same kind mapping as createFromParcel, including the
     * same fallback for unlisted kinds, so the arrays built for a kind hold the type that kind
     * creates.
     */
    override fun newArray(size: Int): Array<Any?> {
        when (kind) {
            // The cast to Array<Any?> is unchecked. It succeeds at runtime because JVM arrays are
            // covariant, but storing a value of another type into such an array throws
            // ArrayStoreException.
            0 -> return arrayOfNulls<OrderPaymentMethod>(size) as Array<Any?>
            1 -> return arrayOfNulls<OrderStatusRequest>(size) as Array<Any?>
            2 -> return arrayOfNulls<OrderStatusResponse>(size) as Array<Any?>
            3 -> return arrayOfNulls<PublicKeyResponse>(size) as Array<Any?>
            4 -> return arrayOfNulls<StatusRequest>(size) as Array<Any?>
            5 -> return arrayOfNulls<StatusResponse>(size) as Array<Any?>
            6 -> return arrayOfNulls<zzee>(size) as Array<Any?>
            7 -> return arrayOfNulls<zzeg>(size) as Array<Any?>
            8 -> return arrayOfNulls<zzei>(size) as Array<Any?>
            9 -> return arrayOfNulls<zze>(size) as Array<Any?>
            10 -> return arrayOfNulls<zzl>(size) as Array<Any?>
            11 -> return arrayOfNulls<B2cFinancingLegalsParametersUI>(size) as Array<Any?>
            12 -> return arrayOfNulls<HomeDeliveryCarrierPickerInput>(size) as Array<Any?>
            13 -> return arrayOfNulls<AutocompleteSelection>(size) as Array<Any?>
            14 -> return arrayOfNulls<RealEstatePropertyDetails>(size) as Array<Any?>
            15 -> return arrayOfNulls<FinancingSimulatorPrices>(size) as Array<Any?>
            16 -> return arrayOfNulls<GardaLioOriginalSection>(size) as Array<Any?>
            17 -> return arrayOfNulls<Attachment>(size) as Array<Any?>
            18 -> return arrayOfNulls<ConformityIncidentInformation>(size) as Array<Any?>
            19 -> return arrayOfNulls<IncidentReason>(size) as Array<Any?>
            20 -> return arrayOfNulls<UserReportReasonUiModel>(size) as Array<Any?>
            21 -> return arrayOfNulls<Destination>(size) as Array<Any?>
            22 -> return arrayOfNulls<DatesSelection>(size) as Array<Any?>
            23 -> return arrayOfNulls<Hybrid>(size) as Array<Any?>
            24 -> return arrayOfNulls<Nightly>(size) as Array<Any?>
            25 -> return arrayOfNulls<Weekly>(size) as Array<Any?>
            26 -> return arrayOfNulls<MeldeVikDayPeriodUIModel>(size) as Array<Any?>
            27 -> return arrayOfNulls<MeldeVikDayUIModel>(size) as Array<Any?>
            28 -> return arrayOfNulls<MeldeVikMonthUIModel>(size) as Array<Any?>
            else -> return arrayOfNulls<MeldeVikUIModel>(size) as Array<Any?>
        }
    }
}
