/*
 * Rebuilds Parcelable model objects from a Parcel for one of thirty branches, picked by the
 * creatorType each instance is built with. createFromParcel consumes the parcel's values strictly
 * in sequence, so each branch's read order is the wire layout of its type. Nested values are read
 * either inline through another type's CREATOR or with a class-name prefix through readParcelable
 * and the private readParcelables helper. newArray uses the same numbering to allocate an
 * element-typed array. No state is kept apart from creatorType, so one instance can serve any
 * number of reads of its type.
 */
package app.bundle3

import android.os.Parcel
import android.os.Parcelable
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.internal.data.model.AnalyticsSetupRequest
import com.adyen.checkout.components.core.internal.data.model.AnalyticsSetupResponse
import com.adyen.checkout.components.core.internal.data.model.AnalyticsTrackError
import com.adyen.checkout.components.core.internal.data.model.AnalyticsTrackInfo
import com.adyen.checkout.components.core.internal.data.model.AnalyticsTrackLog
import com.adyen.checkout.components.core.internal.data.model.AnalyticsTrackRequest
import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.FinancingDuration
import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.FinancingInfo
import fr.ixvator.features.obvenex.BookInformationIsbn
import fr.ixvator.features.feedback.Source
import fr.ixvator.features.dalbevia.ui.homedelivery.HomeDeliveryCarriers
import fr.ixvator.features.lanmetra.conformityvalidation.ConformityContactFormUiState
import fr.ixvator.features.lanmetra.conformityvalidation.ConformityValidation
import fr.ixvator.features.lanmetra.conformityvalidation.ConformityValidationError
import fr.ixvator.features.lanmetra.conformityvalidation.ConformityValidationUiState.Error.Conflict
import fr.ixvator.features.lanmetra.conformityvalidation.ConformityValidationUiState.Error.Generic
import fr.ixvator.features.lanmetra.conformityvalidation.IncidentDescription
import fr.ixvator.features.lanmetra.conformityvalidation.SubmissionError
import fr.ixvator.features.lanmetra.conformityvalidation.entities.Attachment
import fr.ixvator.features.lanmetra.conformityvalidation.entities.ConformityIncidentInformation
import fr.ixvator.libraries.adviewshared.media.activities.pictures.AdMediaPicture
import fr.ixvator.libraries.adviewshared.media.activities.pictures.AdMediaPicturesState
import fr.ixvator.libraries.bdcui.model.PickupCoordinates
import fr.ixvator.libraries.bdcui.model.PickupOpeningHours
import fr.ixvator.libraries.bdcui.model.PickupPoint
import fr.ixvator.libraries.bdcui.model.TimelineConfig
import fr.ixvator.libraries.multiapply.domain.NorroTra
import fr.ixvator.realestatecore.models.rentalmanagement.LandlordOrigin
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import fr.ixvator.realestatecore.models.rentalmanagement.ProfileAttachment
import fr.ixvator.usecases.gardalio.entities.MeldeVik
import fr.ixvator.usecases.gardalio.entities.MeldeVikDay
import fr.ixvator.usecases.gardalio.entities.MeldeVikMonth
import java.time.LocalDate
import java.time.YearMonth
import java.util.Date
import java.util.UUID
import kotlinx.collections.immutable.toImmutableList

// Parcelable.Creator shared by several model classes; creatorType selects the class to read or allocate.
public class BririVexRecompose(
    @JvmField val creatorType: Int,
) : android.os.Parcelable.Creator<Any> {
    /**
     * The suppression covers readParcelable(ClassLoader) and readSerializable() without a class
     * argument, which Android deprecated on newer API levels; each read advances the parcel, so
     * reordering any argument shifts every later field.
     */
    @kotlin.Suppress("DEPRECATION")
    override fun createFromParcel(`in`: android.os.Parcel): Any? = when (creatorType) {
        // Two floats in a row; swapping them would silently exchange the two values, since both
        // have the same type.
        0 -> fr.ixvator.libraries.bdcui.model.PickupCoordinates(
            `in`.readFloat(),
            `in`.readFloat(),
        )
        // Seven nullable strings; readString yields null wherever a null string was written, so
        // each field may be absent.
        1 -> fr.ixvator.libraries.bdcui.model.PickupOpeningHours(
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
        )
        // Address, coordinates and opening hours are read inline through their CREATORs with no
        // class-name header, so they are never null here, unlike the list that follows.
        2 -> fr.ixvator.libraries.bdcui.model.PickupPoint(
            `in`.readString(),
            fr.ixvator.libraries.bdcui.model.PickupAddress.CREATOR.createFromParcel(`in`),
            fr.ixvator.libraries.bdcui.model.PickupCoordinates.CREATOR.createFromParcel(`in`),
            fr.ixvator.libraries.bdcui.model.PickupOpeningHours.CREATOR.createFromParcel(`in`),
            `in`.readInt().let { value ->
                when (value) {
                    // An int flag comes before the list: 0 means null and nothing more is read;
                    // any other value is followed by the element count, e.g. flag 1, count 2, then
                    // two class-prefixed parcelables.
                    0 -> null
                    else -> `in`.readInt().let { size ->
                        readParcelables(`in`, size, PickupPoint::class.java.classLoader)
                    }
                }
            },
            `in`.readString(),
            `in`.readInt() != 0,
        )
        // The second argument is a nullable Int encoded as a flag plus a value, and the last one
        // is read with readParcelable, so it carries its own class name and can be null.
        3 -> fr.ixvator.libraries.bdcui.model.TimelineConfig(
            `in`.readInt(),
            `in`.readInt().let { value ->
                when (value) {
                    // Flag 0 gives null after reading four bytes; flag 1 followed by 7 gives 7.
                    0 -> null
                    else -> `in`.readInt()
                }
            },
            fr.ixvator.libraries.bdcui.model.ParcelDeliveryStep.CREATOR.createFromParcel(`in`),
            `in`.readString(),
            `in`.readParcelable(fr.ixvator.libraries.bdcui.model.TimelineConfig::class.java.classLoader),
        )
        // The Date comes from readSerializable, and the cast throws if the parcel held null
        // because Date is a non-null type here; the list has a bare count and no null flag, so it
        // is never null.
        4 -> fr.ixvator.libraries.multiapply.domain.NorroTra(
            `in`.readString(),
            `in`.readLong(),
            `in`.readString(),
            `in`.readSerializable() as Date,
            `in`.readString(),
            `in`.readString(),
            `in`.readInt().let { size ->
                readParcelables(`in`, size, NorroTra::class.java.classLoader)
            },
            `in`.readString(),
            `in`.readInt() != 0,
        )
        // A count, that many class-prefixed parcelables, then a boolean stored as an int where any
        // nonzero value is true.
        5 -> fr.ixvator.features.dalbevia.ui.homedelivery.HomeDeliveryCarriers(
            `in`.readInt().let { size ->
                readParcelables(`in`, size, HomeDeliveryCarriers::class.java.classLoader)
            },
            `in`.readInt() != 0,
            `in`.readString(),
        )
        // Three booleans arrive as ints in sequence; each is compared against zero, so 2 or -1
        // also read as true.
        6 -> fr.ixvator.features.lanmetra.conformityvalidation.ConformityContactFormUiState(
            ConformityIncidentInformation.CREATOR.createFromParcel(`in`),
            IncidentDescription.CREATOR.createFromParcel(`in`),
            `in`.readInt() != 0,
            `in`.readInt() != 0,
            `in`.readInt() != 0,
            SubmissionError.CREATOR.createFromParcel(`in`),
            `in`.readParcelable(
                fr.ixvator.features.lanmetra.conformityvalidation.ConformityContactFormUiState::class.java.classLoader,
            ),
            `in`.readInt().let { size ->
                ArrayList<Attachment>(size).apply {
                    // Attachments are read inline through Attachment.CREATOR, so every element is
                    // non-null and no class name is read per item, unlike readParcelables; a
                    // negative count makes the ArrayList constructor throw.
                    repeat(size) { add(Attachment.CREATOR.createFromParcel(`in`)) }
                }
            }.toImmutableList(),
        )
        // Three boolean ints, then two optional values, each guarded by its own presence int.
        7 -> fr.ixvator.features.lanmetra.conformityvalidation.ConformityValidation(
            `in`.readInt() != 0,
            `in`.readInt() != 0,
            `in`.readInt() != 0,
            `in`.readInt().let { value ->
                when (value) {
                    // A nonzero flag reads the error inline rather than through readParcelable,
                    // using the same layout as branch 8.
                    0 -> null
                    else -> ConformityValidationError.CREATOR.createFromParcel(`in`)
                }
            },
            `in`.readInt().let { value ->
                when (value) {
                    0 -> null
                    else -> `in`.readInt()
                }
            },
        )
        // The UUID is serialized, so the cast throws on a null value; the int follows it.
        8 -> fr.ixvator.features.lanmetra.conformityvalidation.ConformityValidationError(
            `in`.readSerializable() as UUID,
            `in`.readInt(),
        )
        // Conflict is a singleton object; one int is read and dropped only so the parcel position
        // moves past it, and the same object is returned every time.
        9 -> fr.ixvator.features.lanmetra.conformityvalidation.ConformityValidationUiState.Error.Conflict.let {
            `in`.readInt()
            Conflict
        }
        // Same pattern as Conflict: one int is consumed and discarded before Generic is returned.
        10 -> fr.ixvator.features.lanmetra.conformityvalidation.ConformityValidationUiState.Error.Generic.let {
            `in`.readInt()
            Generic
        }
        // A nullable string followed by two ints.
        11 -> fr.ixvator.features.lanmetra.conformityvalidation.IncidentDescription(
            `in`.readString(),
            `in`.readInt(),
            `in`.readInt(),
        )
        // The optional Int is read before the UUID, so its presence flag must come first in the
        // stream.
        12 -> fr.ixvator.features.lanmetra.conformityvalidation.SubmissionError(
            `in`.readInt().let { value ->
                when (value) {
                    0 -> null
                    else -> `in`.readInt()
                }
            },
            `in`.readSerializable() as UUID,
        )
        // Enums travel by constant name; a null string fails at the non-null assertion, and an
        // unknown name makes valueOf throw IllegalArgumentException.
        13 -> fr.ixvator.realestatecore.models.rentalmanagement.LandlordOrigin.valueOf(
            `in`.readString()!!,
        )
        // Same name-based decoding as LandlordOrigin.
        14 -> fr.ixvator.realestatecore.models.rentalmanagement.Origin.valueOf(
            `in`.readString()!!,
        )
        // Same name-based decoding; the name must match a declared constant exactly, including
        // case.
        15 -> fr.ixvator.realestatecore.models.rentalmanagement.ProfileAttachment.valueOf(
            `in`.readString()!!,
        )
        // The LocalDate is the last field, read after the months list and the trailing int,
        // boolean and string.
        16 -> fr.ixvator.usecases.gardalio.entities.MeldeVik(
            `in`.readString(),
            `in`.readInt() != 0,
            `in`.readInt().let { size ->
                ArrayList<MeldeVikMonth>(size).apply {
                    // Months are read inline through MeldeVikMonth.CREATOR, which recurses
                    // into branch 18 for each one.
                    repeat(size) { add(MeldeVikMonth.CREATOR.createFromParcel(`in`)) }
                }
            },
            `in`.readInt(),
            `in`.readInt() != 0,
            `in`.readString(),
            `in`.readSerializable() as LocalDate,
        )
        // A single serialized LocalDate; casting a null read to the non-null type throws.
        17 -> fr.ixvator.usecases.gardalio.entities.MeldeVikDay(
            `in`.readSerializable() as LocalDate,
        )
        // The YearMonth comes first, then the days read inline with no class names, then a second
        // list read with readParcelables, where every element carries its class name.
        18 -> fr.ixvator.usecases.gardalio.entities.MeldeVikMonth(
            `in`.readSerializable() as YearMonth,
            `in`.readInt().let { size ->
                ArrayList<MeldeVikDay>(size).apply {
                    // Each day goes through MeldeVikDay.CREATOR, which reaches branch 17 and reads
                    // one serialized LocalDate.
                    repeat(size) { add(MeldeVikDay.CREATOR.createFromParcel(`in`)) }
                }
            },
            `in`.readInt().let { size ->
                readParcelables(`in`, size, MeldeVikMonth::class.java.classLoader)
            },
        )
        // Three floats read in order, with no presence flags.
        19 -> fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.FinancingDuration(
            `in`.readFloat(),
            `in`.readFloat(),
            `in`.readFloat(),
        )
        // Durations are read inline after a count, so each takes exactly three floats through
        // branch 19; e.g. a count of 2 consumes one int and six floats.
        20 -> fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.FinancingInfo(
            `in`.readString(),
            `in`.readInt().let { size ->
                ArrayList<FinancingDuration>(size).apply {
                    repeat(size) { add(FinancingDuration.CREATOR.createFromParcel(`in`)) }
                }
            },
            `in`.readInt() != 0,
            `in`.readInt().let { value ->
                when (value) {
                    // The final Float is optional: flag 0 stops here, and any other value reads
                    // the float.
                    0 -> null
                    else -> `in`.readFloat()
                }
            },
        )
        // createStringArrayList reads a length and then that many strings, and returns null when
        // the written length is -1.
        21 -> fr.ixvator.features.obvenex.BookInformationIsbn(
            `in`.readString(),
            `in`.createStringArrayList(),
            `in`.readString(),
            `in`.readString(),
        )
        // Source is decoded by constant name, like the other enums.
        22 -> fr.ixvator.features.feedback.TransactionFeedbackNavigator.Source.valueOf(
            `in`.readString()!!,
        )
        // The pictures are read with their class names, typed as AdMediaPicture by the explicit
        // type argument, then copied into an immutable list.
        23 -> fr.ixvator.libraries.adviewshared.media.activities.pictures.AdMediaPicturesState(
            `in`.readInt().let { size ->
                readParcelables<AdMediaPicture>(`in`, size, AdMediaPicturesState::class.java.classLoader)
            }.toImmutableList(),
            `in`.readInt(),
            `in`.readString(),
            `in`.readString(),
        )
        // Eleven nullable strings, then an optional Long, an optional Int, a string list, an
        // optional Amount and a final string; each optional value has its own flag.
        24 -> com.adyen.checkout.components.core.internal.data.model.AnalyticsSetupRequest(
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readInt().let { value ->
                when (value) {
                    0 -> null
                    else -> `in`.readLong()
                }
            },
            `in`.readInt().let { value ->
                when (value) {
                    0 -> null
                    else -> `in`.readInt()
                }
            },
            `in`.createStringArrayList(),
            `in`.readInt().let { value ->
                when (value) {
                    // When present, the Amount is read inline through Amount.CREATOR, so no class
                    // name sits in front of it.
                    0 -> null
                    else -> Amount.CREATOR.createFromParcel(`in`)
                }
            },
            `in`.readString(),
        )
        // A single nullable string.
        25 -> com.adyen.checkout.components.core.internal.data.model.AnalyticsSetupResponse(
            `in`.readString(),
        )
        // As in branch 28, the second field is an optional Long and the rest are nullable strings.
        26 -> com.adyen.checkout.components.core.internal.data.model.AnalyticsTrackError(
            `in`.readString(),
            `in`.readInt().let { value ->
                when (value) {
                    0 -> null
                    else -> `in`.readLong()
                }
            },
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
        )
        // The sixth field is an optional Boolean stored as two ints, a presence flag and then the
        // value; e.g. 1 then 0 gives false, while a lone 0 gives null.
        27 -> com.adyen.checkout.components.core.internal.data.model.AnalyticsTrackInfo(
            `in`.readString(),
            `in`.readInt().let { value ->
                when (value) {
                    0 -> null
                    else -> `in`.readLong()
                }
            },
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readInt().let { value ->
                when (value) {
                    0 -> null
                    else -> `in`.readInt() != 0
                }
            },
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readInt().let { value ->
                when (value) {
                    // An optional map: a flag, a count, then key and value strings alternating.
                    0 -> null
                    else -> `in`.readInt().let { size ->
                        LinkedHashMap<String?, String?>(size).apply {
                            // Key and value are read left to right, in argument order; a repeated
                            // key overwrites the earlier value and keeps its first position in
                            // insertion order.
                            repeat(size) { put(`in`.readString(), `in`.readString()) }
                        }
                    }
                }
            },
        )
        // A nullable string, an optional Long, then six nullable strings.
        28 -> com.adyen.checkout.components.core.internal.data.model.AnalyticsTrackLog(
            `in`.readString(),
            `in`.readInt().let { value ->
                when (value) {
                    0 -> null
                    else -> `in`.readLong()
                }
            },
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
        )
        else -> com.adyen.checkout.components.core.internal.data.model.AnalyticsTrackRequest(
            `in`.readString(),
            `in`.readString(),
            `in`.readInt().let { value ->
                when (value) {
                    // This branch is reached by any creatorType outside 0 to 28, negatives
                    // included; each of its three lists has its own presence flag and count, and
                    // these info items are read inline with branch 27's layout.
                    0 -> null
                    else -> `in`.readInt().let { size ->
                        ArrayList<AnalyticsTrackInfo>(size).apply {
                            repeat(size) { add(AnalyticsTrackInfo.CREATOR.createFromParcel(`in`)) }
                        }
                    }
                }
            },
            `in`.readInt().let { value ->
                when (value) {
                    // Log items are read inline with branch 28's layout.
                    0 -> null
                    else -> `in`.readInt().let { size ->
                        ArrayList<AnalyticsTrackLog>(size).apply {
                            repeat(size) { add(AnalyticsTrackLog.CREATOR.createFromParcel(`in`)) }
                        }
                    }
                }
            },
            `in`.readInt().let { value ->
                when (value) {
                    // Error items are read inline with branch 26's layout.
                    0 -> null
                    else -> `in`.readInt().let { size ->
                        ArrayList<AnalyticsTrackError>(size).apply {
                            repeat(size) { add(AnalyticsTrackError.CREATOR.createFromParcel(`in`)) }
                        }
                    }
                }
            },
        )
    }

    /**
     * The unchecked cast holds at runtime because any reference array is assignable to Object[];
     * the element type stays that of the model class, so storing another type later fails with
     * ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (creatorType) {
        0 -> arrayOfNulls<PickupCoordinates>(size)
        1 -> arrayOfNulls<PickupOpeningHours>(size)
        2 -> arrayOfNulls<PickupPoint>(size)
        3 -> arrayOfNulls<TimelineConfig>(size)
        4 -> arrayOfNulls<NorroTra>(size)
        5 -> arrayOfNulls<HomeDeliveryCarriers>(size)
        6 -> arrayOfNulls<ConformityContactFormUiState>(size)
        7 -> arrayOfNulls<ConformityValidation>(size)
        8 -> arrayOfNulls<ConformityValidationError>(size)
        9 -> arrayOfNulls<Conflict>(size)
        10 -> arrayOfNulls<Generic>(size)
        11 -> arrayOfNulls<IncidentDescription>(size)
        12 -> arrayOfNulls<SubmissionError>(size)
        13 -> arrayOfNulls<LandlordOrigin>(size)
        14 -> arrayOfNulls<Origin>(size)
        15 -> arrayOfNulls<ProfileAttachment>(size)
        16 -> arrayOfNulls<MeldeVik>(size)
        17 -> arrayOfNulls<MeldeVikDay>(size)
        18 -> arrayOfNulls<MeldeVikMonth>(size)
        19 -> arrayOfNulls<FinancingDuration>(size)
        20 -> arrayOfNulls<FinancingInfo>(size)
        21 -> arrayOfNulls<BookInformationIsbn>(size)
        22 -> arrayOfNulls<Source>(size)
        23 -> arrayOfNulls<AdMediaPicturesState>(size)
        24 -> arrayOfNulls<AnalyticsSetupRequest>(size)
        25 -> arrayOfNulls<AnalyticsSetupResponse>(size)
        26 -> arrayOfNulls<AnalyticsTrackError>(size)
        27 -> arrayOfNulls<AnalyticsTrackInfo>(size)
        // Beyond 28, every other value falls through to the AnalyticsTrackRequest array on the
        // following line, matching the fallback in createFromParcel.
        28 -> arrayOfNulls<AnalyticsTrackLog>(size)
        else -> arrayOfNulls<AnalyticsTrackRequest>(size)
    } as Array<Any?>

    // Reads size parcelables written with writeParcelable, resolved through classLoader.
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    private fun <T> readParcelables(parcel: Parcel, size: Int, classLoader: ClassLoader?): ArrayList<T> {
        // A negative size throws IllegalArgumentException from the ArrayList constructor before
        // anything is read; zero gives an empty list without touching the parcel.
        val list = ArrayList<T>(size)
        // Each element is read with its class-name prefix, so a null element can appear, and the
        // cast to T is erased, so a wrong element type shows up only when the list is used.
        repeat(size) { list.add(parcel.readParcelable<Parcelable>(classLoader) as T) }
        return list
    }
}
