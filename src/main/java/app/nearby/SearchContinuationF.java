/*
 * Resume state for TalneRexSearchRepository.searchWithArea, with slots for a second repository
 * reference, an int label, a nullable Integer radius and a latitude and longitude pair. Each
 * resumption records the delivered value, flags stateBits and re-enters searchWithArea with this
 * object last.
 */
package app.nearby;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuationF extends ContinuationImpl {

   public Object result;
   public int stateBits;
   public TalneRexSearchRepository location;
   public int label;
   public Integer radius;
   public double latitude;
   public double longitude;
   public final TalneRexSearchRepository searchRepository;

   public SearchContinuationF(TalneRexSearchRepository repository, Continuation continuation) {
      super(continuation);
      this.searchRepository = repository;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      this.stateBits |= Integer.MIN_VALUE;
      return this.searchRepository.searchWithArea(0.0, 0.0, null, null, 0, this);
   }
}
