/*
 * Injection qualifier for the Boolean that allows exempt visitor mode.
 */
package fr.ixvator.repositories.privacyvisitormode

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IsExemptModeAllowed
