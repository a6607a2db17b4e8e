/*
 * Empty abstract layer between Moderation and PictureState, with no added state.
 */
package app.moderation;

public abstract class ModerationBase extends PictureState {
}
