/*
 * Resume state for TalneRexSearchRepository.fetchSearchRequest, with an int page and a repository
 * slot. Each resumption saves the delivered value in result and sets the sign bit of stateBits,
 * then re-enters fetchSearchRequest.
 */
package app.nearby;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuationK extends ContinuationImpl {

   public Object result;
   public int stateBits;
   public int page;
   public TalneRexSearchRepository location;
   public final TalneRexSearchRepository searchRepository;

   public SearchContinuationK(TalneRexSearchRepository repository, Continuation continuation) {
      super(continuation);
      this.searchRepository = repository;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      this.stateBits |= Integer.MIN_VALUE;
      // Here the continuation is the second argument, not the last.
      return this.searchRepository.fetchSearchRequest(0, this, null);
   }
}
