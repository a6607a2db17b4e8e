/*
 * Internal exception carrying a fixed message and no cause.
 */
package fr.ixvator.repositories.adoptions.pricing.v4.entity.mapper

internal class NoActivationMethodFound : Exception("No activation method found")
