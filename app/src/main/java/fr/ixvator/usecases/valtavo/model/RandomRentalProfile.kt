/*
 * Builds a full test RentalProfile in which every field has a random default that callers can
 * override one at a time. Nested tenants, guarantors and additional incomes come from the
 * nextTenant, nextGuarantor and nextAdditionalIncome builders. All defaults draw from the shared
 * default Random rather than the receiver.
 */
package fr.ixvator.usecases.valtavo.model

import fr.ixvator.core.Price
import fr.ixvator.core.nextPrice
import fr.ixvator.libraries.standardlibraryextensions.nextEmail
import fr.ixvator.libraries.standardlibraryextensions.nextNumericalString
import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.libraries.standardlibraryextensions.nextStringUrl
import fr.ixvator.libraries.standardlibraryextensions.nextWord
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Because nextInt excludes its upper bound, tenants and guarantors each get one or two entries,
 * additional incomes get zero or one, and both counts fall between 1 and 9. The counts are drawn
 * separately from the lists, so tenantsCount may be 7 while tenants holds only two entries. The
 * phone is "06" followed by eight digits, ten characters in total.
 */
@TestOnly
fun Random.nextRentalProfile(
    name: String = Random.nextWord(10),
    email: String = Random.nextEmail(),
    phone: String = "06"+Random.nextNumericalString(8),
    income: Price = Random.nextPrice(),
    photoUrl: String? = Random.nextStringUrl(),
    recommendationUrl: String? = Random.nextStringUrl(),
    presentation: String? = Random.nextString(150),
    movingInDate: MovingInDate? = MovingInDate.values().random(),
    leaseTerm: LeaseTerm? = LeaseTerm.values().random(),
    professionalStatus: ProfessionalStatus = ProfessionalStatus.values().random(),
    education: String? = Random.nextWord(),
    company: String? = Random.nextWord(),
    businessSector: String? = Random.nextWord(),
    profession: String? = Random.nextWord(),
    // we want at least one tenant
    tenants: List<Tenant> = List(Random.nextInt(1, 3)) { Random.nextTenant() },
    // we want at least one guarantor
    guarantors: List<Guarantor>? = List(Random.nextInt(1, 3)) { Random.nextGuarantor() },
    additionalIncomes: List<AdditionalIncome>? = List(Random.nextInt(0, 2)) { Random.nextAdditionalIncome() },
    warranty: Warranty = Warranty.values().random(),
    tenantsCount: Int = Random.nextInt(1, 10),
    guarantorsCount: Int? = Random.nextInt(1, 10),
) = RentalProfile(
    name = name,
    email = email,
    phone = phone,
    income = income,
    photoUrl = photoUrl,
    recommendationUrl = recommendationUrl,
    presentation = presentation,
    movingInDate = movingInDate,
    leaseTerm = leaseTerm,
    professionalStatus = professionalStatus,
    education = education,
    company = company,
    businessSector = businessSector,
    profession = profession,
    tenants = tenants,
    guarantors = guarantors,
    additionalIncomes = additionalIncomes,
    warranty = warranty,
    tenantsCount = tenantsCount,
    guarantorsCount = guarantorsCount,
)
