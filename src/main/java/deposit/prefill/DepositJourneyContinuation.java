/*
 * Saves the locals of a suspended DepositPrefiller.suggestCriteria call, which are the journey,
 * its id, step and type strings, and one int. invokeSuspend stores the resumed value, sets the
 * sign bit on label and re-enters suggestCriteria with two nulls and this object.
 */
package deposit.prefill;

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney;

public final class DepositJourneyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public int label;
  public DepositUserJourney journey;
  public String journeyId;
  public String journeyStep;
  public String journeyType;
  public int I$0;
  public Object result;
  public final DepositPrefiller this$0;

  public DepositJourneyContinuation(DepositPrefiller depositPrefiller, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
    super(continuation);
    this.this$0 = depositPrefiller;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.suggestCriteria(null, null, this);
  }
}
