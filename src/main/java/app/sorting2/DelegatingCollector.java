package app.sorting2;

import app.datastore.SwitchFlow;

import app.flow.mapping.SwitchingFlowCollector;

import Qf0.i_2;
import Qf0.j_2;

import app.flowmap.MappingCollector;

import Qd0.A_2;

/**
 * Flow that wraps the downstream collector before collecting the SwitchFlow; classId picks the
 * wrapper.
 */
public final class DelegatingCollector implements i_2 {
    public final int classId;
    public final SwitchFlow flow;

    public DelegatingCollector(SwitchFlow switchFlow, int i) {
        this.classId = i;
        this.flow = switchFlow;
    }

    @Override
    public final Object b(j_2 flowCollector, Wd0.c_2 continuation) {
        switch (this.classId) {
            case 0:
                Object collect = this.flow.b(new MappingCollector(flowCollector, 5), continuation);
                // A suspended marker is passed through unchanged; otherwise completion returns the
                // unit value.
                return collect == Xd0.a_2.COROUTINE_SUSPENDED ? collect : A_2.a;
            default:
                // Any classId other than 0 uses SwitchingFlowCollector.
                Object collect2 = this.flow.b(new SwitchingFlowCollector(flowCollector, 1), continuation);
                return collect2 == Xd0.a_2.COROUTINE_SUSPENDED ? collect2 : A_2.a;
        }
    }
}
