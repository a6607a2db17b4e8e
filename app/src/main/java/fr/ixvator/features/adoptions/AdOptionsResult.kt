/*
 * Sealed root for ad options outcomes, so each subtype is a known result.
 */
package fr.ixvator.features.adoptions

sealed class AdOptionsResult
