/*
 * Holds the suspended state of AdDraftBuilder.buildDraft: a label, the last resumed result and
 * slots for a list, a title and a subtitle. On resume, invokeSuspend stores the result and sets
 * the top bit of label while keeping its other bits. It then calls buildDraft again with this same
 * frame and returns what that call returns.
 */
package ad.form;

import coroutines.ContinuationFrame;

import java.util.ArrayList;

public final class SuspendingContinuationState extends ContinuationFrame {
    public ArrayList items;
    public int label;
    public final AdDraftBuilder owner;
    public Object result;
    public String subtitle;
    public String title;

    public SuspendingContinuationState(AdDraftBuilder adDraftBuilder, ContinuationFrame continuation) {
        super(continuation);
        this.owner = adDraftBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildDraft(this);
    }
}
