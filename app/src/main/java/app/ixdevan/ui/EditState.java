/*
 * Empty abstract type that declares no fields or methods of its own.
 */
package app.ixdevan.ui;

public abstract class EditState {
}
