package fr.ixvator.connect.client

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * [WebAuthViewModel] factory annotation
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class WebAuthViewModelFactory
