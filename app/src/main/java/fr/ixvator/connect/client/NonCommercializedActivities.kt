package fr.ixvator.connect.client

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * This annotation is used to identify non commercialized activities.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NonCommercializedActivities
