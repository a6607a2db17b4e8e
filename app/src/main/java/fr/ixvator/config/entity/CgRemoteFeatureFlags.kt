/*
 * Empty singleton with no members; the annotation silences unused-declaration warnings.
 */
package fr.ixvator.config.entity

@Suppress("unused")
object CgRemoteFeatureFlags
