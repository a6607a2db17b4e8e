/*
 * A Flow with two modes picked by constructor. One wraps the downstream collector in an
 * ArticleEventCollector and collects the source through it. The other merges two flows with a
 * three-argument transform. Both pass COROUTINE_SUSPENDED back unchanged and otherwise finish with
 * Unit.
 */
package app.datastore;

import app.coroutine4.CoroutineState;
import app.flow.Flow;
import app.flow.SourceFlow;
import kotlinx.coroutines.flow.FlowCollector;
import app.flow.MergeContext;
import app.flow.MergeTransform;
import kotlin.Unit;
import app.flow.internal.MergeFlowBuilder;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.storage.ErrorInfo;

// kind 0 collects a source flow together with a data store, kind 1 combines two flows
public final class CombinedFlow implements Flow {
  /**
   * Set only by the constructors: 1 for the two-flow form, 0 for the source-and-store form.
   */
  public final int kind;
  public final Flow upstream;
  /**
   * Holds the second Flow in kind 1 and the store in kind 0; collect casts it back to match.
   */
  public final Object other;
  public final Object transform;

  public CombinedFlow(Flow upstream, Flow other, Function3 transform) {
    this.kind = 1;
    this.upstream = upstream;
    this.other = other;

    // Throws ClassCastException unless the given function is a SuspendLambda.
    this.transform = (SuspendLambda) transform;
  }

  @Override
  public final Object collect(FlowCollector flowCollector, Continuation continuation) {
    Unit unit = Unit.INSTANCE;
    switch (this.kind) {
      case 0:
        Object result = ((SourceFlow) this.upstream).collect(new ArticleEventCollector(flowCollector, (ErrorInfo) this.other, this.transform, 0), continuation);
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : unit;
      // Any kind other than 0 reaches this branch.
      default:
        Flow[] flowRefs = {this.upstream, (Flow) this.other};

        Object merge = MergeFlowBuilder.merge(flowCollector, continuation, MergeContext.context, new MergeTransform((Function3) (SuspendLambda) this.transform, null), flowRefs);
        return merge == CoroutineState.COROUTINE_SUSPENDED ? merge : unit;
    }
  }

  public CombinedFlow(SourceFlow upstream, ErrorInfo store, Object transform) {
    this.kind = 0;
    this.upstream = upstream;
    this.other = store;
    this.transform = transform;
  }
}
