/*
 * Marks Int values that name an integration display area; it is kept in source only, so nothing
 * checks the value at runtime.
 */
package com.oblera.domain.messaging.ui.integration

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY)
annotation class IntegrationArea
