/*
 * Resumption state for KbisPickerViewModel.buildConsultState. Beside the label and result it
 * carries a NullTextResource, a None event, and a result key and a request key. Resuming passes
 * itself as the first argument of buildConsultState, with the other two arguments null.
 */
package com.fenlelia.libraries.kbishandler.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.common.android.NullTextResource;

public final class KbisPickerIContinuation extends ContinuationImpl {
    public final KbisPickerViewModel owner;
    public NullTextResource dataStore;
    public KbisPickerState.Event.None event;
    public String resultKey;
    public String requestKey;
    public int label;
    public Object result;

    public KbisPickerIContinuation(KbisPickerViewModel kbisPickerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = kbisPickerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the resumed call for the owner's state machine
        this.label |= Integer.MIN_VALUE;
        KbisPickerViewModel kbisPickerViewModel = this.owner;
        return kbisPickerViewModel.buildConsultState(this, null, null);
    }
}
