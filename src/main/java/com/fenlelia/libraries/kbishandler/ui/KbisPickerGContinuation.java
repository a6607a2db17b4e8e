/*
 * Resumption state for KbisPickerViewModel.isFileReadable. On resume it stores the delivered
 * value, marks the label, and calls isFileReadable again with a null argument and itself as the
 * continuation.
 */
package com.fenlelia.libraries.kbishandler.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KbisPickerGContinuation extends ContinuationImpl {
    public final KbisPickerViewModel owner;
    public int label;
    public Object result;

    public KbisPickerGContinuation(KbisPickerViewModel kbisPickerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = kbisPickerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the resumed call for the owner's state machine
        this.label |= Integer.MIN_VALUE;
        KbisPickerViewModel kbisPickerViewModel = this.owner;
        return kbisPickerViewModel.isFileReadable(null, this);
    }
}
