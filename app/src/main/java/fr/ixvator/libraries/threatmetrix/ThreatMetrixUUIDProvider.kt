/*
 * Qualifier that selects the ThreatMetrix UUID binding, and is kept at runtime.
 */
package fr.ixvator.libraries.threatmetrix

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class ThreatMetrixUUIDProvider
