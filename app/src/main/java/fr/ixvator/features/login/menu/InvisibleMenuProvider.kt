/*
 * Qualifier that selects the MenuProvider binding which hides the quit item.
 */
package fr.ixvator.features.login.menu

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class InvisibleMenuProvider
