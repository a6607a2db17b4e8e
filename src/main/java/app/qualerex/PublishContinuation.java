/*
 * Saved state for ObveNexMapper.buildSteps, which iterates over questions and answers while
 * producing navigation steps. The index and count pairs, together with their iterators, record
 * loop positions. The current and next steps, a key and the collected lists carry partial output
 * across each suspension.
 */
package app.qualerex;

import app.alerts.QuestionDefinition;
import zalrarix.navigation.NavigationStep;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PublishContinuation extends ContinuationImpl {
    public int answerCount;
    public int answerIndex;
    public int count;
    public int index;
    public int label;
    public int length;
    public int questionCount;
    public int questionIndex;
    public int total;
    public Object result;
    public String key;
    public Collection parts;
    public Collection pendingQuestions;
    public Iterator iterator;
    public Iterator questionIterator;
    public List answers;
    public List formatted;
    public List questions;
    public QuestionDefinition question;
    public NavigationStep nextStep;
    public NavigationStep currentStep;
    public final ObveNexMapper owner;

    public PublishContinuation(ObveNexMapper $receiver, ContinuationImpl completion) {
        super(completion);
        this.owner = $receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // buildSteps receives a null input here, so the iterators, indices and lists above are
        // what carry loop progress through this re-entry.
        return this.owner.buildSteps(null, this);
    }
}
