/*
 * Launches, in the stored coroutine scope, a PauseAndRunEffect built from the same sheet state
 * reference and holder each time it is invoked, then returns Unit without waiting for it. The
 * index selects only the last argument of PauseAndRunEffect, 0 for index 0 and 1 for any other
 * value.
 */
package app.map;

import app.chat.SheetStateHolder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import sheet.SheetStateRef;

public final class BottomSheetExpandLauncher implements Function0 {
    public final int index;
    public final CoroutineScope scope;
    public final SheetStateRef sheetState;
    public final SheetStateHolder sheetValue;

    public BottomSheetExpandLauncher(CoroutineScope coroutineScope, SheetStateRef sheetStateRef, SheetStateHolder sheetStateHolder, int index) {
        this.index = index;
        this.scope = coroutineScope;
        this.sheetState = sheetStateRef;
        this.sheetValue = sheetStateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Default start schedules the coroutine at once, and the empty extra context
                // leaves the scope's own context in force.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PauseAndRunEffect(this.sheetState, this.sheetValue, null, 0));
                break;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PauseAndRunEffect(this.sheetState, this.sheetValue, null, 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
