/*
 * Provides the loan calculator interest rate to the whole app through Hilt, bound as a Float under
 * its qualifier.
 */
package fr.ixvator.features.adview.verticals.realestate.loancalculator.injection

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class AdViewRealEstateLoanCalculatorModule {

    @RealEstateLoanCalculatorInterestRate
    @Provides
    fun providesLoanCalculatorInterestRate(): Float {
        // Fixed constant: every injection receives 4f.
        return 4f
    }
}
