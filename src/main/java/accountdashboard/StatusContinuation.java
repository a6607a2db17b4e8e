/*
 * Saves state for SwitchAccountRepository.fetchState across suspension; on resume it records the
 * result, sets the label's sign bit and calls fetchState again with the repository and itself.
 */
package accountdashboard;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatusContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SwitchAccountRepository repository;

   public StatusContinuation(SwitchAccountRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SwitchAccountRepository.fetchState(this.repository, this);
   }
}
