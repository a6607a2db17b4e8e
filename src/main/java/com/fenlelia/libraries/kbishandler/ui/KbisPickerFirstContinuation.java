/*
 * Resumption state for KbisPickerViewModel.createPreviewIntent. Here the continuation is the first
 * parameter, so on resume it is passed first and the two other arguments are given as null.
 */
package com.fenlelia.libraries.kbishandler.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KbisPickerFirstContinuation extends ContinuationImpl {
    public final KbisPickerViewModel owner;
    public int label;
    public Object result;

    public KbisPickerFirstContinuation(KbisPickerViewModel kbisPickerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = kbisPickerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the resumed call for the owner's state machine
        this.label |= Integer.MIN_VALUE;
        KbisPickerViewModel kbisPickerViewModel = this.owner;
        return kbisPickerViewModel.createPreviewIntent(this, null, null);
    }
}
