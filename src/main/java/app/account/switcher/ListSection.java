/*
 * Draws one list row as a restartable Compose function. Per-argument change flags decide whether
 * the body runs; the body builds a modifier chain and passes six slot lambdas (title, content
 * text, leading icon, checked state, trailing icon, and items with onAction) to
 * ParcelUtils.WeightedLayout. A remembered ListItemsLambda supplies the semantics block and is
 * rebuilt only when items change. At the end a ListSectionRecompose is registered so the runtime
 * can re-invoke this function on its own.
 */
package app.account.switcher;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose.runtime.ScopeUpdateRecord;

import androidx.compose.ui.Modifier;

import app.ui4.ParcelUtils;

import app.carousel.ComposableSlot;

import app.ui.compose7.ListItemsLambda;

import app.launch.PaymentContent;

import app.order.screens.ComposeContentLambda;

import negotiation.bundle.ui.BundleContentLambda;

import app.image.state.ListSectionRecompose;

import semantics.ClickableHelper;
import semantics.ComposeLayoutFunction;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ListSection {
    public static final void RenderList(int titleRes, String content, Modifier modifier, int leadingIconRes, int trailingIconRes, boolean checked, boolean clickable, String header, ImmutableList items, Function0 onSelect, Function1 onAction, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(-179876222);
        // Each argument gets a slot of flag bits in dirty, where the larger constant marks a
        // changed argument and the smaller one an unchanged argument. The modifier and header
        // slots get fixed values instead of a changed() check.
        int dirty = changed | (composerImpl.changed(titleRes) ? 4 : 2) | (composerImpl.changed(content) ? 32 : 16) | 0x180 | (composerImpl.changed(leadingIconRes) ? 2048 : 1024) | (composerImpl.changed(trailingIconRes) ? 16384 : 8192) | (composerImpl.changed(checked) ? 131072 : 65536) | (composerImpl.changed(clickable) ? 1048576 : 524288) | 0xC00000 | (composerImpl.changed(items) ? 67108864 : 33554432) | (composerImpl.changedInstance(onSelect) ? 536870912 : 268435456);
        // The first int has no room left for onAction, so its flag is kept in a second int: 4 when
        // its instance changed and 2 when it did not.
        int dirtyAction = !composerImpl.changedInstance(onAction) ? 2 : 4;
        String resolvedHeader;
        Modifier resolvedModifier;
        // The body is skipped only when every masked slot reads unchanged and onAction's flag is
        // 2. For example, a changed onAction gives dirtyAction 4, and 4 & 3 is 0, so the body
        // runs.
        if(composerImpl.shouldExecute((0x12492493 & dirty) != 306783378 || (dirtyAction & 3) != 2, dirty & 1)) {
            Modifier baseModifier = Modifier.Companion;
            // Only a clickable row has its base wrapped with onSelect. Either way resolvedModifier
            // keeps the unwrapped Modifier.Companion, and that is what the recompose record
            // receives.
            if(clickable) {
                Modifier clickableModifier = androidx.compose.foundation.a_2.e(baseModifier, false, null, new ComposeLayoutFunction(0), onSelect, 3);
                resolvedModifier = baseModifier;
                baseModifier = clickableModifier;
            }
            else {
                resolvedModifier = baseModifier;
            }
            // This is true only when the items slot holds the changed value, so the semantics
            // lambda is rebuilt on first composition or when items differ.
            boolean itemsChanged = (dirty & 0xE000000) == 67108864;
            Object remembered = composerImpl.rememberedValue();
            if(itemsChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ListItemsLambda(2, items);
                composerImpl.updateRememberedValue(remembered);
            }
            Modifier semanticsModifier = ClickableHelper.semantics(baseModifier, true, ((Function1)remembered));
            ParcelUtils.WeightedLayout(!items.isEmpty() ? androidx.compose.foundation.a_2.j(semanticsModifier, false, 3) : semanticsModifier, ComposableLambdaKt.rememberComposableLambda(1738753475, true, new ComposableSlot(titleRes, 1), composerImpl, 54), ComposableLambdaKt.rememberComposableLambda(-1783171870, true, new ComposeContentLambda(content, 29), composerImpl, 54), ComposableLambdaKt.rememberComposableLambda(-1010129919, true, new ComposableSlot(leadingIconRes, 2), composerImpl, 54), ComposableLambdaKt.rememberComposableLambda(-237087968, true, new PaymentContent(checked, 8), composerImpl, 54), ComposableLambdaKt.rememberComposableLambda(535953983, true, new ComposableSlot(trailingIconRes, 3), composerImpl, 54), ComposableLambdaKt.rememberComposableLambda(1308995934, true, new BundleContentLambda(items, onAction, 5, ((byte)0)), composerImpl, 54), composerImpl, 1797552);
            resolvedHeader = "";
        }
        else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedHeader = header;
        }
        ScopeUpdateRecord scopeUpdateRecord = composerImpl.endRestartGroup();
        if(scopeUpdateRecord != null) {
            scopeUpdateRecord.block = new ListSectionRecompose(titleRes, content, resolvedModifier, leadingIconRes, trailingIconRes, checked, clickable, resolvedHeader, items, onSelect, onAction, changed);
        }
    }
}
