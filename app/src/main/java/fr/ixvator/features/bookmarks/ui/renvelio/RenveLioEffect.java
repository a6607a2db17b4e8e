/*
 * Methodless interface; RenveLioShowMessage implements it so it can be typed as an effect.
 */
package fr.ixvator.features.bookmarks.ui.renvelio;

public interface RenveLioEffect {
}
