/*
 * Renders one clickable loading button inside a Compose group. Its click handler is a
 * CloseButtonContent built over a coroutine scope, a sheet state and a mutable state. kind, fixed
 * at construction, selects the string resource handed to CloseButtonContent and is itself passed
 * on to that class. Kind 1 and the default branch read the same resource id but pass 1 and 2
 * respectively. Each branch follows the same sequence: decide whether to run or skip, obtain the
 * cached handler, then emit the button.
 */
package app.booking.compose;

import com.fenlelia.spark.components.bottomsheet.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import app.ui.dialog.DialogComposables;

import app.compose.foundation.ClickableHelper;

import app.resources.StringResources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposeEffectLambda implements Function2 {
    /**
     * Takes the value 0, 1 or any other value. Every value other than 0 and 1 takes the default
     * branch, which passes 2 to CloseButtonContent.
     */
    public final int kind;
    public final CoroutineScope coroutineScope;
    public final SheetState sheetState;
    public final MutableState mutableState;

    public ComposeEffectLambda(CoroutineScope coroutineScope, SheetState sheetState, MutableState mutableState, int kind) {
        this.kind = kind;
        this.coroutineScope = coroutineScope;
        this.sheetState = sheetState;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = ((Number) obj2).intValue();
                    // Compose packs change information in the low bits of the flags, and the group
                    // is only a candidate for skipping when bits 0-1 equal 2. For example, flags 2
                    // gives parametersChanged false, while 0, 1 or 3 give true. shouldExecute also
                    // receives bit 0 and decides between running the body and skipping to the
                    // group end.
                    boolean parametersChanged = (intValue & 3) != 2;
                    int skipFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(parametersChanged, skipFlag)) {
                        String stringResource = StringResources.stringResource(2132084405, composerImpl);
                        // Each changed or changedInstance call compares its value against the
                        // composer's slot table and records it there. The non-short-circuit |
                        // therefore makes every call happen in the same order on every
                        // composition. With ||, an early true result would skip the later calls
                        // and misalign the slots.
                        boolean textChanged = composerImpl.changed(stringResource);
                        CoroutineScope coroutineScope = this.coroutineScope;
                        boolean scopeChanged = textChanged | composerImpl.changedInstance(coroutineScope);
                        SheetState sheetState = this.sheetState;
                        boolean sheetChanged = scopeChanged | composerImpl.changed(sheetState);
                        MutableState mutableState = this.mutableState;
                        boolean invalid = sheetChanged | composerImpl.changed(mutableState);
                        // The handler is remembered across compositions. It is rebuilt only when
                        // the resolved string, scope, sheet state or mutable state changed, or on
                        // the first composition, when the slot holds the Empty marker. Otherwise
                        // the same CloseButtonContent instance is reused, which keeps the
                        // clickable modifier stable.
                        Object remembered = composerImpl.rememberedValue();
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                            CloseButtonContent closeButtonContent = new CloseButtonContent(stringResource, coroutineScope, sheetState, mutableState, 0);
                            composerImpl.updateRememberedValue(closeButtonContent);
                            remembered = closeButtonContent;
                        }
                        Function1 properties = (Function1) remembered;
                        // The cached handler is attached through ClickableHelper.clickable on a
                        // bare Modifier, and that modifier goes to LoadingButton as its last
                        // argument.
                        DialogComposables.LoadingButton(0, 2, 0L, composerImpl, ClickableHelper.clickable(Modifier.Companion, false, properties));
                    } else {
                        // When skipping, the previously emitted button and the remembered handler
                        // are left as they are.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = ((Number) obj2).intValue();
                    boolean parametersChanged = (intValue & 3) != 2;
                    int skipFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(parametersChanged, skipFlag)) {
                        // Follows the same flow as case 0, but with a different string resource
                        // and with kind 1 passed to the handler.
                        String stringResource = StringResources.stringResource(2132083797, composerImpl);
                        boolean textChanged = composerImpl.changed(stringResource);
                        CoroutineScope coroutineScope = this.coroutineScope;
                        boolean scopeChanged = textChanged | composerImpl.changedInstance(coroutineScope);
                        SheetState sheetState = this.sheetState;
                        boolean sheetChanged = scopeChanged | composerImpl.changed(sheetState);
                        MutableState mutableState = this.mutableState;
                        boolean invalid = sheetChanged | composerImpl.changed(mutableState);
                        Object remembered = composerImpl.rememberedValue();
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                            CloseButtonContent closeButtonContent = new CloseButtonContent(stringResource, coroutineScope, sheetState, mutableState, 1);
                            composerImpl.updateRememberedValue(closeButtonContent);
                            remembered = closeButtonContent;
                        }
                        Function1 properties = (Function1) remembered;
                        DialogComposables.LoadingButton(0, 2, 0L, composerImpl, ClickableHelper.clickable(Modifier.Companion, false, properties));
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = ((Number) obj2).intValue();
                    boolean parametersChanged = (intValue & 3) != 2;
                    int skipFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(parametersChanged, skipFlag)) {
                        // Shares case 1's string resource. The only difference is the kind given
                        // to CloseButtonContent, which is 2.
                        String stringResource = StringResources.stringResource(2132083797, composerImpl);
                        boolean textChanged = composerImpl.changed(stringResource);
                        CoroutineScope coroutineScope = this.coroutineScope;
                        boolean scopeChanged = textChanged | composerImpl.changedInstance(coroutineScope);
                        SheetState sheetState = this.sheetState;
                        boolean sheetChanged = scopeChanged | composerImpl.changed(sheetState);
                        MutableState mutableState = this.mutableState;
                        boolean invalid = sheetChanged | composerImpl.changed(mutableState);
                        Object remembered = composerImpl.rememberedValue();
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                            CloseButtonContent closeButtonContent = new CloseButtonContent(stringResource, coroutineScope, sheetState, mutableState, 2);
                            composerImpl.updateRememberedValue(closeButtonContent);
                            remembered = closeButtonContent;
                        }
                        Function1 properties = (Function1) remembered;
                        DialogComposables.LoadingButton(0, 2, 0L, composerImpl, ClickableHelper.clickable(Modifier.Companion, false, properties));
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
