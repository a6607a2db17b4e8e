/*
 * Dagger qualifier that sets the optional PersonalDataTreatmentHandler binding apart from the
 * provided one.
 */
package fr.ixvator.features.dallatra.emailselection

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PersonalDataTreatmentHandlerProvider
