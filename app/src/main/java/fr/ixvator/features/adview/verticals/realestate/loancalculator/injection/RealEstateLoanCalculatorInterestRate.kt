/*
 * Tells this injected Float apart from other Float bindings.
 */
package fr.ixvator.features.adview.verticals.realestate.loancalculator.injection

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class RealEstateLoanCalculatorInterestRate
