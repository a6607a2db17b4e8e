package app.ui.availability;

import T0.e_2;

import app.jalvanex.mapping.ComposeScreenContent;

/**
 * Holds a single composable built once when the class loads.
 */
public abstract class ModalComposableHolder {
    public static final e_2 composable;

    static {
        // The argument 7 chooses which content variant ComposeScreenContent renders.
        ComposeScreenContent content = new ComposeScreenContent(7);
        composable = new e_2(content, false, 119067109);
    }

}
