/*
 * Runtime-kept injection qualifier that separates the ConsentWallExcludedActivitiesList binding
 * from others of the same type.
 */
package fr.ixvator.libraries.consentacknowledgementcallback.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ConsentWallExcludedActivitiesList
