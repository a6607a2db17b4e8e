/*
 * Packs one of two composable calls into a two-argument function. The constructor chosen sets the
 * mode stored in modifier. invoke casts the stored fields back and forwards them, with the
 * composer from the first argument, to either ScreenRenderer.render or
 * ProfileComposables.visibilityToggleButton. The second invoke argument is ignored, the changed
 * flags are always recomputed from 1, and the result is always UnitValue.INSTANCE.
 */
package app.charts.bars;

import app.compose.internal.ComposableBlock;

import app.compose.runtime.ComposeFlags;

import app.compose.runtime.UiComposer;

import app.compose.screens.ProfileComposables;

import androidx.compose.ui.Modifier;

import app.functions.Lambda0;

import app.functions.Lambda2;

import app.render.ScreenRenderer;

import app.types.FunctionBase;

import app.types.UnitValue;

public final class DualDispatchFunction implements Lambda2 {
    public final boolean content;
    /**
     * Mode selector: 0 for the indicator renderer, 1 for the toggle button; any value other than 0
     * takes the toggle branch.
     */
    public final int modifier;
    /**
     * Holds a PagerIndicator in mode 0 and a String in mode 1. invoke casts it by mode, so a
     * mismatch throws ClassCastException.
     */
    public final Object visible;
    public final FunctionBase value;
    public final Modifier layoutModifier;

    public DualDispatchFunction(PagerIndicator visible, Lambda0 value, Modifier layoutModifier, boolean content, int flags) {
        this.modifier = 0;
        this.visible = visible;
        this.value = value;
        this.layoutModifier = layoutModifier;
        this.content = content;
    }

    public DualDispatchFunction(boolean content, String visible, ComposableBlock value, Modifier layoutModifier, int flags) {
        this.modifier = 1;
        this.content = content;
        this.visible = visible;
        this.value = value;
        this.layoutModifier = layoutModifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The first argument must be a UiComposer; it is passed through unchanged as the composer.
        UiComposer paddingStart = (UiComposer) composerObject;
        switch (this.modifier) {
            case 0: {
                PagerIndicator span = (PagerIndicator) this.visible;
                Lambda0 width = (Lambda0) this.value;
                int stroke = ComposeFlags.updateChangedFlags(1);
                ScreenRenderer.render(span, width, this.layoutModifier, this.content, paddingStart, stroke);
                break;
            }
            default: {
                String upperCase = (String) this.visible;
                ComposableBlock text = (ComposableBlock) this.value;
                int color = ComposeFlags.updateChangedFlags(1);
                ProfileComposables.visibilityToggleButton(this.content, upperCase, text, this.layoutModifier, paddingStart, color);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
