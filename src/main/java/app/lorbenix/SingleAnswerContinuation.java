/*
 * Keeps the state of AdLifeArgsFactory.hasSecondChoiceSelected across a suspension: a
 * QuestionIdentifier, a SingleAnswer, the label and the resume result.
 */
package app.lorbenix;

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier;
import fr.ixvator.domains.obvenex.models.form.FormAnswer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SingleAnswerContinuation extends ContinuationImpl {
    public QuestionIdentifier L$0;
    public FormAnswer.SingleAnswer L$1;
    public int label;
    public final AdLifeArgsFactory owner;
    public Object result;

    public SingleAnswerContinuation(AdLifeArgsFactory adLifeArgsFactory, ContinuationImpl continuation) {
        super(continuation);
        this.owner = adLifeArgsFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters with a null first argument and this object,
        // whose saved fields carry the state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.hasSecondChoiceSelected(null, this);
    }
}
