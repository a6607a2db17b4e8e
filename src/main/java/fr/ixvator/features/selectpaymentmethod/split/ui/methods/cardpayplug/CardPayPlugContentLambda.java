/*
 * Re-invokes the card web view composable with captured arguments each time Compose calls it with
 * a composer and a changed-flags value. The view model, web view, enabled flag and modifier are
 * fixed at construction, so every recomposition sees the same values.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import composables.CardPayPlugComposables;

import android.webkit.WebView;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

// Recomposition callback that renders the card web view content again.
public final class CardPayPlugContentLambda implements Function2 {
    /**
     * Chooses the switch branch in invoke; both branches make the same call, so its value does not
     * change behavior.
     */
    public final int $r8$classId;
    public final CardPayPlugViewModel $viewModel;
    public final WebView $webView;
    public final boolean $webViewEnabled;
    public final Modifier $modifier;

    public CardPayPlugContentLambda(CardPayPlugViewModel viewModel, WebView webView, boolean webViewEnabled, Modifier modifier, int changed, int classId) {
        this.$r8$classId = classId;
        this.$viewModel = viewModel;
        this.$webView = webView;
        this.$webViewEnabled = webViewEnabled;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.$r8$classId;
        WebView webView = this.$webView;
        boolean webViewEnabled = this.$webViewEnabled;
        CardPayPlugViewModel viewModel = this.$viewModel;
        Modifier modifier = this.$modifier;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (classId) {
            case 0:
                CardPayPlugComposables.CardPayPlugWebViewContent(viewModel, webView, webViewEnabled, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                CardPayPlugComposables.CardPayPlugWebViewContent(viewModel, webView, webViewEnabled, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
