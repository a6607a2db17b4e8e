/*
 * Extension helpers derive a room count, sale fees and two rent-control flags from FormAnswer
 * single answers. Missing or non-numeric answers count as zero or false.
 */
package realestate2

import fr.ixvator.core.Price
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.priceInCentsOrNull
import fr.ixvator.domains.obvenex.models.form.singleAnswerOrNull
import priceformat.toPriceOrNull
import java.math.RoundingMode
import kotlin.math.max

fun FormAnswer.computeRoomsCount(roomsCountCehDetailsAnswer: FormAnswer): Int {
    val currentValue = singleAnswerOrNull()?.toIntOrNull() ?: 0
    val nonRoomsCount = roomsCountCehDetailsAnswer.singleAnswerOrNull()?.toIntOrNull() ?: 0

    // Clamped at 0, so 5 rooms minus 2 gives 3, but 2 minus 5 gives 0.
    return max(0, currentValue - nonRoomsCount)
}

fun FormAnswer.computeFees(priceExceptFeesAnswer: FormAnswer): RealEstateSaleFees {
    val salePrice = singleAnswerOrNull()?.toPriceOrNull() ?: Price.Zero
    val priceExceptFees = priceExceptFeesAnswer.singleAnswerOrNull()?.toPriceOrNull() ?: Price.Zero
    val (negotiatedFeesPercentage, fees) = when {
        // Fees are only computed when both prices are non-zero and the price except fees does not
        // exceed the sale price. Otherwise 0 percent and Price.Zero are returned.
        salePrice != Price.Zero && priceExceptFees <= salePrice && priceExceptFees != Price.Zero -> {
            val fees = salePrice.minus(priceExceptFees)
                .takeIf { it >= Price.Zero } ?: Price.Zero
            // The percentage is relative to the price except fees: sale 250 and except-fees 200
            // give fees 50 and 25.0.
            fees.amount.toDouble().div(priceExceptFees.amount)
                .times(100) to fees
        }
        else -> 0.0 to Price.Zero
    }

    // Rounded half-up to two decimals, so 33.333... becomes 33.33.
    val negotiatedFeePercentageTruncated =
        negotiatedFeesPercentage.toBigDecimal().setScale(2, RoundingMode.HALF_UP).toFloat()
    return RealEstateSaleFees(fees, negotiatedFeePercentageTruncated)
}

fun FormAnswer?.computeRentalAdIsControlled(rentalAdStatusAnswers: FormAnswer?): Pair<Boolean, Boolean> {
    val designOfPriceAnswer: Long? = this?.priceInCentsOrNull()
    // True only when the price in cents is exactly 0. A null receiver gives false.
    val isRentalAdAtLegalPrice = designOfPriceAnswer == 0L
    val doesLandlordPersonallyExemptRental = rentalAdStatusAnswers?.singleAnswerOrNull() == "76"

    return isRentalAdAtLegalPrice to doesLandlordPersonallyExemptRental
}
