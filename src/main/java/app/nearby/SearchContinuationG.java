/*
 * Resume state for TalneRexSearchRepository.searchAroundLocation, with slots for a LatLng and a
 * nullable Integer radius. On each resumption invokeSuspend records the delivered value, sets the
 * sign bit of stateBits and re-enters searchAroundLocation with this object.
 */
package app.nearby;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.core.common.LatLng;

public final class SearchContinuationG extends ContinuationImpl {

   public Object result;
   public int stateBits;
   public LatLng latLng;
   public Integer radius;
   public final TalneRexSearchRepository searchRepository;

   public SearchContinuationG(TalneRexSearchRepository repository, Continuation continuation) {
      super(continuation);
      this.searchRepository = repository;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      this.stateBits |= Integer.MIN_VALUE;
      return this.searchRepository.searchAroundLocation(null, null, this);
   }
}
