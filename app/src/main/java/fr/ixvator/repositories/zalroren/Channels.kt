/*
 * Marker annotation with source retention; it carries no members or targets.
 */
package fr.ixvator.repositories.zalroren

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class Channels
