/*
 * Rebuilds many unrelated app and Google sign-in models from a Parcel, using one
 * Parcelable.Creator class whose constructor number picks the model type. createFromParcel reads
 * each type's fields straight from the parcel in a fixed order, so every read sequence must match
 * the order in which the fields were written. Lists use the two private helpers below: a count
 * followed by that many items. The three Google sign-in types use a tagged-field format read
 * through SafeParcelReader instead. newArray makes an array of the same type for a given kind.
 */
package app.parcel10

import android.accounts.Account
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.adview.section.NavigationSource
import app.collections.toListOrDefault
import app.content.blocks.Colors
import fr.ixvator.common.android.TextResource
import app.validation2.ValidityKind
import com.fenlelia.libraries.obrarex.variants.AdVariantsEvent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.SignInAccount
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable
import com.google.android.gms.common.api.Scope
import app.config5.SafeParcelReader
import fr.ixvator.domains.purchase.models.Payment
import fr.ixvator.domains.purchase.models.PickupCode
import fr.ixvator.domains.purchase.models.PurchasePayment
import fr.ixvator.domains.purchase.models.PurchasePrices
import fr.ixvator.domains.purchase.models.Stock
import fr.ixvator.features.jalmevan.model.AutoCompleteAddressField
import fr.ixvator.features.jalmevan.model.CityZipCodeField
import fr.ixvator.features.jalmevan.model.CityZipCodeUiModel
import fr.ixvator.features.jalmevan.model.CompanyInformationForm
import fr.ixvator.features.jalmevan.model.TextInputField
import fr.ixvator.features.zenvalix.model.BundleItemUi
import fr.ixvator.features.zenvalix.model.ZenvaLixState
import fr.ixvator.features.zenvalix.model.ZenvaLixUi
import fr.ixvator.features.login.LoginArgsHolder
import fr.ixvator.features.p2pavailabilityconfirmation.models.OblaRexShippingLabelForm
import fr.ixvator.features.p2pavailabilityconfirmation.models.ObmeNoState
import fr.ixvator.features.p2pavailabilityconfirmation.models.ColissimoDropOffExtraOptions
import fr.ixvator.features.p2pavailabilityconfirmation.models.FieldInputState
import fr.ixvator.features.p2pavailabilityconfirmation.models.FormattedPickingDate
import fr.ixvator.features.p2pavailabilityconfirmation.models.SenderShippingAddress
import fr.ixvator.features.vehicleavailability.ui.availability.buyer.VehicleAvailabilityState
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenActivityOrigin
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenStickyButtonModel
import fr.ixvator.usecases.realestate.models.program.RealEstateLot
import fr.ixvator.usecases.realestate.models.program.RealEstateLotGroup
import fr.ixvator.usecases.realestate.models.program.RealEstateProgram
import fr.ixvator.usecases.realestate.models.program.RealEstateSummary
import fr.ixvator.usecases.realestate.models.program.RentabilityCriteria
import realestate.lead.ActionType
import java.util.ArrayList

// Reads a count followed by that many items written with the given creator.
private fun <T> Parcel.readTypedItems(creator: Parcelable.Creator<T>): ArrayList<T> {
    // The count comes first. A negative count makes the ArrayList constructor throw
    // IllegalArgumentException before any item is read, and a count of 0 returns an empty list
    // without touching the parcel again.
    val count = readInt()
    // Sized up front so adding count items never triggers a resize.
    val list = ArrayList<T>(count)
    var i = 0
    // Stops when i reaches count exactly. For example, a count of 3 reads three items laid out one
    // after another.
    while (i != count) {
        // Each creator call reads one whole item and leaves the parcel positioned at the start of
        // the next one.
        list.add(creator.createFromParcel(this))
        i++
    }
    return list
}

// Reads a count followed by that many serialized items.
@Suppress("UNCHECKED_CAST")
private fun <T> Parcel.readSerializableList(): ArrayList<T> {
    // Uses the same layout as readTypedItems (count, then items), but each item is a
    // Java-serialized object rather than a Parcelable.
    val count = readInt()
    val list = ArrayList<T>(count)
    var i = 0
    while (i != count) {
        // Because of type erasure this cast checks nothing at runtime. An element of the wrong
        // type only fails later, where the caller uses it as T.
        list.add(readSerializable() as T)
        i++
    }
    return list
}

/**
 * kind decides which model both methods produce: 0 to 28 each map to one type, and any other
 * value, including negatives, falls through to CompanyInformationForm. The same kind must be used
 * for createFromParcel and newArray so that the objects and arrays agree.
 */
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Each branch reads fields strictly in sequence, and nested Parcelables are consumed inline.
     * One read too many or too few shifts every later field.
     */
    override fun createFromParcel(parcel: Parcel) = when (kind) {
        // The source is looked up by its stored name, and the bundle is read with
        // LoginArgsHolder's class loader. A null name or a null bundle makes !! throw
        // NullPointerException.
        0 -> LoginArgsHolder(
            source = NavigationSource.valueOf(parcel.readString()!!),
            packageToDeliver = parcel.readBundle(LoginArgsHolder::class.java.classLoader)!!
        )
        // Eight FieldInputState values follow one another with no presence flags, so each one is
        // always read.
        1 -> OblaRexShippingLabelForm(
            firstName = FieldInputState.CREATOR.createFromParcel(parcel),
            lastName = FieldInputState.CREATOR.createFromParcel(parcel),
            streetAddress = FieldInputState.CREATOR.createFromParcel(parcel),
            complementaryAddress = FieldInputState.CREATOR.createFromParcel(parcel),
            state = FieldInputState.CREATOR.createFromParcel(parcel),
            zipCode = FieldInputState.CREATOR.createFromParcel(parcel),
            city = FieldInputState.CREATOR.createFromParcel(parcel),
            phoneNumber = FieldInputState.CREATOR.createFromParcel(parcel)
        )
        // Booleans are stored as ints, and any non-zero value means true. The two TextResource
        // values are Java-serialized, and a different stored type fails the cast with
        // ClassCastException.
        2 -> ObmeNoState(
            isDiscountApplied = parcel.readInt() != 0,
            sellerPayoutPrice = parcel.readParcelable(ObmeNoState::class.java.classLoader)!!,
            initialPrice = parcel.readParcelable(ObmeNoState::class.java.classLoader)!!,
            sellerPayoutText = parcel.readSerializable() as TextResource,
            initialText = parcel.readSerializable() as TextResource
        )
        // All three strings may be null, so none of them is forced with !!.
        3 -> ColissimoDropOffExtraOptions(
            type = parcel.readString(),
            sendMailbox = parcel.readString(),
            maxTime = parcel.readString()
        )
        // Both strings are required, and a null value throws NullPointerException.
        4 -> FormattedPickingDate(
            dayOfTheWeek = parcel.readString()!!,
            dayAndMonth = parcel.readString()!!
        )
        // Only complementaryAddress and state may be null. Every other string is required.
        5 -> SenderShippingAddress(
            firstName = parcel.readString()!!,
            lastName = parcel.readString()!!,
            streetAddress = parcel.readString()!!,
            complementaryAddress = parcel.readString(),
            state = parcel.readString(),
            zipCode = parcel.readString()!!,
            city = parcel.readString()!!,
            country = parcel.readString()!!,
            phoneNumber = parcel.readString()!!
        )
        // Optional int encoding: a flag int, then the value only when the flag is non-zero. Flag 1
        // followed by 2 gives quantity 2. Flag 0 gives null and reads nothing more, so the next
        // field follows the flag directly.
        6 -> BundleItemUi(
            id = parcel.readString()!!,
            title = parcel.readString()!!,
            thumbUrl = parcel.readString(),
            price = parcel.readParcelable(BundleItemUi::class.java.classLoader)!!,
            quantity = parcel.readInt().let { if (it != 0) parcel.readInt() else null }
        )
        // The flag int says whether a nested ZenvaLixUi is present. With 0, the two boolean ints
        // are read next.
        7 -> ZenvaLixState(
            summary = if (parcel.readInt() != 0) ZenvaLixUi.CREATOR.createFromParcel(parcel) else null,
            isLoading = parcel.readInt() != 0,
            loadFailed = parcel.readInt() != 0
        )
        // bundleItems is a count-prefixed list built by BundleItemUi.CREATOR through
        // readTypedItems.
        8 -> ZenvaLixUi(
            title = parcel.readString()!!,
            bundleItems = parcel.readTypedItems(BundleItemUi.CREATOR),
            isEditable = parcel.readInt() != 0,
            priceBreakdown = parcel.readString()!!,
            showBuyerDonation = parcel.readInt() != 0
        )
        // Both values are Parcelables resolved with OnFieldClick's class loader, and both are
        // required.
        9 -> AdVariantsEvent.OnFieldClick(
            field = parcel.readParcelable(AdVariantsEvent.OnFieldClick::class.java.classLoader)!!,
            selectedOption = parcel.readParcelable(AdVariantsEvent.OnFieldClick::class.java.classLoader)!!
        )
        // Four boolean ints and three required Parcelables, interleaved in exactly this order.
        10 -> VehicleAvailabilityState(
            isAvailabilityCheckboxChecked = parcel.readInt() != 0,
            isAvailabilityCheckboxEnabled = parcel.readInt() != 0,
            isServiceContractCheckboxDisplay = parcel.readInt() != 0,
            warrantyType = parcel.readParcelable(VehicleAvailabilityState::class.java.classLoader)!!,
            warrantyPrice = parcel.readParcelable(VehicleAvailabilityState::class.java.classLoader)!!,
            warrantyChoicesDisplay = parcel.readParcelable(VehicleAvailabilityState::class.java.classLoader)!!,
            isServiceContractSelected = parcel.readInt() != 0
        )
        // Only the constant's name is stored, and the value is looked up by that name.
        11 -> parcel.readString()!!.let {
            ValraRenActivityOrigin.valueOf(it)
        }
        // returnInfo is a count-prefixed list of serialized items. Its element type comes from the
        // parameter it is passed to.
        12 -> ValraRenModel(
            id = parcel.readString()!!,
            buttons = parcel.readTypedItems(ValraRenStickyButtonModel.CREATOR),
            returnInfo = parcel.readSerializableList(),
            isValraRen = parcel.readInt() != 0
        )
        // color is a serialized Colors value, and deepLink is a required Parcelable.
        13 -> ValraRenStickyButtonModel(
            text = parcel.readString()!!,
            color = parcel.readSerializable() as Colors,
            deepLink = parcel.readParcelable(ValraRenStickyButtonModel::class.java.classLoader)!!
        )
        // surfaceArea and bathRooms use the flag-then-value encoding. For example, flag 0 for
        // surfaceArea means the next int read is price's data, not an area.
        14 -> RealEstateLot(
            id = parcel.readInt(),
            roomsCount = parcel.readInt(),
            surfaceArea = parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            price = parcel.readParcelable(RealEstateLot::class.java.classLoader)!!,
            floor = parcel.readInt(),
            bathRooms = parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            blueprintUrl = parcel.readString(),
            blueprintAdeo = parcel.readString(),
            hasLegalDefects = parcel.readInt() != 0,
            rooms = parcel.readSerializableList(),
            isSubmitted = parcel.readInt() != 0
        )
        // units is a count-prefixed list of RealEstateLot values read through
        // RealEstateLot.CREATOR.
        15 -> RealEstateLotGroup(
            id = parcel.readInt(),
            propertyType = parcel.readInt(),
            roomsCount = parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            price = parcel.readParcelable(RealEstateLotGroup::class.java.classLoader)!!,
            surfaceArea = parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            hasBlueprints = parcel.readInt() != 0,
            label = parcel.readString()!!,
            units = parcel.readTypedItems(RealEstateLot.CREATOR),
            isUnitSelectorShown = parcel.readInt() != 0
        )
        // lotGroups is a count-prefixed list. The two string lists come from
        // createStringArrayList, and rentabilityCriteria is present only when its flag int is
        // non-zero.
        16 -> RealEstateProgram(
            id = parcel.readInt(),
            orgId = parcel.readInt(),
            orgName = parcel.readString()!!,
            lotGroups = parcel.readTypedItems(RealEstateLotGroup.CREATOR),
            deliveryYear = parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            nbLotsForSale = parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            lawsFraming = parcel.createStringArrayList(),
            photoUrls = parcel.createStringArrayList(),
            brochureUrl = parcel.readString(),
            rentabilityCriteria = if (parcel.readInt() != 0) RentabilityCriteria.CREATOR.createFromParcel(parcel) else null
        )
        // The action is looked up by name, and lot and program each have their own presence flag.
        // lotId and complexId use the flag-then-value int encoding.
        17 -> RealEstateSummary(
            actionType = ActionType.valueOf(parcel.readString()!!),
            lot = if (parcel.readInt() != 0) RealEstateLot.CREATOR.createFromParcel(parcel) else null,
            program = if (parcel.readInt() != 0) RealEstateProgram.CREATOR.createFromParcel(parcel) else null,
            lotId = parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            complexId = parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            isMultipleLead = parcel.readInt() != 0
        )
        // Tagged-field format: validateObjectHeader yields the position where this object's data
        // ends. Each field then starts with a header int, and fields may appear in any order or be
        // absent.
        18 -> kotlin.run {
            // GoogleSignInAccount # CREATOR.createFromParcel
            val validate = SafeParcelReader.validateObjectHeader(parcel)
            // Every field starts at a default and keeps it when its tag never appears in the
            // parcel.
            var id: String? = null
            var tokenId: String? = null
            var eMail: String? = null
            var displayName: String? = null
            var photoUrl: Uri? = null
            var familyName: String? = null
            var givenName: String? = null
            // Stays 0 when the parcel carries no field for it.
            var expirationTimeSecs: Long = 0L
            var obfuscatedIdentifier: String? = null
            var grantedScopes: ArrayList<Scope>? = null
            var serverAuthCode: String? = null
            // Reads one field per pass until the parcel position reaches the end position from the
            // header check.
            while (parcel.dataPosition() < validate) {
                // The whole header int is kept, because each SafeParcelReader call below receives
                // it together with the parcel.
                val readInt: Int = parcel.readInt()
                // Only the low 16 bits choose the field. For example, a header whose low 16 bits
                // equal 4 fills eMail, whatever the upper bits hold.
                when (readInt and 0xFFFF) {
                    // A repeated tag simply overwrites the earlier value. Unknown tags go to
                    // skipUnknownField, so extra fields do not stop the loop.
                    2 -> id = SafeParcelReader.createString(parcel, readInt)
                    3 -> tokenId = SafeParcelReader.createString(parcel, readInt)
                    4 -> eMail = SafeParcelReader.createString(parcel, readInt)
                    5 -> displayName = SafeParcelReader.createString(parcel, readInt)
                    6 -> photoUrl = SafeParcelReader.createParcelable(parcel, readInt, Uri.CREATOR)
                    7 -> givenName = SafeParcelReader.createString(parcel, readInt)
                    8 -> expirationTimeSecs = SafeParcelReader.readLong(parcel, readInt)
                    9 -> familyName = SafeParcelReader.createString(parcel, readInt)
                    10 -> grantedScopes = SafeParcelReader.createTypedList(parcel, readInt, Scope.CREATOR)
                    11 -> serverAuthCode = SafeParcelReader.createString(parcel, readInt)
                    12 -> obfuscatedIdentifier = SafeParcelReader.createString(parcel, readInt)
                    else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                }
            }
            // Checks the position against the same end value once the loop exits, before the
            // object is built.
            SafeParcelReader.ensureAtEnd(parcel, validate)
            // Arguments are positional, so this order, not the tag numbers, decides which
            // parameter gets each value. givenName comes before expirationTimeSecs and familyName.
            GoogleSignInAccount(
                id,
                tokenId,
                eMail,
                displayName,
                photoUrl,
                givenName,
                expirationTimeSecs,
                familyName,
                grantedScopes,
                serverAuthCode,
                obfuscatedIdentifier
            )
        }
        // Uses the same tagged-field loop as the account branch above, with tag 1 carrying the
        // version code.
        19 -> kotlin.run {
            //GoogleSignInOptions # CREATOR.createFromParcel
            val validate = SafeParcelReader.validateObjectHeader(parcel)
            // The three booleans default to false and the version to 0 when their tags are absent.
            var versionCode = 0
            var scopes: ArrayList<Scope>? = null
            var account: Account? = null
            var idTokenRequested = false
            var serverAuthRequested = false
            var forceCodeForRefreshToken = false
            var serverClientId: String? = null
            var hostedDomain: String? = null
            var extensions: ArrayList<GoogleSignInOptionsExtensionParcelable>? = null
            var logSessionId: String? = null
            while (parcel.dataPosition() < validate) {
                val readInt: Int = parcel.readInt()
                when (readInt and 0xFFFF) {
                    1 -> versionCode = SafeParcelReader.readInt(parcel, readInt)
                    2 -> scopes = SafeParcelReader.createTypedList(parcel, readInt, Scope.CREATOR)
                    // The result of createParcelable is cast to Account?, so an absent field
                    // leaves account null.
                    3 -> account = SafeParcelReader.createParcelable(parcel, readInt, Account.CREATOR) as Account?
                    4 -> idTokenRequested = SafeParcelReader.readBoolean(parcel, readInt)
                    5 -> serverAuthRequested = SafeParcelReader.readBoolean(parcel, readInt)
                    6 -> forceCodeForRefreshToken = SafeParcelReader.readBoolean(parcel, readInt)
                    7 -> serverClientId = SafeParcelReader.createString(parcel, readInt)
                    8 -> hostedDomain = SafeParcelReader.createString(parcel, readInt)
                    9 -> extensions = SafeParcelReader.createTypedList(parcel, readInt, GoogleSignInOptionsExtensionParcelable.CREATOR)
                    10 -> logSessionId = SafeParcelReader.createString(parcel, readInt)
                    else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, validate)
            GoogleSignInOptions(
                versionCode,
                scopes,
                account,
                idTokenRequested,
                serverAuthRequested,
                forceCodeForRefreshToken,
                serverClientId,
                hostedDomain,
                GoogleSignInOptions.K(extensions),
                logSessionId
            )
        }
        // Uses the same tagged-field scheme. The when branches match on value, so their listed
        // order (4, 8, 7) has no effect on parsing.
        20 -> kotlin.run {
            // SignInAccount # CREATOR.createFromParcel
            val validate: Int = SafeParcelReader.validateObjectHeader(parcel)
            var idToken: String? = ""
            var account: GoogleSignInAccount? = null
            var id: String? = ""
            while (parcel.dataPosition() < validate) {
                val readInt: Int = parcel.readInt()
                when (readInt and 0xFFFF) {
                    4 -> id = SafeParcelReader.createString(parcel, readInt)
                    8 -> idToken = SafeParcelReader.createString(parcel, readInt)
                    // The nested account is parsed with GoogleSignInAccount.CREATOR at this
                    // position, inside this object's bounds.
                    7 -> account = SafeParcelReader.createParcelable(parcel, readInt, GoogleSignInAccount.CREATOR) as GoogleSignInAccount?
                    else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, validate)
            // Positional order here is id, account, idToken. This differs from the tag order and
            // must match the constructor.
            SignInAccount(id, account, idToken)
        }
        // Two required Parcelables, then discountInPercentage in the flag-then-value int encoding.
        21 -> Payment(
            buyerPayin = parcel.readParcelable(Payment::class.java.classLoader)!!,
            sellerPayout = parcel.readParcelable(Payment::class.java.classLoader)!!,
            discountInPercentage = parcel.readInt().let { if (it != 0) parcel.readInt() else null }
        )
        // A single required string.
        22 -> PickupCode(
            pickupCode = parcel.readString()!!
        )
        // PurchasePrices is read inline with no presence flag, so it is always expected after
        // sellerPayout.
        23 -> PurchasePayment(
            orderId = parcel.readString()!!,
            buyerPayin = parcel.readParcelable(PurchasePayment::class.java.classLoader)!!,
            sellerPayout = parcel.readParcelable(PurchasePayment::class.java.classLoader)!!,
            purchasePrices = PurchasePrices.CREATOR.createFromParcel(parcel)
        )
        // Both amounts are required Parcelables resolved with PurchasePrices' class loader.
        24 -> PurchasePrices(
            buyerPayin = parcel.readParcelable(PurchasePrices::class.java.classLoader)!!,
            goodFeesAmount = parcel.readParcelable(PurchasePrices::class.java.classLoader)!!
        )
        // The quantity is a long, so it takes a full readLong rather than an int read.
        25 -> Stock(
            quantity = parcel.readLong(),
            isLastItems = parcel.readInt() != 0
        )
        // validity is looked up by its stored name. completions may come back null from
        // createStringArrayList and is passed through toListOrDefault.
        26 -> AutoCompleteAddressField(
            value = parcel.readString()!!,
            query = parcel.readString()!!,
            isLoading = parcel.readInt() != 0,
            isSuggestionsFocused = parcel.readInt() != 0,
            validity = ValidityKind.valueOf(parcel.readString()!!),
            completions = parcel.createStringArrayList().toListOrDefault()
        )
        // Two required strings, city first and then zip code.
        27 -> CityZipCodeField(
            cityValue = parcel.readString()!!,
            zipCodeValue = parcel.readString()!!
        )
        // Same two-string layout as the previous branch, but for the UI model.
        28 -> CityZipCodeUiModel(
            city = parcel.readString()!!,
            zipCode = parcel.readString()!!
        )
        else -> CompanyInformationForm(
            isCustomerServiceSpecificUpdate = parcel.readInt() != 0,
            companyName = TextInputField.CREATOR.createFromParcel(parcel),
            companyType = parcel.readParcelable(CompanyInformationForm::class.java.classLoader)!!,
            companyId = TextInputField.CREATOR.createFromParcel(parcel),
            vatNumber = TextInputField.CREATOR.createFromParcel(parcel),
            cityZipCode = CityZipCodeField.CREATOR.createFromParcel(parcel),
            website = TextInputField.CREATOR.createFromParcel(parcel),
            address = AutoCompleteAddressField.CREATOR.createFromParcel(parcel),
            siretNumber = parcel.readString()!!,
            phoneNumber = parcel.readString()!!
        )
    }

    /**
     * Returns an array of length size holding only nulls, typed by the same kind mapping as
     * createFromParcel. Kinds outside 0 to 28 get a CompanyInformationForm array.
     */
    override fun newArray(size: Int) = when (kind) {
        0 -> arrayOfNulls<LoginArgsHolder>(size)
        1 -> arrayOfNulls<OblaRexShippingLabelForm>(size)
        2 -> arrayOfNulls<ObmeNoState>(size)
        3 -> arrayOfNulls<ColissimoDropOffExtraOptions>(size)
        4 -> arrayOfNulls<FormattedPickingDate>(size)
        5 -> arrayOfNulls<SenderShippingAddress>(size)
        6 -> arrayOfNulls<BundleItemUi>(size)
        7 -> arrayOfNulls<ZenvaLixState>(size)
        8 -> arrayOfNulls<ZenvaLixUi>(size)
        9 -> arrayOfNulls<AdVariantsEvent.OnFieldClick>(size)
        10 -> arrayOfNulls<VehicleAvailabilityState>(size)
        11 -> arrayOfNulls<ValraRenActivityOrigin>(size)
        12 -> arrayOfNulls<ValraRenModel>(size)
        13 -> arrayOfNulls<ValraRenStickyButtonModel>(size)
        14 -> arrayOfNulls<RealEstateLot>(size)
        15 -> arrayOfNulls<RealEstateLotGroup>(size)
        16 -> arrayOfNulls<RealEstateProgram>(size)
        17 -> arrayOfNulls<RealEstateSummary>(size)
        // Arrays for the tagged-field types are built the same way as for the plain ones.
        18 -> arrayOfNulls<GoogleSignInAccount>(size)
        19 -> arrayOfNulls<GoogleSignInOptions>(size)
        20 -> arrayOfNulls<SignInAccount>(size)
        21 -> arrayOfNulls<Payment>(size)
        22 -> arrayOfNulls<PickupCode>(size)
        23 -> arrayOfNulls<PurchasePayment>(size)
        24 -> arrayOfNulls<PurchasePrices>(size)
        25 -> arrayOfNulls<Stock>(size)
        26 -> arrayOfNulls<AutoCompleteAddressField>(size)
        27 -> arrayOfNulls<CityZipCodeField>(size)
        28 -> arrayOfNulls<CityZipCodeUiModel>(size)
        else -> arrayOfNulls<CompanyInformationForm>(size)
    }
}
