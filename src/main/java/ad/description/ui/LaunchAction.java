/*
 * Function0 that launches a coroutine in the given scope and returns Unit without waiting for it.
 * kind selects the work: 0 starts a DescriptionSuspendLambda over host and onLaunch, and any other
 * value starts a ReloadAction on host and registers an ActionCallbackAdapter wrapping onLaunch as
 * that job's completion handler.
 */
package ad.description.ui;

import app.chat.SheetState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import cyrenex.ui.ReloadAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import warranty.selection.ActionCallbackAdapter;

public final class LaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final SheetState host;
    public final Function0 onLaunch;

    public LaunchAction(CoroutineScope coroutineScope, SheetState sheetState, Function0 onLaunch, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.host = sheetState;
        this.onLaunch = onLaunch;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Both branches use an empty context and default start, so the scope's own context
                // and dispatcher apply.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DescriptionSuspendLambda(this.host, this.onLaunch, null, 0));
                break;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadAction(this.host, null)).invokeOnCompletion(new ActionCallbackAdapter(4, this.onLaunch));
                break;
        }

        return Unit.INSTANCE;
    }
}
