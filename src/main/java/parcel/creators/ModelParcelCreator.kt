/*
 * Builds one of thirty model types from a Parcel, choosing the type by the integer given to the
 * constructor, and allocates arrays of the matching type. Types 0 to 4 use a tagged-field layout.
 * A header check yields the end position of the object, each field header's low 16 bits pick the
 * field, unknown ids are skipped, and reading must stop exactly at that end. Types 5 onward are
 * read positionally, so every read must follow the order the writer used. Nullable nested values
 * are preceded by an int presence flag, and lists by an int count. Any type number outside 0 to 28
 * produces ImageModel.
 */
package parcel.creators

import account.AccountType
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import collections.toListOrDefault
import com.fenlelia.profilereport.ReportParameter
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension
import com.google.android.gms.fido.fido2.api.common.zzq
import com.google.android.gms.fido.fido2.api.common.zzs
import com.google.android.gms.fido.fido2.api.common.zzu
import app.delivery5.DeliveryIncidentType
import fr.ixvator.ixbevel.iban.update.UpdateIbanArgs
import fr.ixvator.core.Price
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.galnemex.company.typology.CompanyTypologyModel
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.carriersselection.RennoLinResult
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.relaisxlselectionwarning.RelaisColisXLSelectionWarningChoices
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.relaisxlselectionwarning.RelaisColisXLSelectionWarningResult
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.models.Address
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.models.CustomShipping
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.models.DateAndTime
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.models.EstimatedDateOfArrival
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.models.HomeDelivery
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.models.ParcelIncidentModel
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.models.PelbeRaConfirmationUIModel
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.models.ShippingDispute
import fr.ixvator.features.adview.realestate.leadform.RealEstateLeadFormUIModel
import fr.ixvator.features.realestate.leadform.model.RealEstatePlanHeaderUIModel
import fr.ixvator.libraries.bdcui.compose.timeline.LastModificationTime
import fr.ixvator.libraries.bdcui.model.PickupPoint
import fr.ixvator.libraries.bdcui.model.TimelineConfig
import fr.ixvator.libraries.landingdesign.model.AccordionModel
import fr.ixvator.libraries.landingdesign.model.AdCarouselModel
import fr.ixvator.libraries.landingdesign.model.ButtonModel
import fr.ixvator.libraries.landingdesign.model.ContentTrackingModel
import fr.ixvator.libraries.landingdesign.model.CustomerReviewCarouselModel
import fr.ixvator.libraries.landingdesign.model.CustomerReviewModel
import fr.ixvator.libraries.landingdesign.model.FaqModel
import fr.ixvator.libraries.landingdesign.model.ImageCarouselModel
import fr.ixvator.libraries.landingdesign.model.ImageModel
import fr.ixvator.libraries.landingdesign.model.ImageUri
import fr.ixvator.libraries.landingdesign.model.LinkModel
import fr.ixvator.libraries.landingdesign.model.RichTextModel
import fr.ixvator.libraries.landingdesign.utils.LandingTheme
import java.time.ZonedDateTime
import app.landing3.ImageAspect
import app.landing3.LandingBlockType
import parcels.ParcelFieldReader
import realestate.lead.ActionType

/**
 * The type number is fixed for the creator's lifetime, and both when blocks use the same
 * numbering, so newArray and createFromParcel agree on the class. For example, 16 yields
 * ParcelIncidentModel in both.
 */
class ModelParcelCreator(val type: Int) : Parcelable.Creator<Any> {
    /**
     * Returns a null-filled array typed to the selected class. Any number other than 0 to 28,
     * negatives included, gives an ImageModel array, which matches the fallback branch of
     * createFromParcel.
     */
    override fun newArray(size: Int): Array<out Any?> = when (type) {
        0 -> arrayOfNulls<AuthenticatorSelectionCriteria>(size)
        1 -> arrayOfNulls<zzq>(size)
        2 -> arrayOfNulls<zzs>(size)
        3 -> arrayOfNulls<zzu>(size)
        4 -> arrayOfNulls<FidoAppIdExtension>(size)
        5 -> arrayOfNulls<RennoLinResult>(size)
        6 -> arrayOfNulls<ReportParameter>(size)
        7 -> arrayOfNulls<UpdateIbanArgs>(size)
        8 -> arrayOfNulls<CompanyTypologyModel>(size)
        9 -> arrayOfNulls<RelaisColisXLSelectionWarningChoices>(size)
        10 -> arrayOfNulls<RelaisColisXLSelectionWarningResult>(size)
        11 -> arrayOfNulls<Address>(size)
        12 -> arrayOfNulls<CustomShipping>(size)
        13 -> arrayOfNulls<DateAndTime>(size)
        14 -> arrayOfNulls<EstimatedDateOfArrival>(size)
        15 -> arrayOfNulls<HomeDelivery>(size)
        16 -> arrayOfNulls<ParcelIncidentModel>(size)
        17 -> arrayOfNulls<PelbeRaConfirmationUIModel>(size)
        18 -> arrayOfNulls<ShippingDispute>(size)
        19 -> arrayOfNulls<RealEstateLeadFormUIModel>(size)
        20 -> arrayOfNulls<RealEstatePlanHeaderUIModel>(size)
        21 -> arrayOfNulls<AccordionModel>(size)
        22 -> arrayOfNulls<AdCarouselModel>(size)
        23 -> arrayOfNulls<ButtonModel>(size)
        24 -> arrayOfNulls<ContentTrackingModel>(size)
        25 -> arrayOfNulls<CustomerReviewCarouselModel>(size)
        26 -> arrayOfNulls<CustomerReviewModel>(size)
        27 -> arrayOfNulls<FaqModel>(size)
        28 -> arrayOfNulls<ImageCarouselModel>(size)
        else -> arrayOfNulls<ImageModel>(size)
    }

    /**
     * Reads one object starting at the current data position. Nested CREATOR calls and
     * readParcelable calls advance the same parcel cursor, so a short read in any nested value
     * shifts every later field.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (type) {
        0 -> {
            // The returned value bounds the field loop below and is checked again by ensureAtEnd,
            // so fields belonging to the next object are never consumed here.
            val end = ParcelFieldReader.validateObjectHeader(parcel)
            var firstString: String? = null
            var flag: Boolean? = null
            var secondString: String? = null
            var thirdString: String? = null
            // Fields may arrive in any order or be missing. A missing field keeps its initial
            // null, and a repeated field id overwrites the earlier value.
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // The low 16 bits of a field header hold the field id
                when (header and 0xFFFF) {
                    2 -> firstString = ParcelFieldReader.createString(parcel, header)
                    3 -> {
                        // Field 3 is a nullable boolean whose presence comes from the size in the
                        // header. A size of 0 gives null. Otherwise a 4-byte int follows, where
                        // any nonzero value is true; for example, size 4 followed by int 1 gives
                        // true.
                        val size = ParcelFieldReader.readSize(parcel, header)
                        if (size != 0) {
                            // Passes 4, the byte width of the int read on the next line.
                            ParcelFieldReader.ensureSize(parcel, size, 4)
                            flag = parcel.readInt() != 0
                        } else {
                            // A later size-0 occurrence of field 3 resets an earlier true or false
                            // back to null.
                            flag = null
                        }
                    }
                    4 -> secondString = ParcelFieldReader.createString(parcel, header)
                    5 -> thirdString = ParcelFieldReader.createString(parcel, header)
                    else -> ParcelFieldReader.skipUnknownField(parcel, header)
                }
            }
            ParcelFieldReader.ensureAtEnd(parcel, end)
            // Constructor order differs from field ids: the field 3 flag goes first, followed by
            // the strings from fields 2, 4 and 5.
            AuthenticatorSelectionCriteria(flag, firstString, secondString, thirdString)
        }

        1 -> {
            val end = ParcelFieldReader.validateObjectHeader(parcel)
            // If field 1 is absent, longValue stays 0, while the three byte arrays stay null.
            var longValue = 0L
            var firstBytes: ByteArray? = null
            var secondBytes: ByteArray? = null
            var thirdBytes: ByteArray? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header and 0xFFFF) {
                    1 -> longValue = ParcelFieldReader.readLong(parcel, header)
                    2 -> firstBytes = ParcelFieldReader.createByteArray(parcel, header)
                    3 -> secondBytes = ParcelFieldReader.createByteArray(parcel, header)
                    4 -> thirdBytes = ParcelFieldReader.createByteArray(parcel, header)
                    else -> ParcelFieldReader.skipUnknownField(parcel, header)
                }
            }
            ParcelFieldReader.ensureAtEnd(parcel, end)
            zzq(longValue, firstBytes, secondBytes, thirdBytes)
        }

        2 -> {
            val end = ParcelFieldReader.validateObjectHeader(parcel)
            // Stays null when field 1 is absent. Otherwise each element is built by zzq.CREATOR
            // from the same parcel.
            var entries: ArrayList<zzq>? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header and 0xFFFF) {
                    1 -> entries = ParcelFieldReader.createTypedList(parcel, header, zzq.CREATOR)
                    else -> ParcelFieldReader.skipUnknownField(parcel, header)
                }
            }
            ParcelFieldReader.ensureAtEnd(parcel, end)
            zzs(entries)
        }

        3 -> {
            val end = ParcelFieldReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Both branches move the position past the field. Only id 1 goes through
                // readFieldValue, and zzu is built with no arguments whatever the field holds.
                if ((header and 0xFFFF) != 1) {
                    ParcelFieldReader.skipUnknownField(parcel, header)
                } else {
                    ParcelFieldReader.readFieldValue(parcel, header)
                }
            }
            ParcelFieldReader.ensureAtEnd(parcel, end)
            zzu()
        }

        4 -> {
            val end = ParcelFieldReader.validateObjectHeader(parcel)
            var appId: String? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Only field 2 supplies the app id, so a parcel without it yields
                // FidoAppIdExtension(null).
                if ((header and 0xFFFF) != 2) {
                    ParcelFieldReader.skipUnknownField(parcel, header)
                } else {
                    appId = ParcelFieldReader.createString(parcel, header)
                }
            }
            ParcelFieldReader.ensureAtEnd(parcel, end)
            FidoAppIdExtension(appId)
        }

        // From here on there are no field headers. A string list is read first, then a string, in
        // exactly that order.
        5 -> RennoLinResult(
            parcel.createStringArrayList(),
            parcel.readString(),
        )

        // Booleans are stored as ints, where nonzero means true. The enum is stored by its name: a
        // null string fails at the non-null assertion, and an unknown name makes valueOf throw
        // IllegalArgumentException.
        6 -> ReportParameter(
            parcel.readString(),
            parcel.readString(),
            (parcel.readInt() != 0),
            AccountType.valueOf(parcel.readString()!!),
        )

        7 -> UpdateIbanArgs(parcel.readString(), parcel.readString())
        // The enum is read purely by name. This branch consumes one string and throws on null or
        // on a name the enum lacks.
        8 -> CompanyTypologyModel.valueOf(parcel.readString()!!)
        9 -> RelaisColisXLSelectionWarningChoices.valueOf(parcel.readString()!!)
        // The nested choice is decoded inline by its CREATOR before the boolean int, so the writer
        // must put the choice first.
        10 -> RelaisColisXLSelectionWarningResult(
            RelaisColisXLSelectionWarningChoices.CREATOR.createFromParcel(parcel),
            (parcel.readInt() != 0),
        )

        // Four strings are read in constructor order. Each one may be null, as readString allows.
        11 -> Address(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        // The nested Address is read last and is not preceded by a presence flag, so it is always
        // required.
        12 -> CustomShipping(
            parcel.readString(),
            parcel.readString(),
            Address.CREATOR.createFromParcel(parcel),
        )

        // The date-time is stored as a Serializable. Any other class fails the cast, and a null
        // fails it as well because the target type is non-null.
        13 -> DateAndTime(
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as ZonedDateTime,
        )

        // Two strings, read in constructor order.
        14 -> EstimatedDateOfArrival(parcel.readString(), parcel.readString())
        15 -> HomeDelivery(
            parcel.readString(),
            parcel.readString(),
            Address.CREATOR.createFromParcel(parcel),
        )

        // The last argument depends on a flag. For example, int 0 gives null and nothing more is
        // read, while int 1 is followed by a full ShippingDispute read inline.
        16 -> ParcelIncidentModel(
            parcel.readString(),
            parcel.readSerializable() as ZonedDateTime,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            (parcel.readInt() != 0),
            if (parcel.readInt() == 0) null else ShippingDispute.CREATOR.createFromParcel(parcel),
        )

        // Presence-flag fields are mixed with readParcelable fields. readParcelable keeps its own
        // null marker and class name, so no int flag precedes those three, and each resolves its
        // class through this model's class loader.
        17 -> PelbeRaConfirmationUIModel(
            DateAndTime.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else DeliveryIncidentType.valueOf(parcel.readString()!!),
            parcel.readParcelable<TimelineConfig>(PelbeRaConfirmationUIModel::class.java.classLoader),
            parcel.readParcelable<LastModificationTime>(PelbeRaConfirmationUIModel::class.java.classLoader),
            parcel.readParcelable<PickupPoint>(PelbeRaConfirmationUIModel::class.java.classLoader),
            if (parcel.readInt() == 0) null else HomeDelivery.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else CustomShipping.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) EstimatedDateOfArrival.CREATOR.createFromParcel(parcel) else null,
        )

        // The optional int uses two ints. For example, 1 then 42 gives 42, while 0 gives null
        // without reading a second int.
        18 -> ShippingDispute(
            (parcel.readInt() != 0),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
        )

        // Only the action type is stored, by enum name, so an unknown or null name throws.
        19 -> RealEstateLeadFormUIModel(ActionType.valueOf(parcel.readString()!!))
        // The optional second int uses a flag followed by a value, and the two plain ints around
        // it are always present, so the writer must emit four ints before the Price parcelable.
        20 -> RealEstatePlanHeaderUIModel(
            ActionType.valueOf(parcel.readString()!!),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt(),
            parcel.readParcelable<Price>(RealEstatePlanHeaderUIModel::class.java.classLoader),
            parcel.readString(),
        )

        // The list is stored as a count followed by that many RichTextModel records, with no
        // per-element flag. A count of 0 gives an empty list, and a negative count makes the
        // ArrayList constructor throw.
        21 -> AccordionModel(
            parcel.readString(),
            parcel.readString(),
            LandingTheme.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readInt().let { size ->
                ArrayList<RichTextModel>(size).also { arrayList ->
                    repeat(size) { arrayList.add(RichTextModel.CREATOR.createFromParcel(parcel)) }
                }
            },
            (parcel.readInt() != 0),
        )

        // The image aspect is read by enum name, the Uri and SearchRequestModel through
        // readParcelable, and the tracking model only when its flag int is nonzero.
        22 -> AdCarouselModel(
            parcel.readString(),
            ImageAspect.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable<Uri>(AdCarouselModel::class.java.classLoader),
            LandingTheme.CREATOR.createFromParcel(parcel),
            parcel.readParcelable<SearchRequestModel>(AdCarouselModel::class.java.classLoader),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else ContentTrackingModel.CREATOR.createFromParcel(parcel),
        )

        // The LinkModel is read inline after the label, with no presence flag.
        23 -> ButtonModel(
            parcel.readString(),
            LinkModel.CREATOR.createFromParcel(parcel),
        )

        // Three optional ints, each a flag and a value, are followed by an optional enum as a flag
        // and a name. For example, 1,5,0,1,7,0 gives 5, null, 7 and null.
        24 -> ContentTrackingModel(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() != 0) LandingBlockType.valueOf(parcel.readString()!!) else null,
        )

        // The review list is read as a count followed by CustomerReviewModel records, then passed
        // through toListOrDefault before reaching the constructor.
        25 -> CustomerReviewCarouselModel(
            parcel.readString(),
            parcel.readString(),
            LandingTheme.CREATOR.createFromParcel(parcel),
            parcel.readInt().let { size ->
                ArrayList<CustomerReviewModel>(size).also { arrayList ->
                    repeat(size) { arrayList.add(CustomerReviewModel.CREATOR.createFromParcel(parcel)) }
                }
            }.toListOrDefault(),
        )

        // The image is optional: a zero flag int leaves it null and reads nothing further.
        26 -> CustomerReviewModel(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ImageUri.CREATOR.createFromParcel(parcel),
        )

        // The link list has two levels of nullability: one flag for the whole list, then one flag
        // per element.
        27 -> FaqModel(
            parcel.readString(),
            parcel.readString(),
            LandingTheme.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) {
                // A zero outer flag means no count follows and the list is null.
                null
            } else {
                // For example, 1, 2, 0, 1 followed by a link record gives a two-element list of
                // null and that link.
                parcel.readInt().let { size ->
                    ArrayList<LinkModel?>(size).also { arrayList ->
                        repeat(size) {
                            arrayList.add(
                                if (parcel.readInt() == 0) null else LinkModel.CREATOR.createFromParcel(parcel),
                            )
                        }
                    }
                }
            },
            if (parcel.readInt() != 0) LinkModel.CREATOR.createFromParcel(parcel) else null,
        )

        // The layout is like AdCarouselModel up to the theme, but then comes a counted list of
        // ImageModel records, each read by ImageModel.CREATOR, followed by optional tracking data.
        28 -> ImageCarouselModel(
            parcel.readString(),
            ImageAspect.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            LandingTheme.CREATOR.createFromParcel(parcel),
            parcel.readInt().let { size ->
                ArrayList<ImageModel>(size).also { arrayList ->
                    repeat(size) { arrayList.add(ImageModel.CREATOR.createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() == 0) null else ContentTrackingModel.CREATOR.createFromParcel(parcel),
        )

        else -> ImageModel(
            parcel.readString(),
            if (parcel.readInt() == 0) null else ImageUri.CREATOR.createFromParcel(parcel),
            parcel.readParcelable<Uri>(ImageModel::class.java.classLoader),
        )
    }
}
