/*
 * Wraps an upstream flow, and when collected, collects that upstream through a wrapping collector
 * built from the downstream collector and the extra object. The mode picks the wrapper class, its
 * integer argument and the casts applied to upstream and extra. MessagingFlowLambda builds one
 * with mode 0 over a SearchFlowCollector. Each branch finishes with Unit unless the upstream
 * collect suspended.
 */
package messaging.sync;

import app.attachments2.DescriptionResponseSerializer;
import app.chat2.MessageAttachment;
import app.config4.ActionDispatcher;
import app.dynamicform2.DispatchingFlowCollector;
import app.flow.mapping.SwitchingFlowCollector;
import app.flow3.Flow;
import app.flow3.Flow2;
import kotlinx.coroutines.flow.FlowCollector;
import app.flowmap.MappedFlow;
import app.interop.AppFacade;
import app.search3.SearchFlowCollector;
import app.sorting2.DelegatingCollector;

import com.google.android.gms.internal.ads.aB_2;

import dashboard.DashboardStatsSource;

import obvenex.answers.DepositNavigationRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MappingFlow implements Flow2 {
    /**
     * Must have the type that the chosen mode casts it to; a mismatch is not caught here and only
     * fails with ClassCastException when collect runs.
     */
    public final Object extra;
    /**
     * Values 0 through 5 pick specific branches, and any other value falls to the default, which
     * casts upstream to Flow and extra to AppFacade.
     */
    public final int mode;
    public final Flow2 upstream;

    public MappingFlow(Flow2 upstream, Object extra, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.extra = extra;
    }

    @Override // app.flow3.Flow2
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Object collect = ((SearchFlowCollector) this.upstream).collect(new DispatchingFlowCollector(12, flowCollector, (DescriptionResponseSerializer) this.extra), continuation);
                // COROUTINE_SUSPENDED is passed back so the caller suspends; any other returned
                // value is replaced with Unit, so collect reports only completion.
                return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : collect;
            case 1:
                Object collect2 = ((DelegatingCollector) this.upstream).collect(new DispatchingFlowCollector(14, flowCollector, (DashboardStatsSource) this.extra), continuation);
                return collect2 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : collect2;
            case 2:
                Object collect3 = this.upstream.collect(new DispatchingFlowCollector(15, flowCollector, (aB_2) this.extra), continuation);
                return collect3 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : collect3;
            case 3:
                // Modes 3 and 4 use SwitchingFlowCollector, whose constructor takes the extra
                // before the integer, unlike the DispatchingFlowCollector built in the other
                // modes.
                Object collect4 = ((MappedFlow) this.upstream).collect(new SwitchingFlowCollector(flowCollector, (ActionDispatcher) this.extra, 8), continuation);
                return collect4 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : collect4;
            case 4:
                Object collect5 = this.upstream.collect(new SwitchingFlowCollector(flowCollector, (DepositNavigationRepository) this.extra, 13), continuation);
                return collect5 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : collect5;
            case 5:
                Object collect6 = this.upstream.collect(new DispatchingFlowCollector(16, flowCollector, (MessageAttachment) this.extra), continuation);
                return collect6 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : collect6;
            default:
                Object collect7 = ((Flow) this.upstream).collect(new DispatchingFlowCollector(17, flowCollector, (AppFacade) this.extra), continuation);
                return collect7 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : collect7;
        }
    }
}
