package com.oblera.domain.messaging.utils

/**
 * Idle while the keyboard is in the state chosen with setIdlingWhenKeyboardShown; the
 * KeyboardAwareRelativeLayout reports each change of state.
 */
class KeyboardIdlingResource : BooleanIdlingResource(IdlingResourcesManager.KEYBOARD_RESOURCE_NAME) {

    private var idlingWhenKeyboardShown = false

    fun setIdlingWhenKeyboardShown(idlingWhenKeyboardShown: Boolean) {
        this.idlingWhenKeyboardShown = idlingWhenKeyboardShown
    }

    fun keyboardShown() = if (idlingWhenKeyboardShown) stop() else working()

    fun keyboardHide() = if (idlingWhenKeyboardShown) working() else stop()
}
