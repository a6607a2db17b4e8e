/*
 * Qualifier that tells the in-app update Boolean apart from other injected Booleans.
 */
package fr.ixvator.libraries.inappupdate.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IsInAppUpdateEnabled
