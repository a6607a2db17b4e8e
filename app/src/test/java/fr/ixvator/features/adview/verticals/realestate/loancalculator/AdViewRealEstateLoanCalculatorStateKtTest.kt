/*
 * Checks displayAnnualInterestRate under two default locales. Only the rate matters, so the state
 * helper leaves every other field null or fixed.
 */
package fr.ixvator.features.adview.verticals.realestate.loancalculator

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class AdViewRealEstateLoanCalculatorStateKtTest {

    /**
     * Locale.setDefault is JVM-wide, so the original is saved and restored after each test;
     * otherwise the French or US formatting would leak into other tests.
     */
    private lateinit var defaultLocale: Locale

    @Before
    fun setUp() {
        defaultLocale = Locale.getDefault()
    }

    @After
    fun tearDown() {
        Locale.setDefault(defaultLocale)
    }

    private fun state(rate: Float) = AdViewRealEstateLoanCalculatorState(
        price = null,
        personalContribution = null,
        loanDuration = 20f,
        annualInterestRate = rate,
        monthlyPayments = null,
        loanAmount = null,
        interestCost = null,
        notaryFees = null,
        isNewProperty = false,
        partnerName = null,
    )

    @Test
    fun `the rate shows at most two decimals, without trailing zeros, in the user's locale`() {
        Locale.setDefault(Locale.FRANCE)
        assertEquals("3,5", state(3.5f).displayAnnualInterestRate())
        assertEquals("4", state(4.0f).displayAnnualInterestRate())

        Locale.setDefault(Locale.US)
        // 3.456 keeps two decimals and rounds the last one up to 3.46. Above, 4.0 drops its zeros
        // entirely, and 3.5 keeps one decimal with a comma in French.
        assertEquals("3.46", state(3.456f).displayAnnualInterestRate())
    }
}
