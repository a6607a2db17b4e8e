/*
 * Qualifier for the optional ConsentDialogComposable binding, kept at runtime.
 */
package fr.ixvator.features.consentdialog.injection

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ConsentDialogComposableProvider
