/*
 * Wraps a feature name in its own type for enrollment lookups.
 */
package fr.ixvator.usecases.houstonenrollment

import kotlin.jvm.JvmInline

@JvmInline
value class Feature(val name: String)
