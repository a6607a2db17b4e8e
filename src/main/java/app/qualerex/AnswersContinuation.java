/*
 * Holds the suspended state of FormAnswerFormatter.formatAnswers, which walks steps, answers and
 * their parts. The paired index and count fields track progress through nested loops. The
 * iterators and collections keep the traversal that was under way, so it continues where it
 * paused.
 */
package app.qualerex;

import fr.ixvator.domains.obvenex.models.form.FormAnswer;
import fr.ixvator.domains.obvenex.models.navigation.Step;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnswersContinuation extends ContinuationImpl {
    public int answerCount;
    public int answerIndex;
    public int label;
    public int length;
    public int partCount;
    public int partIndex;
    public int stepIndex;
    public int total;
    public Object result;
    public Collection answerIterator;
    public Collection formattedIterator;
    public Collection formatted;
    public FormAnswer answer;
    public Iterator parts;
    public Iterator formattedParts;
    public Step step;
    public final FormAnswerFormatter owner;

    public AnswersContinuation(FormAnswerFormatter $receiver, ContinuationImpl completion) {
        super(completion);
        this.owner = $receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the resumption in label's top bit, then re-enters formatAnswers with both value
        // arguments null.
        this.label |= Integer.MIN_VALUE;
        return this.owner.formatAnswers(null, null, this);
    }
}
