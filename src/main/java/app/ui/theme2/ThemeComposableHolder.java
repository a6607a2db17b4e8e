package app.ui.theme2;

import T0.e_2;

import app.jalvanex.mapping.ComposeScreenContent;

public abstract class ThemeComposableHolder {
    public static final e_2 composable;

    static {
        ComposeScreenContent content = new ComposeScreenContent(8);
        composable = new e_2(content, false, 1996255543);
    }

}
