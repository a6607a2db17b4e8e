/*
 * A sealed keyboard event type whose single case asks for the keyboard to be hidden.
 */
package fr.ixvator.libraries.searchfilters

public sealed class KeyboardEvent {

    public data object HideKeyboard : KeyboardEvent()
}
