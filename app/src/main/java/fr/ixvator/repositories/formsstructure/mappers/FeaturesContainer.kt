/*
 * Sealed base type shared by the map and list feature containers.
 */
package fr.ixvator.repositories.formsstructure.mappers

internal sealed class FeaturesContainer
