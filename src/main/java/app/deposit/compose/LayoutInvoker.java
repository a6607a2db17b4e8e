/*
 * Compose callback that renders a captured String, Modifier and boolean through one of six
 * composables selected by kind. Kinds 0 to 4 map to fixed targets, and any other value falls to
 * SearchBar. Each branch passes the same five arguments in the order changed mask, composer,
 * modifier, text, boolean. The mask comes from a constant per branch, not from the incoming
 * changed integer.
 */
package app.deposit.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.composables2.SelectFilterComposables;

import app.ui.support.LoadingTextUi;

import velvelix.ui.BundleBottomBarKt;

import app.binding3.TextInputFieldsKt;

import app.search.ui.SearchBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable callback that passes a captured text, modifier and boolean flag to the
 * composable selected by {@code kind}.
 */
public final class LayoutInvoker implements Function2 {

    public final String text;
    /**
     * Passed unchanged to the selected composable; no branch here tests it.
     */
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * Selects the target composable; values outside 0 to 4 reach SearchBar.
     */
    public final int kind;

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        switch (kind) {
            case 0: {
                // Kind 0 passes 7 to RecomposeScopeImplKt.z, while the other kinds pass 1.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                DepositScreensKt.IconMessage(updatedFlags, composer, modifier, text, enabled);
                return Unit.INSTANCE;
            }

            case 1: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                SelectFilterComposables.Header(updatedFlags, composer, modifier, text, enabled);
                return Unit.INSTANCE;
            }

            case 2: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                LoadingTextUi.LoadingText(updatedFlags, composer, modifier, text, enabled);
                return Unit.INSTANCE;
            }

            case 3: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BundleBottomBarKt.BundleBottomBar(updatedFlags, composer, modifier, text, enabled);
                return Unit.INSTANCE;
            }

            case 4: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                TextInputFieldsKt.TextInputField(updatedFlags, composer, modifier, text, enabled);
                return Unit.INSTANCE;
            }

            // Negative kinds and any value above 4 end up here.
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                SearchBarKt.SearchBar(updatedFlags, composer, modifier, text, enabled);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixed to kind 0, so instances built here always render IconMessage; the arguments arrive in
     * the order modifier, boolean, text.
     */
    public LayoutInvoker(Modifier modifier, boolean enabled, String text, int i) {
        this.kind = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.text = text;
    }

    /**
     * General form in which the last argument picks the kind; passing 0 here also reaches
     * IconMessage.
     */
    public LayoutInvoker(String text, boolean enabled, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.text = text;
        this.enabled = enabled;
        this.modifier = modifier;
    }
}
