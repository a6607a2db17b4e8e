/*
 * Enum with two roles; LoginFlowLambda kind 0 casts its step slot to this type.
 */
package app.ui.compose;

public enum ScreenRole {
    SUPPORT,
    MAIN
}
