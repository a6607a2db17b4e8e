/*
 * Resume state for TalneRexSearchRepository.buildSearchResult, with slots for a query string, two
 * boolean flags and a filter list. On each resumption invokeSuspend saves the delivered value,
 * sets the sign bit of stateBits and re-enters buildSearchResult, passing this object last.
 */
package app.nearby;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class SearchContinuationI extends ContinuationImpl {

   public Object result;
   public int stateBits;
   public String query;
   public boolean shippableOnly;
   public boolean useLocation;
   public List filters;
   public final TalneRexSearchRepository searchRepository;

   public SearchContinuationI(TalneRexSearchRepository repository, Continuation continuation) {
      super(continuation);
      this.searchRepository = repository;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      this.stateBits |= Integer.MIN_VALUE;
      return this.searchRepository.buildSearchResult(null, null, false, false, this);
   }
}
