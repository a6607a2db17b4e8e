/*
 * Defines a javax.inject scope annotation that is kept at runtime.
 */
package fr.ixvator.common.android.injection.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
