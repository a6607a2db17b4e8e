/*
 * Wraps a SourceFlow so that collecting it passes every item through an ItemCoordinates collector
 * built from the downstream collector, the tag and a mode chosen by kind. Kind 0 gives mode 1, 1
 * gives 2 and 2 gives 3, and any other value gives 4. The delegate does the actual collecting;
 * this wrapper only builds the collector and converts the delegate's result.
 */
package app.flow10;

import app.flow.source.SourceFlow;
import app.savedsearch.coroutines.ItemCoordinates;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class AttemptFlow implements Flow {
   public final String tag;
   // Selects the mode handed to the wrapping ItemCoordinates collector.
   public final int kind;
   public final SourceFlow delegate;

   public AttemptFlow(SourceFlow delegate, String tag, int kind) {
      this.kind = kind;
      this.delegate = delegate;
      this.tag = tag;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      // The branches differ only in the mode number, so kind 7 or -1 falls to the default and uses
      // mode 4.
      switch(kind) {
         case 0: {
            Object result = this.delegate.collect(new ItemCoordinates(collector, tag, 1), continuation);
            // COROUTINE_SUSPENDED must reach the caller unchanged so the coroutine can suspend and
            // resume later; any other result means collection finished and is reported as Unit.
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         case 1:{

             Object result = this.delegate.collect(new ItemCoordinates(collector, tag, 2), continuation);
             if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                 result = Unit.INSTANCE;
             }

             return result;
         }
         case 2: {
            Object result = this.delegate.collect(new ItemCoordinates(collector, tag, 3), continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         default:{

             Object result = this.delegate.collect(new ItemCoordinates(collector, tag, 4), continuation);
             if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                 result = Unit.INSTANCE;
             }

             return result;
         }
      }
   }
}
