/*
 * Qualifier for the MenuProviderFactory binding that keeps the quit item visible.
 */
package fr.ixvator.features.dallatra.menu

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class VisibleMenuProviderFactory
