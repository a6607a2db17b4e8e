/*
 * Final class with no members beyond the implicit no-argument constructor.
 */
package app.onlinestatus.ui;

public final class ScreenStub {
}
