/*
 * Qualifier that keeps the optional replacement DiscountsAwareness binding apart from the
 * unqualified one.
 */
package fr.ixvator.features.bundlediscountsettings.ui.awareness

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DiscountsAwarenessProvider
