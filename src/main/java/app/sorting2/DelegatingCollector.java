/*
 * Collects a SwitchFlow by wrapping the downstream collector in one of two adapters chosen by
 * classId. A classId of 0 wraps it in a MappingCollector with tag 5, and any other value wraps it
 * in a SwitchingFlowCollector with tag 1.
 */
package app.sorting2;

import app.datastore.SwitchFlow;

import app.flow.mapping.SwitchingFlowCollector;

import Qf0.i_2;
import Qf0.j_2;

import app.flowmap.MappingCollector;

import kotlin.Unit;

public final class DelegatingCollector implements i_2 {
    public final int classId;
    public final SwitchFlow flow;

    public DelegatingCollector(SwitchFlow switchFlow, int classId) {
        this.classId = classId;
        this.flow = switchFlow;
    }

    @Override
    public final Object b(j_2 flowCollector, kotlin.coroutines.Continuation continuation) {
        switch (this.classId) {
            case 0:
                Object collect = this.flow.b(new MappingCollector(flowCollector, 5), continuation);
                // COROUTINE_SUSPENDED is passed through so the caller suspends too, and any other
                // upstream result is replaced by Unit.
                return collect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                Object collect2 = this.flow.b(new SwitchingFlowCollector(flowCollector, 1), continuation);
                return collect2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
