/*
 * Wraps a Flow so that each collection passes through a MessagingFlowEmitter built from the
 * downstream collector, the config of type aB_2, the key and a mode. The delegate does the
 * collecting; this class only picks the mode and maps a finished result to Unit.
 */
package app.flow10;

import com.google.android.gms.internal.ads.aB_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class KeyedAttemptFlow implements Flow {
    /**
     * Only 0 is treated specially and selects mode 1; every other value, negative ones included,
     * selects mode 2.
     */
    public final int kind;
   public final Flow delegate;
    public final String key;
    public final aB_2 config;
   public KeyedAttemptFlow(Flow delegate, aB_2 config, String key, int kind) {
      this.kind = kind;
      this.delegate = delegate;
      this.config = config;
      this.key = key;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
       Object loadState;
       switch (kind) {
           case 0:
           {
               Flow collect = this.delegate;
               String key = this.key;
               aB_2 config = this.config;
               loadState = collect.collect(new MessagingFlowEmitter(collector, config, key, 1), continuation);
               // COROUTINE_SUSPENDED must reach the caller unchanged so the coroutine can suspend;
               // anything else means the delegate finished and is reported as Unit.
               if (loadState != CoroutineSingletons.COROUTINE_SUSPENDED) {
                   loadState = Unit.INSTANCE;
               }

               return loadState;
           }
           default:
           {
               Flow collect = this.delegate;
               String key = this.key;
               aB_2 config = this.config;
               loadState = collect.collect(new MessagingFlowEmitter(collector, config, key, 2), continuation);
               if (loadState != CoroutineSingletons.COROUTINE_SUSPENDED) {
                   loadState = Unit.INSTANCE;
               }

               return loadState;
           }
       }
   }
}
