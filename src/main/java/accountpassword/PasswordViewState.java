/*
 * Exposes a button state, a banner color and a message text for a password view.
 */
package accountpassword;

import app.button.ButtonState;

import app.snackbar.SemanticColor;

public interface PasswordViewState {

    ButtonState getUiState();

    SemanticColor getBanner();

    String getMessage();
}
