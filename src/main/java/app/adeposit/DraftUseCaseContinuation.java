/*
 * Carries the suspended state of OnlineDraftParser.parseOnlineDraft; on resume it saves the value,
 * flags state and calls parseOnlineDraft again with a null argument and itself.
 */
package app.adeposit;

import fr.ixvator.domains.obvenex.usecases.draft.OnlineDraftParser;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DraftUseCaseContinuation extends ContinuationImpl {
    public String text;
    public Object result;
    public final OnlineDraftParser useCase;
    public int state;

    public DraftUseCaseContinuation(OnlineDraftParser onlineDraftParser, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = onlineDraftParser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the low bits, so label 1 becomes Integer.MIN_VALUE + 1.
        this.state |= Integer.MIN_VALUE;
        return this.useCase.parseOnlineDraft(null, this);
    }
}
