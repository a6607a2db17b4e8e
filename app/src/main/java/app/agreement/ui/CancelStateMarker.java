/*
 * Declares no members, so any class can implement it purely as a type tag.
 */
package app.agreement.ui;

public interface CancelStateMarker {}
