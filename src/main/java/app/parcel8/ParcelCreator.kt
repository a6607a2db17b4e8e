/*
 * Rebuilds objects from a Parcel for thirty target classes, and the kind given at construction
 * fixes which class one creator instance reads. Most branches read fields by position, so they
 * must match the writer's order and encoding exactly. In those branches, booleans are ints
 * compared with zero, enums are names, nullable values sit behind an int presence flag, and nested
 * objects come through their own CREATOR. Kinds 22 to 27 instead walk a block of tagged fields
 * through SafeParcelFieldReader, which skips unknown ids and leaves absent fields at their
 * defaults. newArray repeats the same kind mapping, so any change to one method needs the same
 * change in the other.
 */
package app.parcel8

import android.location.Location
import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.media.session.b
import areacode2.AreaCode
import collections.CollectionConversions
import com.adyen.checkout.core.internal.data.model.EmptyResponse
import com.adyen.checkout.core.internal.data.model.ErrorResponseBody
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.location.zze
import com.google.android.gms.location.LastLocationRequest
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.location.zzal
import app.injection2.SelectionState
import app.form.fields.ErrorLevel
import fr.ixvator.core.Price
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsEventModel
import fr.ixvator.features.gardalio.states.MeldeVikSelectionEventState
import fr.ixvator.features.beltanex.LoadingAnimationArgs
import fr.ixvator.features.dalbevia.ui.shipping.entity.CustomShippingForm
import fr.ixvator.features.dalbevia.ui.shipping.entity.FieldInputState
import fr.ixvator.features.dalbevia.ui.shipping.entity.FieldInputValidation
import fr.ixvator.features.proorders.ui.compose.ProOrdersFilterUIData
import fr.ixvator.features.selectpaymentmethod.split.model.EWalletDeduction
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethodSubmitState
import fr.ixvator.features.userreport.model.UserReportReasonUiModel
import fr.ixvator.features.userreport.viewmodel.ConfirmState
import fr.ixvator.features.userreport.viewmodel.ReasonListState
import fr.ixvator.kyc.domain.model.CityZipCode
import fr.ixvator.kyc.presentation.BankStatementState
import fr.ixvator.kyc.presentation.CityZipCodeState
import fr.ixvator.kyc.presentation.CompanyRepresentativesState
import fr.ixvator.kyc.presentation.IdentityDocumentState
import fr.ixvator.kyc.presentation.ObfuscatedIbanState
import fr.ixvator.kyc.presentation.Page
import fr.ixvator.kyc.presentation.RepresentativeFormState
import fr.ixvator.kyc.presentation.TextInputState
import fr.ixvator.kyc.presentation.UiState
import fr.ixvator.listingmodel.ListingConfiguration
import fr.ixvator.listingmodel.ListingType
import app.coroutines12.IdentityDocumentType
import app.kyc4.PartyRole
import app.kyc4.PaymentMode
import app.order3.AvailabilityStatus
import app.dispatch.ParcelListReader
import safeparcel.SafeParcelFieldReader
import fr.ixvator.common.android.TextResource
import java.io.Serializable
import java.util.ArrayList

/** Parcelable creator shared by several classes; [kind] selects the class that is read. */
class ParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Each branch must consume exactly the bytes its writer produced. One read too many or too few
     * shifts every later read, including the enclosing object's fields when this one is nested
     * inside another parcel.
     */
    override fun createFromParcel(source: Parcel): Any? = when (kind) {
        // Eight FieldInputState values are read back to back with no presence flags, so each one
        // is always present and the constructor argument order is also the wire order.
        0 -> CustomShippingForm(
            FieldInputState.CREATOR.createFromParcel(source),
            FieldInputState.CREATOR.createFromParcel(source),
            FieldInputState.CREATOR.createFromParcel(source),
            FieldInputState.CREATOR.createFromParcel(source),
            FieldInputState.CREATOR.createFromParcel(source),
            FieldInputState.CREATOR.createFromParcel(source),
            FieldInputState.CREATOR.createFromParcel(source),
            FieldInputState.CREATOR.createFromParcel(source),
        )
        // The validation is read with this class's class loader so that its Parcelable subclass
        // can be resolved; both the string and the validation may come back null.
        1 -> FieldInputState(
            source.readString(),
            source.readParcelable<FieldInputValidation>(FieldInputState::class.java.classLoader),
        )
        // MediaItem reads its own fields through its Parcel constructor, so this branch only hands
        // over the parcel.
        2 -> MediaBrowserCompat.MediaItem(source)
        // The framework MediaDescription is read first and then converted field by field; if the
        // framework creator yields null, the safe call makes the whole branch yield null.
        3 -> (MediaDescription.CREATOR.createFromParcel(source) as MediaDescription?)?.let { description ->
            val mediaId = description.mediaId
            val title = description.title
            val subtitle = description.subtitle
            val text = description.description
            val iconBitmap = description.iconBitmap
            val iconUri = description.iconUri
            // Extras are processed only when present; a null Bundle leaves both extras and
            // mediaUri null, and the description's own media URI is used.
            var extras: Bundle? = description.extras
            if (extras != null) {
                extras = b.a(extras)
            }
            val mediaUri: Uri? = if (extras != null) {
                extras.getParcelable<Uri>("android.support.v4.media.description.MEDIA_URI")
            } else {
                null
            }
            // The media URI may travel inside the extras; strip the bookkeeping keys again
            if (mediaUri != null) {
                // The !! holds because a non-null mediaUri can only come from non-null extras.
                // When the extras hold just the null-bundle flag and the URI (size 2), they
                // existed only to carry the URI and become null. Otherwise both bookkeeping keys
                // are removed and the remaining entries are kept. For example, {MEDIA_URI,
                // NULL_BUNDLE_FLAG} gives null extras, while {MEDIA_URI, x} gives {x}.
                if (extras!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") &&
                    extras.size() == 2
                ) {
                    extras = null
                } else {
                    extras.remove("android.support.v4.media.description.MEDIA_URI")
                    extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                }
            }
            // A URI found in the extras takes precedence; the description's own media URI is used
            // only when the extras carried none.
            MediaDescriptionCompat(
                mediaId, title, subtitle, text, iconBitmap, iconUri, extras,
                mediaUri ?: description.mediaUri,
            ).also {
                it.i = description
            }
        }
        4 -> MediaMetadataCompat(source)
        // The rating style int comes before the float value, matching the constructor order.
        5 -> RatingCompat(
            source.readInt(),
            source.readFloat(),
        )
        // The nullable details model comes first, followed by two flags, each stored as an int
        // where any non-zero value means true.
        6 -> MeldeVikSelectionEventState(
            source.readParcelable<MeldeVikSelectionDetailsEventModel>(MeldeVikSelectionEventState::class.java.classLoader),
            source.readInt() != 0,
            source.readInt() != 0,
        )
        // Both enums are stored by name. A null name fails at !!, and an unknown name makes
        // valueOf throw IllegalArgumentException, so the writer must always write both names.
        7 -> ProOrdersFilterUIData(
            SelectionState.valueOf(source.readString()!!),
            source.readSerializable() as TextResource?,
            source.readInt(),
            AvailabilityStatus.valueOf(source.readString()!!),
        )
        // The single price is read with this class's class loader and may be null.
        8 -> EWalletDeduction(source.readParcelable<Price>(EWalletDeduction::class.java.classLoader))
        // The payment method is nullable and is followed by one int-encoded flag.
        9 -> PaymentMethodSubmitState(
            source.readParcelable<PaymentMethod>(PaymentMethodSubmitState::class.java.classLoader),
            source.readInt() != 0,
        )
        // The reason model is read inline without a presence flag, so it is never null here.
        10 -> ConfirmState(
            UserReportReasonUiModel.CREATOR.createFromParcel(source),
            source.readInt() != 0,
        )
        // A leading int of 0 marks a null list. Otherwise a size follows and elements are
        // appended; a size of 0 gives an empty, non-null list.
        11 -> ReasonListState(
            if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                val list = ArrayList<UserReportReasonUiModel>(size)
                var i = 0
                while (i != size) {
                    // The loop stops only when the index returned by addFromParcel equals size
                    // exactly, so that return value alone ends the loop.
                    i = ParcelListReader.addFromParcel(UserReportReasonUiModel.CREATOR, source, list, i, 1)
                }
                list
            },
        )
        // Three int-encoded flags follow the nullable Page, in constructor order.
        12 -> BankStatementState(
            source.readParcelable<Page>(BankStatementState::class.java.classLoader),
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
        )
        // The city has its own presence int. The error level has a separate flag and is then read
        // by name, so a null level costs one int and a present level costs an int plus a string.
        13 -> CityZipCodeState(
            if (source.readInt() == 0) null else CityZipCode.CREATOR.createFromParcel(source),
            source.readSerializable() as TextResource?,
            source.readInt() != 0,
            if (source.readInt() != 0) ErrorLevel.valueOf(source.readString()!!) else null,
            source.readInt() != 0,
        )
        // Unlike kind 11, this list has no null marker; the size is read straight after the flag,
        // so the list is never null here.
        14 -> CompanyRepresentativesState(
            source.readInt() != 0,
            run {
                val size = source.readInt()
                val list = ArrayList<RepresentativeFormState>(size)
                var i = 0
                while (i != size) {
                    i = ParcelListReader.addFromParcel(RepresentativeFormState.CREATOR, source, list, i, 1)
                }
                list
            },
        )
        // The document type is stored by name and must be non-null. Two nullable Page values
        // follow, then an optional message and three flags.
        15 -> IdentityDocumentState(
            IdentityDocumentType.valueOf(source.readString()!!),
            source.readParcelable<Page>(IdentityDocumentState::class.java.classLoader),
            source.readParcelable<Page>(IdentityDocumentState::class.java.classLoader),
            source.readSerializable() as TextResource?,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
        )
        // The IBAN text may be null and is followed by one flag.
        16 -> ObfuscatedIbanState(
            source.readString(),
            source.readInt() != 0,
        )
        // CityZipCodeState and IdentityDocumentState are read inline by their creators, so this
        // layout embeds their full layouts at this point. A change to either of those classes also
        // shifts the booleans that follow.
        17 -> RepresentativeFormState(
            source.readString(),
            PartyRole.valueOf(source.readString()!!),
            source.readInt() != 0,
            TextInputState.CREATOR.createFromParcel(source),
            TextInputState.CREATOR.createFromParcel(source),
            TextInputState.CREATOR.createFromParcel(source),
            TextInputState.CREATOR.createFromParcel(source),
            source.readSerializable() as AreaCode?,
            TextInputState.CREATOR.createFromParcel(source),
            TextInputState.CREATOR.createFromParcel(source),
            CityZipCodeState.CREATOR.createFromParcel(source),
            IdentityDocumentState.CREATOR.createFromParcel(source),
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
        )
        // The error level uses the same flag-then-name encoding as kind 13: a flag of 0 yields
        // null and skips the string read.
        18 -> TextInputState(
            source.readString(),
            source.readSerializable() as TextResource?,
            source.readInt() != 0,
            if (source.readInt() == 0) null else ErrorLevel.valueOf(source.readString()!!),
            source.readInt() != 0,
        )
        // Fields are read strictly in constructor order, mixing nested creators, a serializable
        // AreaCode and nine int-encoded booleans. A field inserted anywhere needs the same
        // insertion at the same point on the writing side.
        19 -> UiState(
            source.readInt() != 0,
            PaymentMode.valueOf(source.readString()!!),
            TextInputState.CREATOR.createFromParcel(source),
            TextInputState.CREATOR.createFromParcel(source),
            TextInputState.CREATOR.createFromParcel(source),
            TextInputState.CREATOR.createFromParcel(source),
            TextInputState.CREATOR.createFromParcel(source),
            TextInputState.CREATOR.createFromParcel(source),
            source.readSerializable() as AreaCode?,
            TextInputState.CREATOR.createFromParcel(source),
            CityZipCodeState.CREATOR.createFromParcel(source),
            IdentityDocumentState.CREATOR.createFromParcel(source),
            TextInputState.CREATOR.createFromParcel(source),
            ObfuscatedIbanState.CREATOR.createFromParcel(source),
            BankStatementState.CREATOR.createFromParcel(source),
            CompanyRepresentativesState.CREATOR.createFromParcel(source),
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readSerializable() as TextResource?,
            source.readInt() != 0,
            source.readInt() != 0,
            run {
                // This list has no null marker, but each element may be null. The collected list
                // is passed through CollectionConversions.toReadOnlyList before it reaches the
                // constructor.
                val size = source.readInt()
                val list = ArrayList<Serializable?>(size)
                for (i in 0 until size) {
                    list.add(source.readSerializable())
                }
                CollectionConversions.toReadOnlyList(list)
            },
            source.readInt() != 0,
        )
        20 -> {
            // One int is read and discarded so the parcel position moves past it; the resulting
            // object takes no arguments.
            source.readInt()
            EmptyResponse()
        }
        // The first value is a nullable Int: a presence int comes first, and the value is read
        // only when that int is non-zero. Each of the four strings may be null.
        21 -> ErrorResponseBody(
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
        )
        // Safe-parcel objects: each header carries the field id in its low 16 bits
        22 -> {
            // validateHeader returns the end position of this object's block, and the loop reads
            // tagged fields until it reaches that position. Absent fields keep the values set
            // here: with no field 1, maxUpdateAge stays Long.MAX_VALUE, and granularity stays 0.
            val end = SafeParcelFieldReader.validateHeader(source)
            var impersonation: zze? = null
            var granularity = 0
            var bypass = false
            var maxUpdateAge = Long.MAX_VALUE
            while (source.dataPosition() < end) {
                val header = source.readInt()
                // Field id 4 has no branch, so it falls to skipField like any unknown id, along
                // with ids above 5.
                when (header and 0xFFFF) {
                    1 -> maxUpdateAge = SafeParcelFieldReader.readLong(source, header)
                    2 -> granularity = SafeParcelFieldReader.readInt(source, header)
                    3 -> bypass = SafeParcelFieldReader.readBoolean(source, header)
                    5 -> impersonation = SafeParcelFieldReader.createParcelable(source, header, zze.CREATOR) as zze?
                    else -> SafeParcelFieldReader.skipField(source, header)
                }
            }
            // The check runs only after the loop, with the same end position used as the loop
            // bound.
            SafeParcelFieldReader.ensureAtEnd(source, end)
            LastLocationRequest(maxUpdateAge, granularity, bypass, impersonation)
        }
        23 -> {
            val end = SafeParcelFieldReader.validateHeader(source)
            var entries: Array<zzal>? = null
            var elapsedRealtime = 0L
            // Defaults used when an id is absent: both statuses are 1, the location status is
            // 1000, the elapsed time is 0, and entries is null.
            var cellStatus = 1
            var wifiStatus = 1
            var locationStatus = 1000
            while (source.dataPosition() < end) {
                val header = source.readInt()
                when (header and 0xFFFF) {
                    1 -> cellStatus = SafeParcelFieldReader.readInt(source, header)
                    2 -> wifiStatus = SafeParcelFieldReader.readInt(source, header)
                    3 -> elapsedRealtime = SafeParcelFieldReader.readLong(source, header)
                    4 -> locationStatus = SafeParcelFieldReader.readInt(source, header)
                    // Field 5 is a typed array built with zzal.CREATOR. Field 6 is read as a
                    // boolean and dropped, which moves past it without changing any constructor
                    // argument.
                    @Suppress("UNCHECKED_CAST")
                    5 -> entries = SafeParcelFieldReader.createTypedArray(source, header, zzal.CREATOR) as Array<zzal>?
                    6 -> SafeParcelFieldReader.readBoolean(source, header)
                    else -> SafeParcelFieldReader.skipField(source, header)
                }
            }
            SafeParcelFieldReader.ensureAtEnd(source, end)
            LocationAvailability(locationStatus, cellStatus, wifiStatus, elapsedRealtime, entries)
        }
        24 -> {
            val end = SafeParcelFieldReader.validateHeader(source)
            // Only field id 1 is kept, and any other id is skipped. If field 1 never appears,
            // locations keeps this initial value; if it appears twice, the later list wins.
            var locations: List<*>? = LocationResult.b
            while (source.dataPosition() < end) {
                val header = source.readInt()
                if (header and 0xFFFF != 1) {
                    SafeParcelFieldReader.skipField(source, header)
                    continue
                }
                locations = SafeParcelFieldReader.createTypedList(source, header, Location.CREATOR)
            }
            SafeParcelFieldReader.ensureAtEnd(source, end)
            @Suppress("UNCHECKED_CAST")
            LocationResult(locations as List<Location>?)
        }
        25 -> {
            val end = SafeParcelFieldReader.validateHeader(source)
            // Both stay null unless field ids 1 and 2 appear; the constructor receives them as
            // read, possibly null.
            var status: Status? = null
            var states: LocationSettingsStates? = null
            while (source.dataPosition() < end) {
                val header = source.readInt()
                when (header and 0xFFFF) {
                    1 -> status = SafeParcelFieldReader.createParcelable(source, header, Status.CREATOR) as Status?
                    2 -> states = SafeParcelFieldReader.createParcelable(source, header, LocationSettingsStates.CREATOR) as LocationSettingsStates?
                    else -> SafeParcelFieldReader.skipField(source, header)
                }
            }
            SafeParcelFieldReader.ensureAtEnd(source, end)
            LocationSettingsResult(status, states)
        }
        26 -> {
            val end = SafeParcelFieldReader.validateHeader(source)
            // Six flags map to field ids 1 through 6 in order, each defaulting to false when its
            // id is missing.
            var first = false
            var second = false
            var third = false
            var fourth = false
            var fifth = false
            var sixth = false
            while (source.dataPosition() < end) {
                val header = source.readInt()
                when (header and 0xFFFF) {
                    1 -> first = SafeParcelFieldReader.readBoolean(source, header)
                    2 -> second = SafeParcelFieldReader.readBoolean(source, header)
                    3 -> third = SafeParcelFieldReader.readBoolean(source, header)
                    4 -> fourth = SafeParcelFieldReader.readBoolean(source, header)
                    5 -> fifth = SafeParcelFieldReader.readBoolean(source, header)
                    6 -> sixth = SafeParcelFieldReader.readBoolean(source, header)
                    else -> SafeParcelFieldReader.skipField(source, header)
                }
            }
            SafeParcelFieldReader.ensureAtEnd(source, end)
            LocationSettingsStates(first, second, third, fourth, fifth, sixth)
        }
        27 -> {
            val end = SafeParcelFieldReader.validateHeader(source)
            // Times default to -1 and values to 1 when their ids are missing. Field ids 1 and 2
            // carry the ints and ids 3 and 4 the longs, which is also the constructor argument
            // order.
            var firstTime = -1L
            var secondTime = -1L
            var firstValue = 1
            var secondValue = 1
            while (source.dataPosition() < end) {
                val header = source.readInt()
                when (header and 0xFFFF) {
                    1 -> firstValue = SafeParcelFieldReader.readInt(source, header)
                    2 -> secondValue = SafeParcelFieldReader.readInt(source, header)
                    3 -> firstTime = SafeParcelFieldReader.readLong(source, header)
                    4 -> secondTime = SafeParcelFieldReader.readLong(source, header)
                    else -> SafeParcelFieldReader.skipField(source, header)
                }
            }
            SafeParcelFieldReader.ensureAtEnd(source, end)
            zzal(firstValue, secondValue, firstTime, secondTime)
        }
        28 -> {
            // The flag is read before the four ints even though it is the last constructor
            // argument. Reading it inline at that position would hand every int to the wrong
            // parameter.
            val enabled = source.readInt() != 0
            LoadingAnimationArgs(
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                enabled,
            )
        }
        else -> ListingConfiguration(
            source.readParcelable<SearchRequestModel>(ListingConfiguration::class.java.classLoader),
            source.readInt() != 0,
            if (source.readInt() == 0) null else ListingType.CREATOR.createFromParcel(source),
            source.readInt() != 0,
            source.readString(),
            source.readInt() != 0,
            source.readInt() != 0,
        )
    }

    /**
     * Mirrors the kind mapping of createFromParcel so that typed array reads get an array of the
     * right element type. Any kind outside 0 to 28, including negative values, falls to
     * ListingConfiguration in both methods.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        0 -> arrayOfNulls<CustomShippingForm>(size)
        1 -> arrayOfNulls<FieldInputState>(size)
        2 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(size)
        3 -> arrayOfNulls<MediaDescriptionCompat>(size)
        4 -> arrayOfNulls<MediaMetadataCompat>(size)
        5 -> arrayOfNulls<RatingCompat>(size)
        6 -> arrayOfNulls<MeldeVikSelectionEventState>(size)
        7 -> arrayOfNulls<ProOrdersFilterUIData>(size)
        8 -> arrayOfNulls<EWalletDeduction>(size)
        9 -> arrayOfNulls<PaymentMethodSubmitState>(size)
        10 -> arrayOfNulls<ConfirmState>(size)
        11 -> arrayOfNulls<ReasonListState>(size)
        12 -> arrayOfNulls<BankStatementState>(size)
        13 -> arrayOfNulls<CityZipCodeState>(size)
        14 -> arrayOfNulls<CompanyRepresentativesState>(size)
        15 -> arrayOfNulls<IdentityDocumentState>(size)
        16 -> arrayOfNulls<ObfuscatedIbanState>(size)
        17 -> arrayOfNulls<RepresentativeFormState>(size)
        18 -> arrayOfNulls<TextInputState>(size)
        19 -> arrayOfNulls<UiState>(size)
        20 -> arrayOfNulls<EmptyResponse>(size)
        21 -> arrayOfNulls<ErrorResponseBody>(size)
        22 -> arrayOfNulls<LastLocationRequest>(size)
        23 -> arrayOfNulls<LocationAvailability>(size)
        24 -> arrayOfNulls<LocationResult>(size)
        25 -> arrayOfNulls<LocationSettingsResult>(size)
        26 -> arrayOfNulls<LocationSettingsStates>(size)
        27 -> arrayOfNulls<zzal>(size)
        28 -> arrayOfNulls<LoadingAnimationArgs>(size)
        else -> arrayOfNulls<ListingConfiguration>(size)
    }
}
