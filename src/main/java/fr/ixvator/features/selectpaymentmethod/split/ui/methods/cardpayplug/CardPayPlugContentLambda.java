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
    public final int $r8$classId;
    public final CardPayPlugViewModel $viewModel;
    public final WebView $webView;
    public final boolean $webViewEnabled;
    public final Modifier $modifier;

    /**
     * The changed argument is not stored; the content is always redrawn with a fixed flag value of
     * 1.
     */
    public CardPayPlugContentLambda(CardPayPlugViewModel cardPayPlugViewModel, WebView webView, boolean z, Modifier modifier2, int changed, int i) {
        this.$r8$classId = i;
        this.$viewModel = cardPayPlugViewModel;
        this.$webView = webView;
        this.$webViewEnabled = z;
        this.$modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches of the switch make the same call, so the stored id does not change what
        // gets rendered.
        int i = this.$r8$classId;
        WebView webView = this.$webView;
        boolean z = this.$webViewEnabled;
        CardPayPlugViewModel cardPayPlugViewModel = this.$viewModel;
        Modifier modifier2 = this.$modifier;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Flags are recomputed on each invocation rather than reusing the caller's flags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CardPayPlugComposables.CardPayPlugWebViewContent(cardPayPlugViewModel, webView, z, modifier2, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                CardPayPlugComposables.CardPayPlugWebViewContent(cardPayPlugViewModel, webView, z, modifier2, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
