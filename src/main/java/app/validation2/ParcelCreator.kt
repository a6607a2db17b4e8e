/*
 * Rebuilds many unrelated models from Android Parcels through one Parcelable.Creator, whose
 * integer kind picks the target type. newArray and createFromParcel switch on the same kind, so
 * one instance always yields arrays and objects of a single type. Most branches read ints,
 * strings, nested parcelables or serializables in a fixed order and pass them to a constructor.
 * Kinds 4, 5 and 25 walk tagged fields through SafeParcelReader, and kinds 8, 11, 13 and 18 fill
 * lists through ParcelListReader.
 */
package app.validation2

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.versionedparcelable.ParcelImpl
import app.accountinfo.action.Salutation
import accountform.RangeInclusion
import app.config5.SafeParcelReader
import app.contact.usage.ContactOrigin
import app.dispatch.ParcelListReader
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import com.google.android.gms.auth.blockstore.restorecredential.ClearRestoreCredentialRequest
import fr.ixvator.core.Price
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.core.vehicle.WarrantyChoice
import fr.ixvator.core.vehicle.WarrantyChoicesDisplay
import fr.ixvator.core.vehicle.WarrantyType
import fr.ixvator.features.jalmevan.model.ExtendedGarleVelUiItem
import fr.ixvator.features.jalmevan.model.TextInputField
import fr.ixvator.features.jalmevan.model.UserExtendedGarleVelUiItem
import fr.ixvator.features.cyrenex.model.form.AccountFocusField
import fr.ixvator.features.cyrenex.model.form.ActivitySectorField
import fr.ixvator.features.cyrenex.model.form.BirthDateField
import fr.ixvator.features.cyrenex.model.form.CivilityTitleField
import fr.ixvator.features.cyrenex.model.form.ExactLengthRule
import fr.ixvator.features.cyrenex.model.form.FirstNameField
import fr.ixvator.features.cyrenex.model.form.ForbiddenCharsRule
import fr.ixvator.features.cyrenex.model.form.LastNameField
import fr.ixvator.features.cyrenex.model.form.MaxCharRule
import fr.ixvator.features.cyrenex.model.form.MinCharRule
import fr.ixvator.features.cyrenex.model.form.NotBlankRule
import fr.ixvator.features.cyrenex.model.form.NotEmptyRule
import fr.ixvator.features.cyrenex.model.form.TinField
import fr.ixvator.features.cyrenex.model.form.TooYoungBirthDate
import fr.ixvator.features.p2pf2fsellertransactioncancellation.CancelPurchaseState
import fr.ixvator.features.p2pf2fsellertransactioncancellation.CancelPurchaseUiState
import fr.ixvator.features.p2ppurchaseincident.openreturnincident.FormState
import fr.ixvator.features.p2ppurchaseincident.openreturnincident.SubmissionError
import fr.ixvator.features.pickupdropoffpointdetailsmap.models.FieldInputState
import fr.ixvator.features.pickupdropoffpointdetailsmap.models.PersonalInformationFormData
import fr.ixvator.features.tortenia.ui.rating.entities.ReviewUIModel
import fr.ixvator.features.vehicleavailability.ui.availability.deny.ConfirmVehicleUnavailabilityVersion
import fr.ixvator.features.vehiclewarranty.ui.selection.WarrantyState
import fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageArgs
import java.time.Instant
import java.util.UUID

/**
 * Kind is fixed for each instance and exposed as a JVM field. Values 0 to 28 each name one model.
 * Every other value, negatives included, falls through to VerifiedPhoneNumberUsageArgs in both
 * methods.
 */
class ParcelCreator(
        @JvmField val kind: Int
) : Parcelable.Creator<Any> {

    /**
     * Returns a null-filled array whose runtime element type is the kind's model. A negative size
     * makes arrayOfNulls throw.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        0 -> arrayOfNulls<ExtendedGarleVelUiItem>(size)
        1 -> arrayOfNulls<TextInputField>(size)
        2 -> arrayOfNulls<UserExtendedGarleVelUiItem>(size)
        3 -> arrayOfNulls<WarrantyState>(size)
        4 -> arrayOfNulls<GoogleSignInOptionsExtensionParcelable>(size)
        5 -> arrayOfNulls<SignInConfiguration>(size)
        6 -> arrayOfNulls<AccountFocusField>(size)
        7 -> arrayOfNulls<ActivitySectorField>(size)
        8 -> arrayOfNulls<BirthDateField>(size)
        9 -> arrayOfNulls<CivilityTitleField>(size)
        10 -> arrayOfNulls<ExactLengthRule>(size)
        11 -> arrayOfNulls<FirstNameField>(size)
        12 -> arrayOfNulls<ForbiddenCharsRule>(size)
        13 -> arrayOfNulls<LastNameField>(size)
        14 -> arrayOfNulls<MaxCharRule>(size)
        15 -> arrayOfNulls<MinCharRule>(size)
        16 -> arrayOfNulls<NotBlankRule>(size)
        17 -> arrayOfNulls<NotEmptyRule>(size)
        18 -> arrayOfNulls<TinField>(size)
        19 -> arrayOfNulls<TooYoungBirthDate>(size)
        20 -> arrayOfNulls<CancelPurchaseUiState>(size)
        21 -> arrayOfNulls<FieldInputState>(size)
        22 -> arrayOfNulls<PersonalInformationFormData>(size)
        23 -> arrayOfNulls<ReviewUIModel>(size)
        24 -> arrayOfNulls<ConfirmVehicleUnavailabilityVersion>(size)
        25 -> arrayOfNulls<ClearRestoreCredentialRequest>(size)
        26 -> arrayOfNulls<ParcelImpl>(size)
        27 -> arrayOfNulls<FormState>(size)
        28 -> arrayOfNulls<SubmissionError>(size)
        else -> arrayOfNulls<VerifiedPhoneNumberUsageArgs>(size)
    }

    /**
     * Decodes one object starting at the parcel's current position. Each read advances that
     * position, so a branch that reads more or fewer values than were written leaves every later
     * read misaligned.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> ExtendedGarleVelUiItem(parcel.readString(), parcel.readString())
        1 -> TextInputField(parcel.readString(), parcel.readInt() != 0)
        2 -> UserExtendedGarleVelUiItem(parcel.readString(), parcel.readString(), parcel.readString())
        // The order is a boolean stored as an int, four parcelables loaded with WarrantyState's
        // class loader, a second boolean, then a Price parcelable. A null or differently typed
        // parcelable makes its cast throw instead of yielding a partial state.
        3 -> WarrantyState(parcel.readInt() != 0, (parcel.readParcelable<Parcelable>(WarrantyState::class.java.classLoader) as VehicleAdInfo), (parcel.readParcelable<Parcelable>(WarrantyState::class.java.classLoader) as WarrantyType), (parcel.readParcelable<Parcelable>(WarrantyState::class.java.classLoader) as WarrantyChoicesDisplay), (parcel.readParcelable<Parcelable>(WarrantyState::class.java.classLoader) as WarrantyChoice), parcel.readInt() != 0, (parcel.readParcelable<Parcelable>(WarrantyState::class.java.classLoader) as Price))
        4 -> {
            // The value returned by readHeader serves as this object's end position, and the loop
            // below reads field headers until the data position reaches it.
            val end = SafeParcelReader.readHeader(parcel)
            var i = 0
            var i2 = 0
            var bundle: Bundle? = null
            while (parcel.dataPosition() < end) {
                // Field ids 1 and 2 fill the two ints and id 3 fills the Bundle. Absent fields
                // keep 0, 0 and null, and any other id is skipped so that decoding can go on.
                val header = parcel.readInt()
                // The low 16 bits of the header hold the field id
                when (header.toChar()) {
                    '\u0001' -> i = SafeParcelReader.readInt(parcel, header)
                    '\u0002' -> i2 = SafeParcelReader.readInt(parcel, header)
                    '\u0003' -> bundle = SafeParcelReader.readBundle(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.validateObjectHeader(parcel, end)
            GoogleSignInOptionsExtensionParcelable(i, i2, bundle)
        }
        5 -> {
            val end = SafeParcelReader.readHeader(parcel)
            var str: String? = null
            var googleSignInOptions: GoogleSignInOptions? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Only id 2, a String, and id 5, a GoogleSignInOptions decoded through its own
                // CREATOR, are kept. Every other id is skipped, and any field the parcel lacks
                // stays null.
                when (header.toChar()) {
                    '\u0002' -> str = SafeParcelReader.readString(parcel, header)
                    '\u0005' -> googleSignInOptions = SafeParcelReader.readParcelable(parcel, header, GoogleSignInOptions.CREATOR)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.validateObjectHeader(parcel, end)
            SignInConfiguration(str, googleSignInOptions)
        }
        // An int of 0 means a null list. Otherwise a count follows, then that many ints, so the
        // sequence 1, 2, 5, 7 decodes to [5, 7].
        6 -> AccountFocusField(if (parcel.readInt() == 0) null else ArrayList<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } })
        // A presence int comes first: 0 gives null, and any other value means the next int is the
        // sector.
        7 -> ActivitySectorField(if (parcel.readInt() == 0) null else parcel.readInt())
        8 -> {
            val value = parcel.readString()
            // The element count follows the string, and a count of 0 skips the loop and yields an
            // empty list.
            val size = parcel.readInt()
            var list = ArrayList<BirthDateField>(size)
            // readElement appends one element and returns the next index
            var i = 0
            while (i != size) {
                i = ParcelListReader.readElement(BirthDateField::class.java, parcel, list, i, 1)
            }
            BirthDateField(value, list)
        }
        9 -> {
            // A count comes first, then that many enum names. A null name fails the !! check, and
            // an unknown name makes valueOf throw IllegalArgumentException.
            val list = ArrayList<Salutation>().apply { repeat(parcel.readInt()) { add(Salutation.valueOf(parcel.readString()!!)) } }
            // The selected salutation's name is present only when this int is nonzero, and 0
            // leaves the selection null.
            val hasValue = parcel.readInt()
            CivilityTitleField(list, if (hasValue == 0) null else Salutation.valueOf(parcel.readString()!!))
        }
        10 -> ExactLengthRule(parcel.readInt())
        11 -> {
            val value = parcel.readString()
            val size = parcel.readInt()
            var list = ArrayList<FirstNameField>(size)
            var i = 0
            while (i != size) {
                i = ParcelListReader.readElement(FirstNameField::class.java, parcel, list, i, 1)
            }
            FirstNameField(value, list)
        }
        12 -> ForbiddenCharsRule(parcel.readInt())
        13 -> {
            val value = parcel.readString()
            val size = parcel.readInt()
            var list = ArrayList<LastNameField>(size)
            var i = 0
            while (i != size) {
                i = ParcelListReader.readElement(LastNameField::class.java, parcel, list, i, 1)
            }
            LastNameField(value, list)
        }
        14 -> MaxCharRule(parcel.readInt(), RangeInclusion.valueOf(parcel.readString()!!))
        15 -> MinCharRule(parcel.readInt(), RangeInclusion.valueOf(parcel.readString()!!))
        16 -> {
            // This rule carries no state, but the int is still consumed and dropped, because
            // skipping it would shift every later read by four bytes.
            parcel.readInt()
            NotBlankRule()
        }
        17 -> {
            parcel.readInt()
            NotEmptyRule()
        }
        18 -> {
            val value = parcel.readString()
            val size = parcel.readInt()
            var list = ArrayList<TinField>(size)
            var i = 0
            while (i != size) {
                i = ParcelListReader.readElement(TinField::class.java, parcel, list, i, 1)
            }
            TinField(value, list)
        }
        19 -> {
            parcel.readInt()
            TooYoungBirthDate()
        }
        // The purchase state parcelable, loaded with CancelPurchaseUiState's class loader, comes
        // before a boolean stored as an int.
        20 -> CancelPurchaseUiState((parcel.readParcelable<Parcelable>(CancelPurchaseUiState::class.java.classLoader) as CancelPurchaseState), parcel.readInt() != 0)
        // The layout is a string, a nullable boolean written as a presence int plus a value, then
        // a plain boolean. For example, the ints 1, 0, 1 give false for the nullable one and true
        // for the last.
        21 -> FieldInputState(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0, parcel.readInt() != 0)
        // Three FieldInputState records are decoded back to back through FieldInputState.CREATOR,
        // with no null marker or class name between them, followed by one boolean.
        22 -> FieldInputState.CREATOR.let { creator -> PersonalInformationFormData(creator.createFromParcel(parcel), creator.createFromParcel(parcel), creator.createFromParcel(parcel), parcel.readInt() != 0) }
        // A string, an int and a second string come before a serialized Instant, and any other
        // serialized type makes the cast throw.
        23 -> ReviewUIModel(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readSerializable() as Instant)
        24 -> ConfirmVehicleUnavailabilityVersion(parcel.readInt() != 0)
        25 -> {
            val end = SafeParcelReader.readHeader(parcel)
            var bundle: Bundle? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Only field id 1, the Bundle, is kept and all other ids are skipped. The Bundle
                // stays null if id 1 never appears.
                if (header.toChar() != '\u0001') {
                    SafeParcelReader.skipUnknownField(parcel, header)
                } else {
                    bundle = SafeParcelReader.readBundle(parcel, header)
                }
            }
            SafeParcelReader.validateObjectHeader(parcel, end)
            ClearRestoreCredentialRequest(bundle)
        }
        // ParcelImpl takes the parcel itself and does its own reading from the current position.
        26 -> ParcelImpl(parcel)
        27 -> {
            val value = parcel.readString()
            // The flag is read before the two ints even though it is the last constructor
            // argument, so the parcel holds string, flag, int, int. The ints keep their order
            // because Kotlin evaluates arguments left to right.
            val flag = parcel.readInt() != 0
            FormState(value, parcel.readInt(), parcel.readInt(), flag)
        }
        // An optional int, where a presence int of 0 means null, comes before a serialized UUID
        // that the cast requires.
        28 -> SubmissionError(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readSerializable() as UUID)
        else -> VerifiedPhoneNumberUsageArgs(parcel.readInt() != 0, ContactOrigin.valueOf(parcel.readString()!!))
    }
}
