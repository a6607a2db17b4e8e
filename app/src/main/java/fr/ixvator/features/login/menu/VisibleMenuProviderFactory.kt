/*
 * Qualifier that selects the MenuProviderFactory producing menus with a visible quit item.
 */
package fr.ixvator.features.login.menu

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class VisibleMenuProviderFactory
