/*
 * Flow whose collection forwards to the source SwitchFlow through a wrapping collector chosen by
 * kind: kind 0 uses a MappingCollector, and every other kind uses a CaseMappingCollector. Each
 * branch passes its own fixed variant number to that wrapper, and a finished collection becomes
 * Unit.
 */
package work;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.datastore.SwitchFlow;
import app.flow3.Flow2;
import kotlinx.coroutines.flow.FlowCollector;
import app.flowmap.MappingCollector;
import savedsearch.CaseMappingCollector;

public final class WorkerStatusFlow implements Flow2 {
    /**
     * Chooses the wrapper: 0 uses a MappingCollector with 25, 1 uses a CaseMappingCollector with
     * 5, and any other value uses a CaseMappingCollector with 28.
     */
    public final int kind;
    
    public final SwitchFlow source;

    public WorkerStatusFlow(SwitchFlow source, int kind) {
        this.kind = kind;
        this.source = source;
    }
    
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object outcome;
        switch (this.kind) {
            case 0:
                MappingCollector mapping = new MappingCollector(collector, 25);
                outcome = this.source.collect(mapping, continuation);
                // The suspension marker goes back unchanged so the caller waits; any completed
                // result is replaced by Unit, because collect only signals completion.
                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
            case 1:
                CaseMappingCollector caseMapping = new CaseMappingCollector(collector, 5);
                outcome = this.source.collect(caseMapping, continuation);
                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
            default:
                CaseMappingCollector defaultMapping = new CaseMappingCollector(collector, 28);
                outcome = this.source.collect(defaultMapping, continuation);
                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
        }
    }
}
