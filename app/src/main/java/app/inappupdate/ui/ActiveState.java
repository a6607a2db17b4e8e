/*
 * Declares ActiveState, a final subclass of UiState2 that adds no members.
 */
package app.inappupdate.ui;

public final class ActiveState extends UiState2 {}
