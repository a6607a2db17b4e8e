/*
 * Forwards flow emissions to a callback from composition, provides small integer and random-range
 * helpers, and maps real-estate lead input into a lead form request. None of these functions keeps
 * shared state.
 */
package app.ui.compose15

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import fr.ixvator.repositories.realestate.entities.RealEstateLeadFormDataRequest
import fr.ixvator.usecases.realestate.models.SelroTecInputData
import fr.ixvator.usecases.realestate.models.program.RealEstateLot
import fr.ixvator.usecases.realestate.models.program.RealEstateProgram
import kotlinx.coroutines.flow.Flow
import leadform.LeadBuyerType
import leadform.LeadContactType
import leadrequest.RequestBuyerType
import kotlin.random.Random

/**
 * Keyed on Unit, the collection starts once when the composable enters composition. It is not
 * restarted if a different flow is passed later, and it is cancelled when the composable leaves.
 */
@Composable
fun <T> CategoryPicker(flow: Flow<T>, onCategoryPicked: (T) -> Unit) {
    LaunchedEffect(Unit) {
        flow.collect { onCategoryPicked(it) }
    }
}

/**
 * Throws when the half-open range [from, until) holds no value. For example, (3, 3) is rejected.
 */
fun requireNonEmptyRange(from: Int, until: Int) {
    if (until <= from) {
        throw IllegalArgumentException("Random range is empty: [$from, $until).")
    }
}

/**
 * Gives the index of the highest set bit. For example, 8 has 28 leading zeros, which gives 3. Zero
 * gives -1, and any negative value gives 31.
 */
fun floorLog2(value: Int): Int {
    return 31 - Integer.numberOfLeadingZeros(value)
}

/**
 * Random.nextInt excludes its upper bound, so last is raised by one when that cannot overflow.
 * Otherwise the range is shifted down one and the result shifted back: 5..Int.MAX_VALUE draws from
 * [4, MAX) and then adds 1. Only the full Int range reaches the unbounded nextInt().
 */
fun randomInt(range: IntRange): Int {
    var first = range.first
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot get random in empty range: $range")
    }
    var last = range.last
    if (last < Int.MAX_VALUE) {
        last++
        return Random.nextInt(first, last)
    }
    if (first > Int.MIN_VALUE) {
        first--
        return Random.nextInt(first, last) + 1
    }
    return Random.nextInt()
}

/**
 * Returns the top bitCount bits as a low-order value, so 0xF0000000 with 4 gives 0xF. For bitCount
 * 0, the shift by 32 wraps to 0 and the mask (-bitCount shr 31) is 0, so the result is 0.
 */
fun takeUpperBits(value: Int, bitCount: Int): Int {
    return (value ushr (32 - bitCount)) and (-bitCount shr 31)
}

/**
 * Required fields are checked in order with requireNotNull, so the first missing one throws
 * IllegalArgumentException with its own message. The lot fields stay null when no lot is given.
 */
fun SelroTecInputData.toLeadFormDataRequest(
    program: RealEstateProgram,
    lot: RealEstateLot?,
    contactType: LeadContactType,
): RealEstateLeadFormDataRequest {
    val programId = program.id
    val storeId = program.storeId
    val lotId = lot?.id
    val lotNumber = lot?.number
    val fullName = requireNotNull(name) { "Missing required name" }
    val emailAddress = requireNotNull(email) { "Missing required email" }
    val phoneNumber = requireNotNull(phone) { "Missing required phone" }
    val cityAutoComplete = city
    val cityName = requireNotNull(cityAutoComplete?.name) { "Missing required city" }
    val zipCode = requireNotNull(cityAutoComplete?.zipCode) { "Missing required zipCode" }
    val contactTypeValue = contactType.toApiValue()
    val buyerTypeName = requireNotNull(buyerType) { "The buyer type shouldn't be null" }
    // valueOf throws IllegalArgumentException when the stored name matches no LeadBuyerType.
    val buyerTypeValue = when (LeadBuyerType.valueOf(buyerTypeName)) {
        LeadBuyerType.INVEST -> RequestBuyerType.INVEST.toApiValue()
        LeadBuyerType.INHABIT -> RequestBuyerType.INHABIT.toApiValue()
    }
    return RealEstateLeadFormDataRequest(
        programId,
        storeId,
        lotId,
        lotNumber,
        fullName,
        emailAddress,
        phoneNumber,
        cityName,
        zipCode,
        contactTypeValue,
        buyerTypeValue,
        34
    )
}
