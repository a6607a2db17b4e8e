/*
 * Rebuilds a family of unrelated model objects from an Android Parcel, with the integer given at
 * construction choosing the type, so one class can act as the Parcelable.Creator for many models.
 * Each branch of createFromParcel reads fields in the exact order the matching writer stored them.
 * A nonzero int acts as a presence flag before optional values, and an element count comes before
 * each list. Nested models are rebuilt by calling their own CREATOR objects on the same parcel, so
 * the read position is shared and moves forward in sequence. newArray uses the same arity mapping,
 * so both methods must change together when a type is added or renumbered.
 */
package pelnevik

import geo.CountryCode2
import app.dispatch.ParcelListReader
import app.tax.form.OperationResult
import dac7.form.ui.AddressType
import dac7.form.ui.VelneTorType
import util.checks.Preconditions
import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.features.zalvavo.models.widgets.UIInfo
import com.fenlelia.libraries.dac7.form.Dac7FormScreenState
import com.fenlelia.libraries.dac7.form.v2.CityZipCodeUiState
import com.fenlelia.libraries.dac7.form.v2.CountryVelneTor
import com.fenlelia.libraries.dac7.form.v2.CountryOfBirth
import com.fenlelia.libraries.dac7.form.v2.Dac7FormError
import com.fenlelia.libraries.dac7.form.v2.FiscalCountry
import com.fenlelia.libraries.dac7.form.v2.PlaceOfBirth
import com.fenlelia.libraries.dac7.form.v2.views.cityzipcode.CityZipCode
import com.fenlelia.libraries.dac7.form.v2.Dac7FormScreenState as Dac7FormScreenStateV2
import com.adyen.checkout.adyen3ds2.internal.data.model.ChallengeToken
import com.adyen.checkout.adyen3ds2.internal.data.model.FingerprintToken
import com.adyen.checkout.adyen3ds2.internal.data.model.SubmitFingerprintRequest
import com.adyen.checkout.adyen3ds2.internal.data.model.SubmitFingerprintResponse
import com.adyen.checkout.components.core.action.Action
import fr.ixvator.core.Price
import fr.ixvator.features.deletead.models.DeletionPage
import fr.ixvator.features.selvirio.entities.AdHeaderInfo
import fr.ixvator.libraries.dalrotix.core.ClassifiedData
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.dralatra.model.AdditionalIncome
import fr.ixvator.libraries.dralatra.model.AdditionalIncomeType
import fr.ixvator.libraries.dralatra.model.EnabledFeature
import fr.ixvator.libraries.dralatra.model.Guarantor
import fr.ixvator.libraries.dralatra.model.LeaseTerm
import fr.ixvator.libraries.dralatra.model.MovingInDate
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus
import fr.ixvator.libraries.dralatra.model.RentalProfile
import fr.ixvator.libraries.dralatra.model.RentalProfileDocument
import fr.ixvator.libraries.dralatra.model.RentalProfileDocumentStatus
import fr.ixvator.libraries.dralatra.model.RentalProfileUIModel
import fr.ixvator.libraries.dralatra.model.Tenant
import fr.ixvator.libraries.dralatra.model.TypeOfDisplay
import fr.ixvator.libraries.dralatra.model.Warranty
import java.time.ZonedDateTime

/** Parcelable creator shared by several models; [arity] selects the type that is read or allocated. */
class MultiParcelCreator(val arity: Int) : Parcelable.Creator<Any> {
    /**
     * Reads one object of the type chosen by arity, starting at the parcel's current position.
     * Each arity from 0 to 28 has its own branch; every other value, negatives included, builds a
     * DeletionPage.Holidays.WithOnlineBooking. A read out of step with the writer shifts every
     * later field, so a wrong order usually shows up as garbage values or an exception further
     * down rather than at the faulty read.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (arity) {
        0 -> UIInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let {
                // The third UIInfo value is a nullable Boolean stored as two ints, a flag and then
                // the value: 1,0 gives false, 1,5 gives true, and a lone 0 gives null without
                // consuming a second int.
                parcel.readInt() != 0
            }
        )
        
        1 -> Dac7FormScreenState(
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let {
                // The enum name is read only when the flag is nonzero; a null string there fails
                // at the !! before valueOf runs.
                OperationResult.valueOf(parcel.readString()!!)
            },
            parcel.readInt().let { it != 0 },
            parcel.readInt().let { it != 0 }
        )
        
        // Values go into locals first because the parcel stores the three strings before the two
        // ints, while the constructor takes the ints first; reordering these reads would shift
        // every field.
        2 -> {
            val date = parcel.readString()
            val title = parcel.readString()
            val thumb = parcel.readString()
            val adId = parcel.readInt()
            val slot = parcel.readInt()
            AdHeaderInfo(adId, slot, date, title, thumb)
        }
        
        // Arguments are read inline from left to right, so the parcel holds an int, a long, then
        // three strings in this order.
        3 -> ClassifiedData(
            parcel.readInt(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        
        // Enums are carried by name, so the written string must match a constant; a null string
        // fails at the !!.
        4 -> UserJourney.valueOf(parcel.readString()!!)
        
        5 -> {
            val cityValue = parcel.readString()
            // The selected entry is optional and, when its flag is set, is rebuilt by
            // CityZipCode's own creator from the same parcel position.
            val selectedCityZipCode = parcel.readInt().takeIf { it != 0 }?.let {
                CityZipCode.CREATOR.createFromParcel(parcel)
            }
            // A list is stored as an element count followed by the elements; a count of 0 skips
            // the loop and leaves the list empty.
            val cityZipCodeCount = parcel.readInt()
            val cityZipCodes = ArrayList<CityZipCode>(cityZipCodeCount)
            var i = 0
            while (i != cityZipCodeCount) {
                // readNext receives the current index and returns the next one; the loop stops
                // only when that index equals the count exactly, so the returned index has to land
                // on the count.
                i = ParcelListReader.readNext(CityZipCode.CREATOR, parcel, cityZipCodes, i, 1)
            }
            CityZipCodeUiState(
                cityValue,
                selectedCityZipCode,
                Preconditions.toListOrDefault(cityZipCodes),
                parcel.readInt().takeIf { it != 0 }?.let {
                    AddressType.valueOf(parcel.readString()!!)
                }
            )
        }
        
        6 -> CountryVelneTor(
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let {
                // The nested FiscalCountry is read through its creator only after a nonzero flag;
                // a zero flag leaves it null and consumes nothing more.
                FiscalCountry.CREATOR.createFromParcel(parcel)
            },
            parcel.readString(),
            parcel.readInt().let { it != 0 },
            parcel.readInt().takeIf { it != 0 }?.let {
                // This uses the same flag-then-name scheme as the other optional enums; a zero
                // flag leaves the last field null.
                VelneTorType.valueOf(parcel.readString()!!)
            }
        )
        
        7 -> CountryOfBirth(
            parcel.readString(),
            parcel.readString()
        )
        
        8 -> {
            val firstName = parcel.readString()
            val lastName = parcel.readString()
            // The date of birth is an optional long behind an int flag; with a flag of 0, nothing
            // more is read and the value is null.
            val dateOfBirth = parcel.readInt().takeIf { it != 0 }?.let {
                parcel.readLong()
            }
            val email = parcel.readString()
            // Unlike most nested values here, the city and zip code state has no presence flag, so
            // the writer must always include it.
            val cityZipCodeUiState = CityZipCodeUiState.CREATOR.createFromParcel(parcel)
            val fiscalCountryCount = parcel.readInt()
            val fiscalCountryList = ArrayList<FiscalCountry>(fiscalCountryCount)
            var i = 0
            while (i != fiscalCountryCount) {
                i = ParcelListReader.readNext(FiscalCountry.CREATOR, parcel, fiscalCountryList, i, 1)
            }
            // Each counted list is read in full before the next field, in the order fiscal
            // countries, country numbers, place of birth, countries of birth, which is also the
            // constructor's argument order.
            val fiscalCountries = Preconditions.toListOrDefault(fiscalCountryList)
            val countryVelneTorCount = parcel.readInt()
            val countryFiscalNumbers = ArrayList<CountryVelneTor>(countryVelneTorCount)
            var j = 0
            while (j != countryVelneTorCount) {
                j = ParcelListReader.readNext(CountryVelneTor.CREATOR, parcel, countryFiscalNumbers, j, 1)
            }
            val countryVelneTorList = Preconditions.toListOrDefault(countryFiscalNumbers)
            // Place of birth, like the city state above, is read without a flag and is therefore
            // always present in the parcel.
            val placeOfBirth = PlaceOfBirth.CREATOR.createFromParcel(parcel)
            val countryOfBirthCount = parcel.readInt()
            val countriesOfBirth = ArrayList<CountryOfBirth>(countryOfBirthCount)
            var k = 0
            while (k != countryOfBirthCount) {
                k = ParcelListReader.readNext(CountryOfBirth.CREATOR, parcel, countriesOfBirth, k, 1)
            }
            val countryOfBirthList = Preconditions.toListOrDefault(countriesOfBirth)
            // The remaining arguments are read inline from left to right, so their order is the
            // parcel order: two flags, a parcelable error, five more flags, then an optional int.
            Dac7FormScreenStateV2(
                firstName,
                lastName,
                dateOfBirth,
                email,
                cityZipCodeUiState,
                fiscalCountries,
                countryVelneTorList,
                placeOfBirth,
                countryOfBirthList,
                parcel.readInt().let { it != 0 },
                parcel.readInt().let { it != 0 },
                parcel.readParcelable<Dac7FormError>(Dac7FormScreenStateV2::class.java.classLoader),
                parcel.readInt().let { it != 0 },
                parcel.readInt().let { it != 0 },
                parcel.readInt().let { it != 0 },
                parcel.readInt().let { it != 0 },
                parcel.readInt().let { it != 0 },
                parcel.readInt().takeIf { it != 0 }?.let {
                    // The last value is a nullable int stored as a flag and then the value: 1,3
                    // gives 3, and a lone 0 gives null.
                    parcel.readInt()
                }
            )
        }
        
        // The country code is stored as a Serializable; a null or a different type fails at the as
        // cast, because the target type is not nullable.
        9 -> FiscalCountry(
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as CountryCode2
        )
        
        10 -> PlaceOfBirth(
            parcel.readInt().takeIf { it != 0 }?.let {
                // The country of birth inside a place of birth is optional, unlike the place of
                // birth in branch 8, which is always written.
                CountryOfBirth.CREATOR.createFromParcel(parcel)
            },
            parcel.readString(),
            parcel.readInt().let { it != 0 },
            parcel.readInt().let { it != 0 }
        )
        
        // The price is read with readParcelable, which finds the stored class itself, so no
        // separate flag is written for it; the class loader is only used to locate that class.
        11 -> AdditionalIncome(
            parcel.readParcelable<Price>(AdditionalIncome::class.java.classLoader),
            parcel.readInt().takeIf { it != 0 }?.let {
                AdditionalIncomeType.CREATOR.createFromParcel(parcel)
            }
        )
        
        // This is a bare enum carried by its name string, as in branches 13, 15, 16, 17, 20, 23
        // and 24.
        12 -> AdditionalIncomeType.valueOf(parcel.readString()!!)
        
        13 -> EnabledFeature.valueOf(parcel.readString()!!)
        
        // A guarantor holds an optional price, an optional professional status and a counted list
        // of additional incomes, each rebuilt by AdditionalIncome's creator.
        14 -> {
            val income = parcel.readParcelable<Price>(Guarantor::class.java.classLoader)
            val professionalStatus = parcel.readInt().takeIf { it != 0 }?.let {
                ProfessionalStatus.CREATOR.createFromParcel(parcel)
            }
            val additionalIncomeCount = parcel.readInt()
            val additionalIncomes = ArrayList<AdditionalIncome>(additionalIncomeCount)
            var i = 0
            while (i != additionalIncomeCount) {
                i = ParcelListReader.readNext(AdditionalIncome.CREATOR, parcel, additionalIncomes, i, 1)
            }
            Guarantor(income, professionalStatus, additionalIncomes)
        }
        
        15 -> LeaseTerm.valueOf(parcel.readString()!!)
        
        16 -> MovingInDate.valueOf(parcel.readString()!!)
        
        17 -> ProfessionalStatus.valueOf(parcel.readString()!!)
        
        // The seven strings are read into locals in written order, before the optional move-in
        // date and lease term.
        18 -> {
            val tenantName = parcel.readString()
            val contactEmail = parcel.readString()
            val contactPhone = parcel.readString()
            val zipCode = parcel.readString()
            val photoUrl = parcel.readString()
            val presentation = parcel.readString()
            val nationality = parcel.readString()
            val movingInDate = parcel.readInt().takeIf { it != 0 }?.let {
                MovingInDate.CREATOR.createFromParcel(parcel)
            }
            val leaseTerm = parcel.readInt().takeIf { it != 0 }?.let {
                LeaseTerm.CREATOR.createFromParcel(parcel)
            }
            val tenantCount = parcel.readInt()
            val tenants = ArrayList<Tenant>(tenantCount)
            var i = 0
            while (i != tenantCount) {
                i = ParcelListReader.readNext(Tenant.CREATOR, parcel, tenants, i, 1)
            }
            // Guarantors differ from tenants: their list has its own presence flag before the
            // count, so a 0 flag gives null rather than an empty list, while the tenant count is
            // always present.
            val guarantors = if (parcel.readInt() == 0) {
                null
            } else {
                val guarantorCount = parcel.readInt()
                val guarantorList = ArrayList<Guarantor>(guarantorCount)
                var j = 0
                while (j != guarantorCount) {
                    j = ParcelListReader.readNext(Guarantor.CREATOR, parcel, guarantorList, j, 1)
                }
                guarantorList
            }
            // Warranty has no flag and is always read through its creator.
            val warranty = Warranty.CREATOR.createFromParcel(parcel)
            // The occupants count is a plain int, but the children count after it is optional and
            // stored as a flag followed by the value.
            val occupantsCount = parcel.readInt()
            val childrenCount = parcel.readInt().takeIf { it != 0 }?.let {
                parcel.readInt()
            }
            val enabledFeatureCount = parcel.readInt()
            val enabledFeatures = ArrayList<EnabledFeature>(enabledFeatureCount)
            var k = 0
            while (k != enabledFeatureCount) {
                k = ParcelListReader.readNext(EnabledFeature.CREATOR, parcel, enabledFeatures, k, 1)
            }
            RentalProfile(
                tenantName,
                contactEmail,
                contactPhone,
                zipCode,
                photoUrl,
                presentation,
                nationality,
                movingInDate,
                leaseTerm,
                tenants,
                guarantors,
                warranty,
                occupantsCount,
                childrenCount,
                Preconditions.toListOrDefault(enabledFeatures)
            )
        }
        
        // A document holds only its status, read through the status creator with no flag.
        19 -> RentalProfileDocument(
            RentalProfileDocumentStatus.CREATOR.createFromParcel(parcel)
        )
        
        20 -> RentalProfileDocumentStatus.valueOf(parcel.readString()!!)
        
        // The profile is rebuilt in full first, then two ZonedDateTime values are read as
        // Serializable around an optional document; both casts fail on null because the target
        // types are not nullable.
        21 -> RentalProfileUIModel(
            RentalProfile.CREATOR.createFromParcel(parcel),
            parcel.readSerializable() as ZonedDateTime,
            parcel.readInt().takeIf { it != 0 }?.let {
                RentalProfileDocument.CREATOR.createFromParcel(parcel)
            },
            parcel.readSerializable() as ZonedDateTime
        )
        
        // A tenant starts with the same three fields in the same order as a guarantor, followed by
        // five strings.
        22 -> {
            val income = parcel.readParcelable<Price>(Tenant::class.java.classLoader)
            val professionalStatus = parcel.readInt().takeIf { it != 0 }?.let {
                ProfessionalStatus.CREATOR.createFromParcel(parcel)
            }
            val additionalIncomeCount = parcel.readInt()
            val additionalIncomes = ArrayList<AdditionalIncome>(additionalIncomeCount)
            var i = 0
            while (i != additionalIncomeCount) {
                i = ParcelListReader.readNext(AdditionalIncome.CREATOR, parcel, additionalIncomes, i, 1)
            }
            Tenant(
                income,
                professionalStatus,
                additionalIncomes,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }
        
        23 -> TypeOfDisplay.valueOf(parcel.readString()!!)
        
        24 -> Warranty.valueOf(parcel.readString()!!)
        
        // These 3DS2 models from the Adyen library are flat lists of nullable strings, read in
        // constructor order.
        25 -> ChallengeToken(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        
        26 -> FingerprintToken(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        
        27 -> SubmitFingerprintRequest(
            parcel.readString(),
            parcel.readString()
        )
        
        // The action is read as a parcelable that records its own class, and it may be null; the
        // two strings follow it.
        28 -> SubmitFingerprintResponse(
            parcel.readParcelable<Action>(SubmitFingerprintResponse::class.java.classLoader),
            parcel.readString(),
            parcel.readString()
        )
        
        else -> DeletionPage.Holidays.WithOnlineBooking(
            parcel.readInt().let { it != 0 }
        )
    }
    
    /**
     * Allocates a null-filled array whose element type follows the same arity mapping as
     * createFromParcel, so both methods must give the same type for a given arity. For example,
     * arity 18 gives an Array<RentalProfile?> of the requested size, and the else branch again
     * covers every arity outside 0 to 28.
     */
    override fun newArray(size: Int): Array<out Any?> = when (arity) {
        0 -> arrayOfNulls<UIInfo>(size)
        
        1 -> arrayOfNulls<Dac7FormScreenState>(size)
        
        2 -> arrayOfNulls<AdHeaderInfo>(size)
        
        3 -> arrayOfNulls<ClassifiedData>(size)
        
        4 -> arrayOfNulls<UserJourney>(size)
        
        5 -> arrayOfNulls<CityZipCodeUiState>(size)
        
        6 -> arrayOfNulls<CountryVelneTor>(size)
        
        7 -> arrayOfNulls<CountryOfBirth>(size)
        
        8 -> arrayOfNulls<Dac7FormScreenStateV2>(size)
        
        9 -> arrayOfNulls<FiscalCountry>(size)
        
        10 -> arrayOfNulls<PlaceOfBirth>(size)
        
        11 -> arrayOfNulls<AdditionalIncome>(size)
        
        12 -> arrayOfNulls<AdditionalIncomeType>(size)
        
        13 -> arrayOfNulls<EnabledFeature>(size)
        
        14 -> arrayOfNulls<Guarantor>(size)
        
        15 -> arrayOfNulls<LeaseTerm>(size)
        
        16 -> arrayOfNulls<MovingInDate>(size)
        
        17 -> arrayOfNulls<ProfessionalStatus>(size)
        
        18 -> arrayOfNulls<RentalProfile>(size)
        
        19 -> arrayOfNulls<RentalProfileDocument>(size)
        
        20 -> arrayOfNulls<RentalProfileDocumentStatus>(size)
        
        21 -> arrayOfNulls<RentalProfileUIModel>(size)
        
        22 -> arrayOfNulls<Tenant>(size)
        
        23 -> arrayOfNulls<TypeOfDisplay>(size)
        
        24 -> arrayOfNulls<Warranty>(size)
        
        25 -> arrayOfNulls<ChallengeToken>(size)
        
        26 -> arrayOfNulls<FingerprintToken>(size)
        
        27 -> arrayOfNulls<SubmitFingerprintRequest>(size)
        
        28 -> arrayOfNulls<SubmitFingerprintResponse>(size)
        
        else -> arrayOfNulls<DeletionPage.Holidays.WithOnlineBooking>(size)
    }
}
