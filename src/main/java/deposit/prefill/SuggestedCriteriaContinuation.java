/*
 * Saves the locals of a suspended DepositPrefiller.prefillUnansweredAnswers call: the criteria, an
 * iterator whose position carries across suspension, and one int.
 */
package deposit.prefill;

import fr.ixvator.domains.obvenex.models.prefill.SuggestedCriteria;

import java.util.Iterator;

public final class SuggestedCriteriaContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public SuggestedCriteria criteria;
  public int label;
  public Iterator iterator;
  public int I$0;
  public Object result;
  public final DepositPrefiller this$0;

  public SuggestedCriteriaContinuation(DepositPrefiller depositPrefiller, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
    super(continuation);
    this.this$0 = depositPrefiller;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    // Re-enters prefillUnansweredAnswers with a null first argument and this object after the sign
    // bit is set on label.
    return this.this$0.prefillUnansweredAnswers(null, this);
  }
}
