/*
 * Resumption state for KbisPickerViewModel.handleSelectedFile. It carries a second view-model
 * reference named picker beside the owner. On resume it calls handleSelectedFile again with a null
 * argument and itself as the continuation.
 */
package com.fenlelia.libraries.kbishandler.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KbisPickerPickerContinuation extends ContinuationImpl {
    public final KbisPickerViewModel owner;
    public KbisPickerViewModel picker;
    public int label;
    public Object result;

    public KbisPickerPickerContinuation(KbisPickerViewModel kbisPickerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = kbisPickerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the resumed call for the owner's state machine
        this.label |= Integer.MIN_VALUE;
        KbisPickerViewModel kbisPickerViewModel = this.owner;
        return kbisPickerViewModel.handleSelectedFile(null, this);
    }
}
