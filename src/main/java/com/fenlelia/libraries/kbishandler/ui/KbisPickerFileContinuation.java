/*
 * Resumption state for KbisPickerViewModel.uploadFile. A File is kept beside the label and result.
 * Resuming marks the label and calls uploadFile again with null for the file argument and itself
 * as the continuation.
 */
package com.fenlelia.libraries.kbishandler.ui;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KbisPickerFileContinuation extends ContinuationImpl {
    public final KbisPickerViewModel owner;
    public int label;
    public Object result;
    public File file;

    public KbisPickerFileContinuation(KbisPickerViewModel kbisPickerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = kbisPickerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the resumed call for the owner's state machine
        this.label |= Integer.MIN_VALUE;
        KbisPickerViewModel kbisPickerViewModel = this.owner;
        return kbisPickerViewModel.uploadFile(null, this);
    }
}
