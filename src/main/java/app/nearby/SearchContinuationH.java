/*
 * Resume state for TalneRexSearchRepository.searchWithLocations, with int index and size slots, an
 * ArrayList and a second repository reference named cursor. Each resumption stores the delivered
 * value in result, sets the top bit of stateBits and calls searchWithLocations with this object.
 */
package app.nearby;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class SearchContinuationH extends ContinuationImpl {

   public Object result;
   public int stateBits;
   public int index;
   public int size;
   public ArrayList items;
   public TalneRexSearchRepository cursor;
   public final TalneRexSearchRepository searchRepository;

   public SearchContinuationH(TalneRexSearchRepository repository, Continuation continuation) {
      super(continuation);
      this.searchRepository = repository;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      this.stateBits |= Integer.MIN_VALUE;
      return this.searchRepository.searchWithLocations(null, null, 0, this);
   }
}
