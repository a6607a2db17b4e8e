/*
 * Keeps the working state of DepositFlowRepository.buildSubmitAttributes across suspensions: JSON
 * elements, lists, an iterator, the journey and several int counters. On resume it stores the
 * value and calls that method again with itself.
 */
package app.report;

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import flows.DepositFlow;

import kotlinx.serialization.json.JsonElement;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.alerts.QuestionDefinition;

public final class DepositFlowSerializationContinuation extends ContinuationImpl {
    public JsonElement fields;
    public Iterator iterator;
    public JsonElement keyElement;
    public Object result;
    public JsonElement element;
    public ArrayList valueElement;
    public QuestionDefinition collected;
    public DepositFlow items;
    public List model;
    public DepositUserJourney other;
    public DepositFlow pending;
    public JsonElement currentElement;
    public List answers;
    public List remaining;
    public boolean flag;
    public int done;
    public int total;
    public int index;
    public int phase;
    public final DepositFlowRepository this$0;

    public DepositFlowSerializationContinuation(DepositFlowRepository companion, Continuation continuation) {
        super(continuation);
        this.this$0 = companion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on phase, since this class has no label field; the lower bits of
        // phase are kept.
        this.phase |= Integer.MIN_VALUE;
        // Apart from the continuation, the call gets only null and false.
        return this.this$0.buildSubmitAttributes(null, false, this);
    }
}
