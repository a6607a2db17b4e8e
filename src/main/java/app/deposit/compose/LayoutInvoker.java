package app.deposit.compose;

import L0.l;
import L0.w_2;

import Y0.r_2;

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
    public final boolean enabled;
    public final r_2 modifier;
    public final int kind;

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // The second argument is only null-checked here; the flags come from the constants below.
        l composer = (l) arg1;
        ((Integer) arg2).getClass();
        switch (kind) {
            case 0: {
                // Kind 0 passes 7 to w_2.z, while the other kinds pass 1.
                int updatedFlags = w_2.z(7);
                DepositScreensKt.IconMessage(updatedFlags, composer, modifier, text, enabled);
                return Unit.INSTANCE;
            }

            case 1: {
                int updatedFlags = w_2.z(1);
                SelectFilterComposables.Header(updatedFlags, composer, modifier, text, enabled);
                return Unit.INSTANCE;
            }

            case 2: {
                int updatedFlags = w_2.z(1);
                LoadingTextUi.LoadingText(updatedFlags, composer, modifier, text, enabled);
                return Unit.INSTANCE;
            }

            case 3: {
                int updatedFlags = w_2.z(1);
                BundleBottomBarKt.BundleBottomBar(updatedFlags, composer, modifier, text, enabled);
                return Unit.INSTANCE;
            }

            case 4: {
                int updatedFlags = w_2.z(1);
                TextInputFieldsKt.TextInputField(updatedFlags, composer, modifier, text, enabled);
                return Unit.INSTANCE;
            }

            default: {
                int updatedFlags = w_2.z(1);
                SearchBarKt.SearchBar(updatedFlags, composer, modifier, text, enabled);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This constructor always selects kind 0 and ignores the final int.
     */
    public LayoutInvoker(r_2 modifier, boolean z, String str, int i) {
        this.kind = 0;
        this.modifier = modifier;
        this.enabled = z;
        this.text = str;
    }

    /**
     * The final int selects the composable, and values past 4 fall through to SearchBar.
     */
    public LayoutInvoker(String str, boolean z, r_2 modifier, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.enabled = z;
        this.modifier = modifier;
    }
}
