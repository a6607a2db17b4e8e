/*
 * Error state contract that adds a code, a message and a SemanticColor to the state marker.
 */
package zalvavik.ui;

import app.snackbar.SemanticColor;

public interface ZalvaVikErrorState extends ZalvaVikState {
    String getCode();

    SemanticColor getSemanticColor();

    String getMessage();
}
