/*
 * Dagger qualifier that marks the injected set of in-app update activity classes.
 */
package fr.ixvator.features.inappupdate.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class InAppUpdateActivities
