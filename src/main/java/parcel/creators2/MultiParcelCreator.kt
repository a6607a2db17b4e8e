/*
 * Rebuilds parcelable objects from a Parcel, choosing the type by the kind number fixed at
 * construction, so one creator class serves many types. For kinds 0 and 6 to 9, createFromParcel
 * walks tagged fields inside a header-bounded block through ParcelFieldReader, skipping unknown
 * tags and checking the end afterwards. For the other kinds it reads values in a fixed order, with
 * an int flag before each nullable value and nested types read inline by their own CREATOR.
 * newArray uses the same kind numbering, and any kind outside 0 to 28 maps to the same last type
 * in both methods.
 */
package parcel.creators2

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration
import com.google.android.gms.common.internal.RootTelemetryConfiguration
import fr.ixvator.core.account.AccountMember
import java.util.ArrayList
import java.util.LinkedHashMap
import safeparcel.ParcelFieldReader

/**
 * kind is fixed per instance. Nothing in the parcel says which type follows, so the writer's
 * layout must match the branch this value selects.
 */
class MultiParcelCreator(
    @JvmField val kind: Int
) : Parcelable.Creator<Any> {

    /**
     * Reads from the current position and should leave the parcel just past this object's data.
     * The nested CREATOR calls in the fixed-order branches depend on that, because they start
     * reading wherever the previous value stopped.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> {
            // The value from readHeader is compared with dataPosition, so it acts as the absolute
            // end offset of this object's block, not as a count of bytes still to read.
            val size = ParcelFieldReader.readHeader(parcel)
            var id = 0
            var descriptor: android.os.ParcelFileDescriptor? = null
            var flag = 0
            while (parcel.dataPosition() < size) {
                val field = parcel.readInt()
                when (field.toChar()) {
                    '\u0001' -> id = ParcelFieldReader.readInt(parcel, field)
                    '\u0002' -> descriptor = ParcelFieldReader.readParcelable(parcel, field, android.os.ParcelFileDescriptor.CREATOR) as android.os.ParcelFileDescriptor?
                    '\u0003' -> flag = ParcelFieldReader.readInt(parcel, field)
                    else -> ParcelFieldReader.skipField(parcel, field)
                }
            }
            // Compares the final position with the block end taken from readHeader, once every
            // field has been consumed or skipped.
            ParcelFieldReader.checkEnd(parcel, size)
            // A field whose tag never appeared keeps its initial value, 0 or null.
            com.google.android.gms.common.data.BitmapTeleporter(id, descriptor, flag)
        }
        // Enum restored by name. A null string fails at !!, and a name with no matching constant
        // makes valueOf throw IllegalArgumentException.
        1 -> fr.ixvator.core.TaxMode.valueOf(parcel.readString()!!)
        // The first value is cast to a non-null type, so a null there makes the cast fail. The
        // second value may be null.
        2 -> fr.ixvator.features.bookingreservation.entities.BookingPriceDetailsInfo(
            parcel.readSerializable() as app.text.resource.TextResource,
            parcel.readSerializable() as app.text.resource.TextResource?,
            parcel.readParcelable(fr.ixvator.features.bookingreservation.entities.BookingPriceDetailsInfo::class.java.classLoader)
        )
        // Six parcelables are read in a row with the same class loader. Their order alone decides
        // which argument each one fills.
        3 -> fr.ixvator.features.bookingreservation.entities.BookingPriceDetailsUi(
            parcel.readParcelable(fr.ixvator.features.bookingreservation.entities.BookingPriceDetailsUi::class.java.classLoader),
            parcel.readParcelable(fr.ixvator.features.bookingreservation.entities.BookingPriceDetailsUi::class.java.classLoader),
            parcel.readParcelable(fr.ixvator.features.bookingreservation.entities.BookingPriceDetailsUi::class.java.classLoader),
            parcel.readParcelable(fr.ixvator.features.bookingreservation.entities.BookingPriceDetailsUi::class.java.classLoader),
            parcel.readParcelable(fr.ixvator.features.bookingreservation.entities.BookingPriceDetailsUi::class.java.classLoader),
            parcel.readParcelable(fr.ixvator.features.bookingreservation.entities.BookingPriceDetailsUi::class.java.classLoader)
        )
        // Each boolean is stored as an int, and any nonzero value counts as true, so 2 reads as
        // true.
        4 -> fr.ixvator.features.login.controller.LoginNavHostState(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )
        5 -> fr.ixvator.features.drasanix.args.DrasaNixArgs(parcel.readString())
        // Two tags are read here. If tag 2 is absent, the string stays null.
        6 -> {
            val size = ParcelFieldReader.readHeader(parcel)
            var flag = 0
            var id: String? = null
            while (parcel.dataPosition() < size) {
                val field = parcel.readInt()
                when (field.toChar()) {
                    '\u0001' -> flag = ParcelFieldReader.readInt(parcel, field)
                    '\u0002' -> id = ParcelFieldReader.readString(parcel, field)
                    else -> ParcelFieldReader.skipField(parcel, field)
                }
            }
            ParcelFieldReader.checkEnd(parcel, size)
            com.google.android.gms.common.internal.ClientIdentity(flag, id)
        }
        // Tags 2 and 4 hold nested parcelables, each read by its own CREATOR and left null when
        // the tag is missing.
        7 -> {
            val size = ParcelFieldReader.readHeader(parcel)
            var id = 0
            var account: android.accounts.Account? = null
            var flag = 0
            var account2: com.google.android.gms.auth.api.signin.GoogleSignInAccount? = null
            while (parcel.dataPosition() < size) {
                val field = parcel.readInt()
                when (field.toChar()) {
                    '\u0001' -> id = ParcelFieldReader.readInt(parcel, field)
                    '\u0002' -> account = ParcelFieldReader.readParcelable(parcel, field, android.accounts.Account.CREATOR) as android.accounts.Account?
                    '\u0003' -> flag = ParcelFieldReader.readInt(parcel, field)
                    '\u0004' -> account2 = ParcelFieldReader.readParcelable(parcel, field, com.google.android.gms.auth.api.signin.GoogleSignInAccount.CREATOR) as com.google.android.gms.auth.api.signin.GoogleSignInAccount?
                    else -> ParcelFieldReader.skipField(parcel, field)
                }
            }
            ParcelFieldReader.checkEnd(parcel, size)
            com.google.android.gms.common.internal.zat(id, account, flag, account2)
        }
        // Tags 4 and 5 default to false when they are absent from the block.
        8 -> {
            val size = ParcelFieldReader.readHeader(parcel)
            var flag = 0
            var binder: android.os.IBinder? = null
            var connectionResult: ConnectionResult? = null
            var field4Flag = false
            var field5Flag = false
            while (parcel.dataPosition() < size) {
                val field = parcel.readInt()
                when (field.toChar()) {
                    '\u0001' -> flag = ParcelFieldReader.readInt(parcel, field)
                    '\u0002' -> binder = ParcelFieldReader.readBinder(parcel, field)
                    '\u0003' -> connectionResult = ParcelFieldReader.readParcelable(parcel, field, ConnectionResult.CREATOR) as ConnectionResult?
                    '\u0004' -> field4Flag = ParcelFieldReader.readBoolean(parcel, field)
                    '\u0005' -> field5Flag = ParcelFieldReader.readBoolean(parcel, field)
                    else -> ParcelFieldReader.skipField(parcel, field)
                }
            }
            ParcelFieldReader.checkEnd(parcel, size)
            com.google.android.gms.common.internal.zav(flag, binder, connectionResult, field4Flag, field5Flag)
        }
        9 -> {
            val size = ParcelFieldReader.readHeader(parcel)
            var config: RootTelemetryConfiguration? = null
            var field2Flag = false
            var field3Flag = false
            var ints: IntArray? = null
            var ints2: IntArray? = null
            var timeout = 0
            while (parcel.dataPosition() < size) {
                val field = parcel.readInt()
                when (field.toChar()) {
                    '\u0001' -> config = ParcelFieldReader.readParcelable(parcel, field, RootTelemetryConfiguration.CREATOR) as RootTelemetryConfiguration?
                    '\u0002' -> field2Flag = ParcelFieldReader.readBoolean(parcel, field)
                    '\u0003' -> field3Flag = ParcelFieldReader.readBoolean(parcel, field)
                    '\u0004' -> {
                        // readSize gives the payload length of this field. The position is saved
                        // first so that the jump below lands at the field's end, whatever
                        // createIntArray consumed. For example, length 12 at position 100 resumes
                        // reading at 112.
                        val length = ParcelFieldReader.readSize(parcel, field)
                        val dataPosition = parcel.dataPosition()
                        // A zero-length payload stands for a null array, and there is nothing to
                        // skip.
                        if (length == 0) {
                            ints = null
                        } else {
                            ints = parcel.createIntArray()
                            parcel.setDataPosition(length + dataPosition)
                        }
                    }
                    '\u0005' -> timeout = ParcelFieldReader.readInt(parcel, field)
                    '\u0006' -> {
                        // Same length-and-jump handling as tag 4, applied to the second array.
                        val length = ParcelFieldReader.readSize(parcel, field)
                        val dataPosition = parcel.dataPosition()
                        if (length == 0) {
                            ints2 = null
                        } else {
                            ints2 = parcel.createIntArray()
                            parcel.setDataPosition(length + dataPosition)
                        }
                    }
                    else -> ParcelFieldReader.skipField(parcel, field)
                }
            }
            ParcelFieldReader.checkEnd(parcel, size)
            ConnectionTelemetryConfiguration(config, field2Flag, field3Flag, ints, timeout, ints2)
        }
        10 -> {
            // Fixed-order read in which every value must come in exactly this sequence. Title,
            // Gender and Biography have no presence flag, so they are always read. BirthDate and
            // SocioProfessionalCategory are read only when the int before them is nonzero.
            AccountMember(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                fr.ixvator.core.account.Title.CREATOR.createFromParcel(parcel),
                fr.ixvator.core.account.Gender.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else fr.ixvator.core.account.BirthDate.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                fr.ixvator.core.account.Biography.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) account.serializers3.SocioProfessionalCategory.valueOf(parcel.readString()!!) else null,
                run {
                    // The count comes first and then one enum name per entry. A count of 0 gives
                    // an empty list, never null. A negative count makes the ArrayList constructor
                    // throw IllegalArgumentException.
                    val size = parcel.readInt()
                    ArrayList<account.serializers3.AdCategory>(size).apply {
                        repeat(size) {
                            add(account.serializers3.AdCategory.valueOf(parcel.readString()!!))
                        }
                    }
                }
            )
        }
        // Three strings, each possibly null, followed by a boolean stored as an int.
        11 -> fr.ixvator.core.account.AccountPhoneNumber(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        )
        12 -> fr.ixvator.core.account.AccountStatus.valueOf(parcel.readString()!!)
        // Type and status are always present. Member and business details each follow a presence
        // int, and both test forms mean the same thing: 0 gives null and anything else reads the
        // object.
        13 -> fr.ixvator.core.account.AccountV2(
            parcel.readString(),
            fr.ixvator.core.account.AccountType.CREATOR.createFromParcel(parcel),
            fr.ixvator.core.account.AccountStatus.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else fr.ixvator.core.account.AccountMember.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) fr.ixvator.core.account.BusinessDetails.CREATOR.createFromParcel(parcel) else null
        )
        14 -> fr.ixvator.core.account.Biography(
            parcel.readString(),
            account.serializers3.ReviewStatus.valueOf(parcel.readString()!!)
        )
        // Each value follows its own presence int. For example, the ints 1, 15, 0, 1, 1990 give
        // (15, null, 1990), because the zero flag skips the second value without reading one.
        15 -> fr.ixvator.core.account.BirthDate(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() != 0) parcel.readInt() else null
        )
        // Up to eight nullable values here are read as a flag followed by data, and only the
        // AccountPhoneNumber has no flag.
        16 -> fr.ixvator.core.account.BusinessDetails(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readSerializable() as java.util.Date?,
            parcel.readString(),
            if (parcel.readInt() == 0) null else account.serializers3.ItemCategory.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else fr.ixvator.core.account.PostalAddress.CREATOR.createFromParcel(parcel),
            fr.ixvator.core.account.AccountPhoneNumber.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) fr.ixvator.core.account.CompanyTypology.CREATOR.createFromParcel(parcel) else null
        )
        17 -> fr.ixvator.core.account.CompanyTypology.valueOf(parcel.readString()!!)
        18 -> fr.ixvator.core.account.Gender.valueOf(parcel.readString()!!)
        19 -> {
            fr.ixvator.core.account.PersonalDataPrivate(
                parcel.readString(),
                if (parcel.readInt() == 0) null else fr.ixvator.core.account.BirthDate.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else run {
                    // Read only when the preceding flag is nonzero. The count is followed by that
                    // many ints, so a zero count gives an empty list, which differs from null.
                    val size = parcel.readInt()
                    ArrayList<Int>(size).apply {
                        repeat(size) {
                            add(parcel.readInt())
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else run {
                    val size = parcel.readInt()
                    // Each entry is a key that must not be null, then a flagged value.
                    // LinkedHashMap keeps the writer's order, and a repeated key keeps the last
                    // value read.
                    LinkedHashMap<String, fr.ixvator.core.account.PhoneNumber?>(size).apply {
                        repeat(size) {
                            put(
                                parcel.readString()!!,
                                if (parcel.readInt() == 0) null else fr.ixvator.core.account.PhoneNumber.CREATOR.createFromParcel(parcel)
                            )
                        }
                    }
                },
                if (parcel.readInt() == 0) null else run {
                    val size = parcel.readInt()
                    // Same entry layout as the phone map above, with flagged PostalAddress values.
                    LinkedHashMap<String, fr.ixvator.core.account.PostalAddress?>(size).apply {
                        repeat(size) {
                            put(
                                parcel.readString()!!,
                                if (parcel.readInt() == 0) null else fr.ixvator.core.account.PostalAddress.CREATOR.createFromParcel(parcel)
                            )
                        }
                    }
                }
            )
        }
        20 -> {
            // Fixed order with a single optional Int in third place, which follows its own
            // presence flag.
            fr.ixvator.core.account.PersonalDataPro(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else run {
                    // Same key-then-flagged-value map layout as in PersonalDataPrivate, read only
                    // when the preceding flag is nonzero.
                    val size = parcel.readInt()
                    LinkedHashMap<String, fr.ixvator.core.account.PhoneNumber?>(size).apply {
                        repeat(size) {
                            put(
                                parcel.readString()!!,
                                if (parcel.readInt() == 0) null else fr.ixvator.core.account.PhoneNumber.CREATOR.createFromParcel(parcel)
                            )
                        }
                    }
                },
                if (parcel.readInt() == 0) null else run {
                    val size = parcel.readInt()
                    LinkedHashMap<String, fr.ixvator.core.account.PostalAddress?>(size).apply {
                        repeat(size) {
                            put(
                                parcel.readString()!!,
                                if (parcel.readInt() == 0) null else fr.ixvator.core.account.PostalAddress.CREATOR.createFromParcel(parcel)
                            )
                        }
                    }
                }
            )
        }
        // Three strings, each possibly null, read in order.
        21 -> fr.ixvator.core.account.PhoneNumber(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        22 -> fr.ixvator.core.account.PostalAddress(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        23 -> fr.ixvator.core.account.Title.valueOf(parcel.readString()!!)
        // A single nullable string.
        24 -> fr.ixvator.features.accountphonenumber.entities.retrievephonenumber.RetrievePhoneNumberSuccess(
            parcel.readString()
        )
        // The platform is an enum read by name, so its string must be present and must match a
        // constant. The other strings may be null.
        25 -> fr.ixvator.usecases.cymetro.model.ActiveDevice(
            parcel.readString(),
            app.model.device.ClientPlatform.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString()
        )
        26 -> fr.ixvator.features.forgotpassword.ForgotPasswordArgs(
            parcel.readString(),
            parcel.readInt() != 0
        )
        // Two strings, each possibly null.
        27 -> fr.ixvator.features.login.controller.accountblocked.AccountBlockedProvidePhoneNumberSuccessArguments(
            parcel.readString(),
            parcel.readString()
        )
        // Two raw ints with no presence flags, so neither can be null.
        28 -> fr.ixvator.features.login.controller.accountblocked.NewPhoneNumberArguments(
            parcel.readInt(),
            parcel.readInt()
        )
        else -> fr.ixvator.features.login.controller.accountblocked.SuggestTwoFactorAuthenticationArguments(
            parcel.readString(),
            parcel.readString(),
            parcel.readFloat()
        )
    }

    /**
     * Returns an array typed to the concrete class for kind, using the same numbering as
     * createFromParcel. Entries start as null, and a negative size makes arrayOfNulls throw
     * NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        0 -> arrayOfNulls<com.google.android.gms.common.data.BitmapTeleporter>(size)
        1 -> arrayOfNulls<fr.ixvator.core.TaxMode>(size)
        2 -> arrayOfNulls<fr.ixvator.features.bookingreservation.entities.BookingPriceDetailsInfo>(size)
        3 -> arrayOfNulls<fr.ixvator.features.bookingreservation.entities.BookingPriceDetailsUi>(size)
        4 -> arrayOfNulls<fr.ixvator.features.login.controller.LoginNavHostState>(size)
        5 -> arrayOfNulls<fr.ixvator.features.drasanix.args.DrasaNixArgs>(size)
        6 -> arrayOfNulls<com.google.android.gms.common.internal.ClientIdentity>(size)
        7 -> arrayOfNulls<com.google.android.gms.common.internal.zat>(size)
        8 -> arrayOfNulls<com.google.android.gms.common.internal.zav>(size)
        9 -> arrayOfNulls<com.google.android.gms.common.internal.ConnectionTelemetryConfiguration>(size)
        10 -> arrayOfNulls<fr.ixvator.core.account.AccountMember>(size)
        11 -> arrayOfNulls<fr.ixvator.core.account.AccountPhoneNumber>(size)
        12 -> arrayOfNulls<fr.ixvator.core.account.AccountStatus>(size)
        13 -> arrayOfNulls<fr.ixvator.core.account.AccountV2>(size)
        14 -> arrayOfNulls<fr.ixvator.core.account.Biography>(size)
        15 -> arrayOfNulls<fr.ixvator.core.account.BirthDate>(size)
        16 -> arrayOfNulls<fr.ixvator.core.account.BusinessDetails>(size)
        17 -> arrayOfNulls<fr.ixvator.core.account.CompanyTypology>(size)
        18 -> arrayOfNulls<fr.ixvator.core.account.Gender>(size)
        19 -> arrayOfNulls<fr.ixvator.core.account.PersonalDataPrivate>(size)
        20 -> arrayOfNulls<fr.ixvator.core.account.PersonalDataPro>(size)
        21 -> arrayOfNulls<fr.ixvator.core.account.PhoneNumber>(size)
        22 -> arrayOfNulls<fr.ixvator.core.account.PostalAddress>(size)
        23 -> arrayOfNulls<fr.ixvator.core.account.Title>(size)
        24 -> arrayOfNulls<fr.ixvator.features.accountphonenumber.entities.retrievephonenumber.RetrievePhoneNumberSuccess>(size)
        25 -> arrayOfNulls<fr.ixvator.usecases.cymetro.model.ActiveDevice>(size)
        26 -> arrayOfNulls<fr.ixvator.features.forgotpassword.ForgotPasswordArgs>(size)
        27 -> arrayOfNulls<fr.ixvator.features.login.controller.accountblocked.AccountBlockedProvidePhoneNumberSuccessArguments>(size)
        28 -> arrayOfNulls<fr.ixvator.features.login.controller.accountblocked.NewPhoneNumberArguments>(size)
        else -> arrayOfNulls<fr.ixvator.features.login.controller.accountblocked.SuggestTwoFactorAuthenticationArguments>(size)
    }
}
