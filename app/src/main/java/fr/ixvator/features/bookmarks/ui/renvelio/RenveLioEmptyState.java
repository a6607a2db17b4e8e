/*
 * Final class that declares no fields or methods of its own.
 */
package fr.ixvator.features.bookmarks.ui.renvelio;

public final class RenveLioEmptyState {
}
