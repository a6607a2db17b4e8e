/*
 * Final class with no members; it holds no state and no behavior.
 */
package app.ui.core;

public final class UiHolder {
}
