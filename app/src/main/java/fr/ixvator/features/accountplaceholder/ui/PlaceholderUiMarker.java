/*
 * Declares an empty interface that adds no methods or state to its implementers.
 */
package fr.ixvator.features.accountplaceholder.ui;

public interface PlaceholderUiMarker {}
