/*
 * Holds one shared ComposableBlock that wraps ScreenContent(21), created once when the class
 * loads.
 */
package app.obrarex.variants2;

import app.ui.compose21.ScreenContent;

import ui.runtime.ComposableBlock;

public abstract class VariantConfig {

    public static final ComposableBlock variantContent = new ComposableBlock(new ScreenContent(21), false, -1698898224);
}
