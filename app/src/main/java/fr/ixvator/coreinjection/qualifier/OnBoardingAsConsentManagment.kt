package fr.ixvator.coreinjection.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * True if the user has to be asked about the consent when the OnBoarding is run.
 * False otherwise
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OnBoardingAsConsentManagment
