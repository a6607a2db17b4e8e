/*
 * Formats the state's annual interest rate as display text.
 */
package fr.ixvator.features.adview.verticals.realestate.loancalculator

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

internal fun AdViewRealEstateLoanCalculatorState.displayAnnualInterestRate(): String {
    // Up to two decimals with none forced, using the default locale's separator: 4f prints 4 and
    // 3.5f prints 3.5.
    return DecimalFormat("0", DecimalFormatSymbols.getInstance()).apply {
        maximumFractionDigits = 2
    }.format(annualInterestRate)
}
