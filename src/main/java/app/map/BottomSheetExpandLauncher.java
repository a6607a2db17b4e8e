package app.map;

import app.chat.SheetStateHolder;

import app.room.tracker.CoroutineLauncher;
import app.room.tracker.CoroutineScope;

import functions.Function0;

import lang.Unit;

import sheet.SheetStateRef;

/**
 * Launches a sheet effect in the given scope; index 0 and any other value differ only in the mode
 * number passed to PauseAndRunEffect, 0 or 1.
 */
public final class BottomSheetExpandLauncher implements Function0 {
    public final int index;
    public final CoroutineScope scope;
    public final SheetStateRef sheetState;
    public final SheetStateHolder sheetValue;

    public BottomSheetExpandLauncher(CoroutineScope coroutineScope, SheetStateRef sheetStateRef, SheetStateHolder sheetStateHolder, int i) {
        this.index = i;
        this.scope = coroutineScope;
        this.sheetState = sheetStateRef;
        this.sheetValue = sheetStateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                CoroutineLauncher.launch(this.scope, null, null, new PauseAndRunEffect(this.sheetState, this.sheetValue, null, 0), 3);
                break;
            default:
                CoroutineLauncher.launch(this.scope, null, null, new PauseAndRunEffect(this.sheetState, this.sheetValue, null, 1), 3);
                break;
        }
        // This returns right after launching and does not wait for the effect to finish.
        return Unit.INSTANCE;
    }
}
