/*
 * Resume state for TalneRexSearchRepository.loadUserLocation: each resumption saves the delivered
 * value in result, sets the sign bit of stateBits and calls loadUserLocation with this object as
 * its only argument.
 */
package app.nearby;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuationN extends ContinuationImpl {

   public Object result;
   public int stateBits;
   public final TalneRexSearchRepository searchRepository;

   public SearchContinuationN(TalneRexSearchRepository repository, Continuation continuation) {
      super(continuation);
      this.searchRepository = repository;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      this.stateBits |= Integer.MIN_VALUE;
      return this.searchRepository.loadUserLocation(this);
   }
}
