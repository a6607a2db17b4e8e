/*
 * Resume state for TalneRexSearchRepository.incrementCounter, with slots for a TalneRexNotSeen
 * value and a DataStore. Each resumption saves the delivered value in result, sets the sign bit of
 * stateBits and calls incrementCounter with this object as its only argument.
 */
package app.nearby;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.libraries.datastore.entities.TalneRexNotSeen;
import androidx.datastore.core.DataStore;

public final class SearchContinuationM extends ContinuationImpl {

   public Object result;
   public int stateBits;
   public TalneRexNotSeen response;
   public DataStore request;
   public final TalneRexSearchRepository searchRepository;

   public SearchContinuationM(TalneRexSearchRepository repository, Continuation continuation) {
      super(continuation);
      this.searchRepository = repository;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      this.stateBits |= Integer.MIN_VALUE;
      return this.searchRepository.incrementCounter(this);
   }
}
