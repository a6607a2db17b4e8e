/*
 * Rebuilds objects of thirty different types from an Android Parcel, and each creator instance
 * serves the single type picked by the integer it was built with. createFromParcel and newArray
 * branch on that integer with the same mapping: 0 is the unauthorized-scope arguments, 28 is the
 * dispute description, and every other value is the bottom-sheet enum. Most branches read plain
 * Parcel values by position, so their read order must match whatever wrote them. Branches 18 to 24
 * instead walk a run of tagged fields through SafeParcelReader, choosing by field id and skipping
 * ids they do not know. The companion writes one of those tagged layouts, and it pairs with branch
 * 20.
 */
package fr.ixvator.features.scopeunauthorized

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import app.booking.redirect.JourneyType
import cancel.ui.ConfirmationSeverity
import com.fenlelia.features.dorsavex.model.MatchedPartner
import com.google.android.gms.measurement.internal.zzaf
import com.google.android.gms.measurement.internal.zzao
import com.google.android.gms.measurement.internal.zzbe
import com.google.android.gms.measurement.internal.zzbg
import com.google.android.gms.measurement.internal.zzoh
import com.google.android.gms.measurement.internal.zzom
import com.google.android.gms.measurement.internal.zzoo
import com.google.android.gms.measurement.internal.zzoq
import fr.ixvator.core.Price
import fr.ixvator.features.bririvex.entities.BookingAdPrice
import fr.ixvator.features.obvenex.ui.model.RealEstateSyroMex
import fr.ixvator.features.p2pavailabilityconfirmation.cancel.CancelAvailabilityPurchaseUIData
import fr.ixvator.features.p2pavailabilityconfirmation.cancel.PurchaseCanceledStated
import fr.ixvator.features.dalbevia.usecase.models.FieldInputState
import fr.ixvator.features.dalbevia.usecase.models.PersonalInformationForm
import fr.ixvator.features.p2ppurchaseincident.elronix.DisputeDescription
import fr.ixvator.features.tortenia.ui.Tab
import fr.ixvator.features.realestatelandlorddashboard.model.BottomSheetState
import fr.ixvator.features.ralrono.ui.iban.WalletIbanState
import fr.ixvator.features.ralrono.ui.iban.WalletUi
import fr.ixvator.navigationtarget.DashboardTarget
import fr.ixvator.navigationtarget.DiscoveryTarget
import fr.ixvator.navigationtarget.EditTarget
import fr.ixvator.navigationtarget.FinalizeDraftTarget
import fr.ixvator.navigationtarget.MessagingTarget
import fr.ixvator.navigationtarget.ProlongTarget
import fr.ixvator.navigationtarget.RenveLioTarget
import fr.ixvator.navigationtarget.SavedSearchTarget
import fr.ixvator.navigationtarget.SearchTarget
import ads.followme.ParcelHelpers
import dravovel.DravoVelType
import app.config5.SafeParcelReader

/**
 * typeId is the creator's only state and never changes, so one instance always builds the same
 * kind of object. A value outside 0 to 28, negatives included, falls through to the bottom-sheet
 * enum rather than failing.
 */
@Suppress("CyclomaticComplexMethod")
public class MultiTypeParcelCreator(public val typeId: Int) : Parcelable.Creator<Any> {

    /**
     * Reads the fields for typeId from the parcel's current position and leaves the position just
     * past them, which is what lets branches 5 and 27 chain other creators on the same parcel.
     * Kotlin evaluates arguments in the order they are written at the call site, named arguments
     * included, so reordering the argument lines changes the read order.
     */
    public override fun createFromParcel(parcel: Parcel): Any {
        return when (typeId) {
            // A zero int gives false for shouldShowCustomerServiceButton, and any non-zero int
            // gives true.
            0 -> ScopeUnauthorizedArgs(
                titleRes = parcel.readInt(),
                subtitleRes = parcel.readInt(),
                ctaSubtitleRes = parcel.readInt(),
                ctaLinkRes = parcel.readInt(),
                deepLinkTrackingName = parcel.readString(),
                shouldShowCustomerServiceButton = parcel.readInt() != 0,
            )
            // The three prices come from readParcelable and may each be null. For reliability, a
            // null name string throws at the !!, and an unknown name makes valueOf throw.
            1 -> RealEstateSyroMex(
                estimatedValue = parcel.readParcelable<Price>(
                    RealEstateSyroMex::class.java.classLoader,
                ),
                minEstimatedValue = parcel.readParcelable<Price>(
                    RealEstateSyroMex::class.java.classLoader,
                ),
                maxEstimatedValue = parcel.readParcelable<Price>(
                    RealEstateSyroMex::class.java.classLoader,
                ),
                confidenceScore = parcel.readDouble(),
                valueEstimationId = parcel.readString(),
                reliability = DravoVelType.valueOf(parcel.readString()!!),
            )
            2 -> MatchedPartner(
                id = parcel.readLong(),
                subsidiaryToken = parcel.readString(),
                name = parcel.readString(),
                timeType = parcel.readString(),
                date = parcel.readString(),
            )
            // sanctionUIState is read after the two message strings and before the parcelable, so
            // its enum name must sit in that position in the stream.
            3 -> CancelAvailabilityPurchaseUIData(
                title = parcel.readString(),
                message = parcel.readString(),
                sanctionUIState = ConfirmationSeverity.valueOf(parcel.readString()!!),
                purchaseCanceledStated = parcel.readParcelable<PurchaseCanceledStated>(
                    CancelAvailabilityPurchaseUIData::class.java.classLoader,
                ),
            )
            // The tab is stored as its enum constant name rather than an ordinal, so a null string
            // or an unknown name throws.
            4 -> Tab.valueOf(parcel.readString()!!)
            // The wallet is read inline through WalletUi's creator with no class name in front of
            // it, unlike the two prices that follow, which go through readParcelable.
            5 -> WalletIbanState(
                wallet = WalletUi.CREATOR.createFromParcel(parcel),
                iban = parcel.readString(),
                amount = parcel.readParcelable<Price>(WalletIbanState::class.java.classLoader),
                amountWithoutPendingItems =
                parcel.readParcelable<Price>(WalletIbanState::class.java.classLoader),
            )
            6 -> WalletUi(
                profileKind = parcel.readString(),
                serviceLevel = parcel.readString(),
                image = parcel.readString(),
                iban = parcel.readString(),
            )
            // Singleton targets carry no data, but one int is still read and thrown away so the
            // position moves past it. Without that read, anything that follows in the parcel would
            // be read four bytes too early.
            7 -> {
                parcel.readInt()
                DashboardTarget
            }
            8 -> {
                parcel.readInt()
                DiscoveryTarget
            }
            // A null listing id string throws at the !! instead of building a target with a null
            // id.
            9 -> EditTarget(
                listingID = parcel.readString()!!,
            )
            10 -> FinalizeDraftTarget(
                listingId = parcel.readString()!!,
            )
            11 -> {
                parcel.readInt()
                MessagingTarget
            }
            // All three strings are required, and the first null one throws before the rest are
            // read.
            12 -> ProlongTarget(
                ids = parcel.readString()!!,
                endExtendedPeriod = parcel.readString()!!,
                loFlowType = parcel.readString()!!,
            )
            13 -> {
                parcel.readInt()
                RenveLioTarget
            }
            14 -> SavedSearchTarget(
                backscreenLocation = parcel.readString()!!,
            )
            15 -> {
                parcel.readInt()
                SearchTarget
            }
            // A leading int marks whether an Intent follows. A 0 means nothing more is read and
            // data is null, while a non-zero value is followed by the Intent's own fields.
            16 -> ActivityResult(
                resultCode = parcel.readInt(),
                data = parcel.takeIf { it.readInt() != 0 }?.let { Intent.CREATOR.createFromParcel(it) },
            )
            // A null IntentSender throws at the !!. The fill-in Intent may be null, and the two
            // flag ints come after it in that order.
            17 -> IntentSenderRequest(
                intentSender = parcel.readParcelable(IntentSender::class.java.classLoader)!!,
                fillInIntent = parcel.readParcelable(Intent::class.java.classLoader),
                flagsMask = parcel.readInt(),
                flagsValues = parcel.readInt(),
            )
            18 -> {
                // The value returned here is used as the end position for this object's fields,
                // and the loop keeps reading headers until the data position reaches it.
                val enclosingApplication = SafeParcelReader.validateObjectHeader(parcel)
                // Fields missing from the stream keep these defaults, so an object with no fields
                // yields zzaf(0, 0, 0).
                var eventId = 0L
                var previousEventId = 0L
                var globalAppId = 0
                while (parcel.dataPosition() < enclosingApplication) {
                    val header = parcel.readInt()
                    // The low 16 bits of a field header hold the field id.
                    when (header and 0xFFFF) {
                        // Dispatch is by field id, so fields may arrive in any order: a header
                        // whose low 16 bits equal 3 sets previousEventId even when it comes first,
                        // and a repeated id overwrites the earlier value.
                        1 -> eventId = SafeParcelReader.readLong(parcel, header)
                        2 -> globalAppId = SafeParcelReader.readInt(parcel, header)
                        3 -> previousEventId = SafeParcelReader.readLong(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                // Receives the same end position once the loop has stopped.
                SafeParcelReader.ensureAtEnd(parcel, enclosingApplication)
                // The constructor order is not the field-id order: globalAppId, which is field 2,
                // is passed first.
                zzaf(globalAppId, eventId, previousEventId)
            }
            19 -> {
                val enclosingApplication = SafeParcelReader.validateObjectHeader(parcel)
                var referrer: Bundle? = null
                while (parcel.dataPosition() < enclosingApplication) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        // referrer stays null when no field 1 is present.
                        1 -> referrer = SafeParcelReader.createBundle(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, enclosingApplication)
                zzao(referrer)
            }
            20 -> {
                val enclosingApplication = SafeParcelReader.validateObjectHeader(parcel)
                // Ids 2 to 5 are the ones the companion's writeToParcel emits, in the same roles.
                // There is no field 1 here, so a header with id 1 is skipped.
                var origin: String? = null
                var name: String? = null
                var params: zzbe? = null
                var timestamp = 0L
                while (parcel.dataPosition() < enclosingApplication) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        2 -> name = SafeParcelReader.createString(parcel, header)
                        3 -> params = SafeParcelReader.createParcelable(parcel, header, zzbe.CREATOR)
                        4 -> origin = SafeParcelReader.createString(parcel, header)
                        5 -> timestamp = SafeParcelReader.readLong(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, enclosingApplication)
                // origin arrives as field 4 but is passed third, after params.
                zzbg(name, params, origin, timestamp)
            }
            21 -> {
                val enclosingApplication = SafeParcelReader.validateObjectHeader(parcel)
                var type: String? = null
                var timeout = 0L
                var tokenId = 0
                while (parcel.dataPosition() < enclosingApplication) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> type = SafeParcelReader.createString(parcel, header)
                        2 -> timeout = SafeParcelReader.readLong(parcel, header)
                        3 -> tokenId = SafeParcelReader.readInt(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, enclosingApplication)
                // tokenId, which arrives as field 3, is passed first.
                zzoh(tokenId, type, timeout)
            }
            22 -> {
                val enclosingApplication = SafeParcelReader.validateObjectHeader(parcel)
                // Seven fields with ids 1 to 7. The byte array, strings and bundle stay null when
                // their ids are absent, and the numeric fields default to zero.
                var key = 0L
                var id: ByteArray? = null
                var channel: String? = null
                var group: Bundle? = null
                var partition = 0
                var index = 0L
                var data: String? = null
                while (parcel.dataPosition() < enclosingApplication) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> key = SafeParcelReader.readLong(parcel, header)
                        2 -> id = SafeParcelReader.createByteArray(parcel, header)
                        3 -> channel = SafeParcelReader.createString(parcel, header)
                        4 -> group = SafeParcelReader.createBundle(parcel, header)
                        5 -> partition = SafeParcelReader.readInt(parcel, header)
                        6 -> index = SafeParcelReader.readLong(parcel, header)
                        7 -> data = SafeParcelReader.createString(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, enclosingApplication)
                zzom(key, id, channel, group, partition, index, data)
            }
            23 -> {
                val enclosingApplication = SafeParcelReader.validateObjectHeader(parcel)
                var data: ArrayList<String>? = null
                while (parcel.dataPosition() < enclosingApplication) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        // A missing field 1 leaves data null rather than an empty list.
                        1 -> data = SafeParcelReader.createStringList(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, enclosingApplication)
                zzoo(data)
            }
            24 -> {
                val enclosingApplication = SafeParcelReader.validateObjectHeader(parcel)
                var unmatchedDeepLinkInfo: ArrayList<zzom>? = null
                while (parcel.dataPosition() < enclosingApplication) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        // A missing field 1 leaves the list null, and each element is built by
                        // zzom.CREATOR.
                        1 -> unmatchedDeepLinkInfo = SafeParcelReader.createTypedList(parcel, header, zzom.CREATOR)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, enclosingApplication)
                zzoq(unmatchedDeepLinkInfo)
            }
            // count is an optional int stored as a presence flag followed by the value. The ints
            // 1, 3 give count 3, while a leading 0 gives null and leaves the next int unread. A
            // null price throws at the !!.
            25 -> BookingAdPrice(
                price = parcel.readParcelable<Price>(BookingAdPrice::class.java.classLoader)!!,
                type = JourneyType.valueOf(parcel.readString()!!),
                count = parcel.takeIf { it.readInt() != 0 }?.let { parcel.readInt() },
            )
            // isCorrect is a nullable Boolean stored in two ints: 1, 0 gives false, 1, 1 gives
            // true, and a lone 0 gives null. After a lone 0, the next int is read as isMandatory.
            26 -> FieldInputState(
                value = parcel.readString()!!,
                isCorrect = parcel.takeIf { it.readInt() != 0 }?.let { it.readInt() != 0 },
                isMandatory = parcel.readInt() != 0,
            )
            // The three fields are read inline, one after another, with FieldInputState's creator,
            // so the stream must hold first name, last name and phone in that order.
            27 -> PersonalInformationForm(
                firstName = FieldInputState.CREATOR.createFromParcel(parcel),
                lastName = FieldInputState.CREATOR.createFromParcel(parcel),
                phone = FieldInputState.CREATOR.createFromParcel(parcel),
            )
            // description may be null, and the two counts are plain ints read after it.
            28 -> DisputeDescription(
                description = parcel.readString(),
                descriptionCount = parcel.readInt(),
                descriptionMaxChar = parcel.readInt(),
            )
            else -> BottomSheetState.valueOf(parcel.readString()!!)
        }
    }

    /**
     * Must keep the same typeId mapping as createFromParcel, else branch included, so each array
     * matches the objects this creator builds. Every slot starts out null.
     */
    public override fun newArray(size: Int): Array<out Any?> {
        return when (typeId) {
            0 -> arrayOfNulls<ScopeUnauthorizedArgs>(size)
            1 -> arrayOfNulls<RealEstateSyroMex>(size)
            2 -> arrayOfNulls<MatchedPartner>(size)
            3 -> arrayOfNulls<CancelAvailabilityPurchaseUIData>(size)
            4 -> arrayOfNulls<Tab>(size)
            5 -> arrayOfNulls<WalletIbanState>(size)
            6 -> arrayOfNulls<WalletUi>(size)
            7 -> arrayOfNulls<DashboardTarget>(size)
            8 -> arrayOfNulls<DiscoveryTarget>(size)
            9 -> arrayOfNulls<EditTarget>(size)
            10 -> arrayOfNulls<FinalizeDraftTarget>(size)
            11 -> arrayOfNulls<MessagingTarget>(size)
            12 -> arrayOfNulls<ProlongTarget>(size)
            13 -> arrayOfNulls<RenveLioTarget>(size)
            14 -> arrayOfNulls<SavedSearchTarget>(size)
            15 -> arrayOfNulls<SearchTarget>(size)
            16 -> arrayOfNulls<ActivityResult>(size)
            17 -> arrayOfNulls<IntentSenderRequest>(size)
            18 -> arrayOfNulls<zzaf>(size)
            19 -> arrayOfNulls<zzao>(size)
            20 -> arrayOfNulls<zzbg>(size)
            21 -> arrayOfNulls<zzoh>(size)
            22 -> arrayOfNulls<zzom>(size)
            23 -> arrayOfNulls<zzoo>(size)
            24 -> arrayOfNulls<zzoq>(size)
            25 -> arrayOfNulls<BookingAdPrice>(size)
            26 -> arrayOfNulls<FieldInputState>(size)
            27 -> arrayOfNulls<PersonalInformationForm>(size)
            28 -> arrayOfNulls<DisputeDescription>(size)
            else -> arrayOfNulls<BottomSheetState>(size)
        }
    }

    /**
     * The companion holds the writer for the tagged layout that branch 20 reads, and it can be
     * called as a static method from Java.
     */
    public companion object {
        // Writes fields 2 to 5 of the given object inside a safe-parcel object header.
        @JvmStatic
        public fun writeToParcel(source: zzbg, parcel: Parcel, flags: Int) {
            val name = source.a
            // beginObject returns a start position that finishObject needs at the end, so all the
            // field writes sit between these two calls.
            val start = ParcelHelpers.beginObject(parcel, 20293)
            ParcelHelpers.writeString(parcel, 2, name)
            // Field 3 is written with the caller's flags passed through unchanged.
            ParcelHelpers.writeParcelable(parcel, 3, source.b_4, flags)
            ParcelHelpers.writeString(parcel, 4, source.c)
            val timestamp = source.d
            // Field 5 gets a header written by hand, and the 8 matches the byte length of the long
            // written right after it.
            ParcelHelpers.writeHeader(parcel, 5, 8)
            parcel.writeLong(timestamp)
            ParcelHelpers.finishObject(parcel, start)
        }
    };
}
