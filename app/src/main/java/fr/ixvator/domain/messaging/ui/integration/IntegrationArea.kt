package fr.ixvator.domain.messaging.ui.integration

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Annotation for the location you want to display the service.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY)
annotation class IntegrationArea

/**
 * Area where the service will be displayed.
 * The service will be displayed in the mobile input action bar.
 */
public const val INPUT_ACTION_AREA = 0

/**
 * Area where the service will be displayed.
 * The service will be displayed at the right the input action bar.
 */
public const val REPLY_BAR_AREA = 1
