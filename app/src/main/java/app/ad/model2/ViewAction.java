/*
 * Empty abstract base shared by action values such as ActionType and OpenGallery.
 */
package app.ad.model2;

public abstract class ViewAction {
}
