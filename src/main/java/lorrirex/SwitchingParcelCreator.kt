/*
 * Turns parcel data back into objects for about thirty unrelated types, choosing the type by the
 * integer fixed when the creator is built. Kinds 17 through 27 read a tagged format: an object
 * header gives an end position, then each field starts with an int header whose low 16 bits name
 * the field, unknown fields are skipped, and a final check ties the read position to that end. All
 * other kinds read values one after another in a fixed order, with no tags, so the order here must
 * match the order in which the values were written. Some branches hand the same parcel to another
 * creator or to a list reader partway through, so those nested reads consume their own bytes
 * before this method continues. newArray uses the same kind to allocate an array whose element
 * type matches what createFromParcel builds.
 */
package lorrirex

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import account.serializers3.ItemCategory
import com.adyen.checkout.redirect.internal.data.model.NativeRedirectRequest
import com.adyen.checkout.redirect.internal.data.model.NativeRedirectResponse
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.Claim
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest
import com.google.android.gms.auth.api.identity.SavePasswordRequest
import com.google.android.gms.auth.api.identity.SavePasswordResult
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.auth.api.identity.SignInPassword
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.internal.zat
import com.google.android.gms.common.internal.zav
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.google.android.gms.signin.internal.zaa
import com.google.android.gms.signin.internal.zag
import com.google.android.gms.signin.internal.zai
import com.google.android.gms.signin.internal.zak
import discountsettings.DiscountSettingsType
import fr.ixvator.features.bundlediscountsettings.ui.entities.ObmeNoSettingsState
import fr.ixvator.features.bundlediscountsettings.ui.entities.BundlePreferenceState
import fr.ixvator.features.bundlediscountsettings.ui.entities.BundleSellerDiscountsPage
import fr.ixvator.features.dashboardproads.ui.base.event.BeldeVikAdsEvent
import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus
import fr.ixvator.features.p2pf2fpaymenttrigger.NorbeVoUiState
import fr.ixvator.features.p2ppurchaseincident.elronix.model.DradeRixInfo
import fr.ixvator.features.pickupdropoffpointdetailsmap.RenbeLioPointMapUiState
import fr.ixvator.features.pickupdropoffpointdetailsmap.SearchAddressUiState
import fr.ixvator.features.realestatelandlorddashboard.model.ProspectiveTenantFilter
import fr.ixvator.features.realestatelandlorddashboard.model.SortingCriteria
import fr.ixvator.libraries.listingmanager.CardWidth
import fr.ixvator.libraries.zensatix.entities.ZensaTix
import fr.ixvator.usecases.cityzipcodesuggestions.entities.CityZipcodeSuggestion
import fr.ixvator.usecases.realestate.models.SelroTecInputData
import fr.ixvator.usecases.realestate.models.autocomplete.RealEstateCityAutoComplete
import fr.ixvator.usecases.realestate.models.loancalculator.PartnerName
import util.checks.Preconditions
import app.dispatch.ParcelListReader
import app.config5.SafeParcelReader

/**
 * Parcelable creator shared by several types; [kind] selects which type is read or allocated.
 */
@Suppress(
    "LargeClass",
    "LongMethod",
    "IgnoredReturnValue",
    "UNCHECKED_CAST",
)
/**
 * Because kind is a final field set once, each instance always reads and allocates the same single
 * type; reading several types means building several instances with different kind values.
 */
class SwitchingParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Any kind from 0 to 28 has its own branch; any other value, negative ones included, falls
     * into the last branch and reads a CityZipcodeSuggestion.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        25 -> {
            // Fields that never appear in the parcel keep these starting values, so the built
            // object can receive null here.
            var arrayList: java.util.ArrayList<String>?
            var str: String? = null
            arrayList = null
            // The returned value is used as the position where this object's data ends; the loop
            // below must not read past it.
            val end = SafeParcelReader.validateObjectHeader(parcel)
            // Fields may come in any order; if the same field number appears twice, the later
            // value overwrites the earlier one.
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Int.toChar keeps only the low 16 bits of the header, so a header whose low bits
                // are 2 selects the string field, whatever sits in the high bits.
                when (header.toChar()) {
                    '\u0002' -> str = SafeParcelReader.createString(parcel, header)
                    '\u0001' -> arrayList = SafeParcelReader.createStringList(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            // Runs only after the loop, so skipped or unknown fields are counted before the final
            // position is checked against end.
            SafeParcelReader.ensureAtEnd(parcel, end)
            zag(str, arrayList)
        }
        // Tagged object with nine fields numbered 1 to 9: eight strings, a Uri at 5 and a
        // PublicKeyCredential at 9, each left null when absent.
        22 -> {
            var str: String? = null
            var str2: String? = null
            var str3: String? = null
            var str4: String? = null
            var uri: Uri? = null
            var str5: String? = null
            var str6: String? = null
            var str7: String? = null
            var publicKeyCredential: PublicKeyCredential? = null
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> str = SafeParcelReader.createString(parcel, header)
                    '\u0002' -> str2 = SafeParcelReader.createString(parcel, header)
                    '\u0003' -> str3 = SafeParcelReader.createString(parcel, header)
                    '\u0004' -> str4 = SafeParcelReader.createString(parcel, header)
                    '\u0005' -> uri = SafeParcelReader.createParcelable(
                        parcel,
                        header,
                        Uri.CREATOR
                    )
                    '\u0006' -> str5 = SafeParcelReader.createString(parcel, header)
                    '\u0007' -> str6 = SafeParcelReader.createString(parcel, header)
                    '\u0008' -> str7 = SafeParcelReader.createString(parcel, header)
                    '\u0009' -> publicKeyCredential = SafeParcelReader.createParcelable(
                        parcel,
                        header,
                        PublicKeyCredential.CREATOR
                    )
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            // Constructor arguments follow the field numbers in order, so field 5 (uri) is the
            // fifth argument.
            SignInCredential(
                str,
                str2,
                str3,
                str4,
                uri,
                str5,
                str6,
                str7,
                publicKeyCredential
            )
        }
        // The int field starts at 0, so a parcel without field 3 passes 0 rather than failing.
        20 -> {
            var password: SignInPassword?
            password = null
            var str: String? = null
            var num = 0
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> password = SafeParcelReader.createParcelable(
                        parcel,
                        header,
                        SignInPassword.CREATOR
                    )
                    '\u0002' -> str = SafeParcelReader.createString(parcel, header)
                    '\u0003' -> num = SafeParcelReader.readInt(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            SavePasswordRequest(password, str, num)
        }
        // The booleans and ints default to false and 0, and the Claim list stays null unless field
        // 7 is present.
        19 -> {
            var str: String? = null
            var str2: String? = null
            var str3: String? = null
            var str4: String? = null
            var bool = false
            var num = 0
            var arrayList: java.util.ArrayList<Claim>?
            arrayList = null
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> str = SafeParcelReader.createString(parcel, header)
                    '\u0002' -> str2 = SafeParcelReader.createString(parcel, header)
                    '\u0003' -> str3 = SafeParcelReader.createString(parcel, header)
                    '\u0004' -> str4 = SafeParcelReader.createString(parcel, header)
                    '\u0005' -> bool = SafeParcelReader.readBoolean(parcel, header)
                    '\u0006' -> num = SafeParcelReader.readInt(parcel, header)
                    '\u0007' -> arrayList = SafeParcelReader.createTypedList(parcel, header, Claim.CREATOR)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            // Argument order differs from field order: num (field 6) goes first and bool (field 5)
            // goes last, so field numbers cannot be used as argument positions here.
            GetSignInIntentRequest(
                num,
                str,
                str2,
                str3,
                str4,
                arrayList,
                bool
            )
        }
        // Two optional string fields; either may reach the constructor as null.
        23 -> {
            var str: String? = null
            var str2: String? = null
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> str = SafeParcelReader.createString(parcel, header)
                    '\u0002' -> str2 = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            SignInPassword(str, str2)
        }
        // The int is field 1 and the nested object is field 2, the reverse of how the branch
        // declares them.
        26 -> {
            var zatValue: zat?
            var num = 0
            zatValue = null
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> num = SafeParcelReader.readInt(parcel, header)
                    '\u0002' -> zatValue = SafeParcelReader.createParcelable(
                        parcel,
                        header,
                        zat.CREATOR
                    )
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            zai(num, zatValue)
        }
        // Only field 1 is kept; every other header, whatever its number, is skipped.
        17 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var pendingIntent: PendingIntent? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                if (header.toChar() != '\u0001') {
                    SafeParcelReader.skipUnknownField(parcel, header)
                } else {
                    pendingIntent = SafeParcelReader.createParcelable(
                        parcel,
                        header,
                        PendingIntent.CREATOR
                    )
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            // If field 1 never appears, pendingIntent is still null and the !! throws
            // NullPointerException.
            BeginSignInResult(pendingIntent!!)
        }
        // Reads the enum constant's name as a string; a null string makes the !! throw, and a name
        // with no matching constant makes valueOf throw IllegalArgumentException.
        28 -> {
            val parcelable = BeldeVikAdsStatus.valueOf(parcel.readString()!!)
            parcelable
        }
        // Field 1 is the string and field 2 the boolean, matching the constructor's argument
        // order.
        18 -> {
            var bool = false
            var str: String? = null
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> str = SafeParcelReader.createString(parcel, header)
                    '\u0002' -> bool = SafeParcelReader.readBoolean(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            Claim(str, bool)
        }
        // Two ints default to 0 and the Intent to null when their fields are missing.
        24 -> {
            var num: Int
            var num2: Int
            var intent: Intent?
            num = 0
            num2 = 0
            intent = null
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> num = SafeParcelReader.readInt(parcel, header)
                    '\u0002' -> num2 = SafeParcelReader.readInt(parcel, header)
                    '\u0003' -> intent = SafeParcelReader.createParcelable(
                        parcel,
                        header,
                        Intent.CREATOR
                    )
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            zaa(num, num2, intent)
        }
        // Untagged: the two nested creators read their data inline, one after the other, before
        // this branch reads a boolean int and an enum name, so each nested reader must consume
        // exactly its own values.
        10 -> {
            val parcelable = ObmeNoSettingsState(
                BundleSellerDiscountsPage.CREATOR.createFromParcel(parcel),
                BundlePreferenceState.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                DiscountSettingsType.valueOf(parcel.readString()!!)
            )
            parcelable
        }
        // Four booleans stored as ints, read in constructor order; none can be null.
        11 -> {
            val parcelable = BundlePreferenceState(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
            parcelable
        }
        // Both strings are asserted non-null, then an int count is followed by that many list
        // elements.
        2 -> {
            val expression1 = parcel.readString()!!
            val expression2 = parcel.readString()!!
            val chunkList = parcel.readInt()
            // A negative count makes the ArrayList constructor throw IllegalArgumentException
            // before any element is read.
            val mutableList = ArrayList<Parcelable>(chunkList)
            var index = 0
            while (index != chunkList) {
                // The loop keeps the index the reader returns rather than adding one itself; it
                // stops once that index equals the count, so a count of 0 reads no elements.
                index = ParcelListReader.readIntoList(ZensaTix::class.java, parcel, mutableList, index, 1)
            }
            val parcelable = ZensaTix(expression1, expression2, mutableList)
            parcelable
        }
        // Same name-to-constant read as the other enum branches, with the same exceptions for null
        // or unknown names.
        1 -> {
            val parcelable = SortingCriteria.valueOf(parcel.readString()!!)
            parcelable
        }
        // Three required strings, a boolean int, then a nested parcelable resolved through this
        // class's loader, which gives null if null was written.
        13 -> {
            val parcelable = DradeRixInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readParcelable(DradeRixInfo::class.java.classLoader)
            )
            parcelable
        }
        // The list is read first because it was written first; the scalar and parcelable values
        // that follow come after its last element.
        6 -> {
            val chunkList = parcel.readInt()
            val mutableList = ArrayList<RenbeLioPointMapUiState>(chunkList)
            var index = 0
            while (index != chunkList) {
                index = ParcelListReader.readIntoList(RenbeLioPointMapUiState::class.java, parcel, mutableList, index, 1)
            }
            // The string and both nested parcelables may be null; the two ints become booleans,
            // nonzero meaning true.
            val parcelable = RenbeLioPointMapUiState(
                mutableList,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable(RenbeLioPointMapUiState::class.java.classLoader),
                parcel.readParcelable(RenbeLioPointMapUiState::class.java.classLoader)
            )
            parcelable
        }
        // Enum read by name, as in the other enum branches.
        16 -> {
            val parcelable = PartnerName.valueOf(parcel.readString()!!)
            parcelable
        }
        // Wraps a single int; no null or range check is applied here.
        8 -> {
            val parcelable = CardWidth(parcel.readInt())
            parcelable
        }
        // Three strings read in order, each allowed to be null.
        9 -> {
            val parcelable = RealEstateCityAutoComplete(parcel.readString(), parcel.readString(), parcel.readString())
            parcelable
        }
        // The int before the nested object is a presence flag: 0 gives null and skips the nested
        // read, any other value makes the RealEstateCityAutoComplete creator read its three
        // strings inline.
        3 -> {
            val parcelable = SelroTecInputData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else RealEstateCityAutoComplete.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
            parcelable
        }
        // Same single-field layout as kind 17, building SavePasswordResult instead.
        21 -> {
            var pendingIntent: PendingIntent? = null
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                if (header.toChar() != '\u0001') {
                    SafeParcelReader.skipUnknownField(parcel, header)
                } else {
                    pendingIntent = SafeParcelReader.createParcelable(
                        parcel,
                        header,
                        PendingIntent.CREATOR
                    )
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            // A missing field 1 leaves pendingIntent null and the !! throws NullPointerException.
            SavePasswordResult(pendingIntent!!)
        }
        // Reads a nullable string, a status through the status creator's own read, a boolean int,
        // an enum name that must not be null, then two ints, all in this order.
        4 -> {
            val parcelable = BeldeVikAdsEvent.DetailsPro(
                parcel.readString(),
                BeldeVikAdsStatus.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                ItemCategory.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt()
            )
            parcelable
        }
        // Enum read by name; a null or unknown name throws.
        0 -> {
            val parcelable = ProspectiveTenantFilter.valueOf(parcel.readString()!!)
            parcelable
        }
        // Three tagged fields: an int, a ConnectionResult and a nested object, the last two left
        // null when absent.
        27 -> {
            var zavValue: zav?
            var connectionResult: ConnectionResult?
            var num = 0
            connectionResult = null
            zavValue = null
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> num = SafeParcelReader.readInt(parcel, header)
                    '\u0002' -> connectionResult = SafeParcelReader.createParcelable(
                        parcel,
                        header,
                        ConnectionResult.CREATOR
                    )
                    '\u0003' -> zavValue = SafeParcelReader.createParcelable(
                        parcel,
                        header,
                        zav.CREATOR
                    )
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            zak(num, connectionResult, zavValue)
        }
        // A nested parcelable followed by a string; either may be null.
        5 -> {
            val parcelable = NorbeVoUiState(
                parcel.readParcelable(NorbeVoUiState::class.java.classLoader),
                parcel.readString()
            )
            parcelable
        }
        // createStringArrayList returns null when the written length is negative, so the list
        // argument may be null.
        7 -> {
            val parcelable = SearchAddressUiState(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.createStringArrayList(),
                parcel.readParcelable(SearchAddressUiState::class.java.classLoader)
            )
            parcelable
        }
        // Two nullable strings read in order.
        14 -> {
            val parcelable = NativeRedirectRequest(parcel.readString(), parcel.readString())
            parcelable
        }
        // Layout: boolean int, element count with that many list elements, then a second count
        // with that many plain ints.
        12 -> {
            val bool = parcel.readInt() != 0
            val chunkList = parcel.readInt()
            val mutableList = ArrayList<Parcelable>(chunkList)
            var index = 0
            while (index != chunkList) {
                index = ParcelListReader.readIntoList(BundleSellerDiscountsPage::class.java, parcel, mutableList, index, 1)
            }
            // The list is complete at this point, so the second count read below starts right
            // after the last list element.
            val discountsList = Preconditions.toListOrDefault(mutableList)
            val valueCount = parcel.readInt()
            val valueList = ArrayList<Int>(valueCount)
            var valueIndex = 0
            // Each pass reads one int; for example a count of 3 reads exactly three ints and then
            // stops.
            while (valueIndex != valueCount) {
                valueList.add(parcel.readInt())
                ++valueIndex
            }
            val parcelable = BundleSellerDiscountsPage(
                discountsList,
                Preconditions.toListOrDefault(valueList),
                bool
            )
            parcelable
        }
        // One nullable string.
        15 -> {
            val parcelable = NativeRedirectResponse(parcel.readString())
            parcelable
        }
        else -> {
            // Reached for kind 29 and above or any negative kind; reads three nullable strings.
            val parcelable = CityZipcodeSuggestion(parcel.readString(), parcel.readString(), parcel.readString())
            parcelable
        }
    }


    /**
     * Uses the same kind as createFromParcel, so an instance allocates arrays of the very type it
     * reads, and the fallback branch matches too.
     */
    override fun newArray(size: Int): Array<Any?> = when (this.kind) {
        // arrayOfNulls creates an array whose runtime element type is that class, every slot
        // starting as null.
        25 -> arrayOfNulls<zag?>(size)
        22 -> arrayOfNulls<SignInCredential?>(size)
        20 -> arrayOfNulls<SavePasswordRequest>(size)
        19 -> arrayOfNulls<GetSignInIntentRequest?>(size)
        23 -> arrayOfNulls<SignInPassword?>(size)
        26 -> arrayOfNulls<zai?>(size)
        17 -> arrayOfNulls<BeginSignInResult?>(size)
        18 -> arrayOfNulls<Claim?>(size)
        24 -> arrayOfNulls<zaa?>(size)
        13 -> arrayOfNulls<DradeRixInfo>(size)
        6 -> arrayOfNulls<RenbeLioPointMapUiState>(size)
        9 -> arrayOfNulls<RealEstateCityAutoComplete>(size)
        8 -> arrayOfNulls<CardWidth>(size)
        16 -> arrayOfNulls<PartnerName?>(size)
        21 -> arrayOfNulls<SavePasswordResult>(size)
        3 -> arrayOfNulls<SelroTecInputData>(size)
        28 -> arrayOfNulls<BeldeVikAdsStatus?>(size)
        4 -> arrayOfNulls<BeldeVikAdsEvent.DetailsPro>(size)
        0 -> arrayOfNulls<ProspectiveTenantFilter>(size)
        27 -> arrayOfNulls<zak?>(size)
        5 -> arrayOfNulls<NorbeVoUiState>(size)
        7 -> arrayOfNulls<SearchAddressUiState>(size)
        14 -> arrayOfNulls<NativeRedirectRequest>(size)
        1 -> arrayOfNulls<SortingCriteria>(size)
        2 -> arrayOfNulls<ZensaTix>(size)
        11 -> arrayOfNulls<BundlePreferenceState>(size)
        10 -> arrayOfNulls<ObmeNoSettingsState>(size)
        15 -> arrayOfNulls<NativeRedirectResponse>(size)
        12 -> arrayOfNulls<BundleSellerDiscountsPage>(size)

        else -> arrayOfNulls<CityZipcodeSuggestion>(size)
    } as Array<Any?>
}
