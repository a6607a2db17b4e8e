/*
 * A Flow2 that, on collect, wraps the downstream FlowCollector in a mapping collector and collects
 * the captured FlowSource through it. A switching_field of 0 uses MappingCollector with the int
 * 12, 1 uses MappingCollector with 19, and any other value uses CaseMappingCollector with 29. If
 * the upstream collect suspends, the COROUTINE_SUSPENDED marker is returned unchanged so the
 * caller suspends too. Otherwise collection has finished and Unit is returned.
 */
package app.search3;

import kotlin.coroutines.Continuation;

import app.coroutine4.CoroutineState;

import app.flow3.Flow2;
import kotlinx.coroutines.flow.FlowCollector;

import app.flowmap.MappingCollector;

import app.flowsource.FlowSource;

import savedsearch.CaseMappingCollector;

import kotlin.Unit;

public final class SearchFlowCollector implements Flow2 {
    public final int switching_field;
    /**
     * The upstream flow; each collect call starts a new collection of it with a fresh wrapper.
     */
    public final FlowSource $this_unsafeTransform$inlined;

    public SearchFlowCollector(FlowSource flowSource, int i) {
        this.switching_field = i;
        this.$this_unsafeTransform$inlined = flowSource;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.switching_field) {
            case 0:
                MappingCollector mappingCollector = new MappingCollector(flowCollector, 12);
                Object collect = this.$this_unsafeTransform$inlined.collect(mappingCollector, continuation);
                return collect == CoroutineState.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                MappingCollector mappingCollector2 = new MappingCollector(flowCollector, 19);
                Object collect2 = this.$this_unsafeTransform$inlined.collect(mappingCollector2, continuation);
                return collect2 == CoroutineState.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            default:
                CaseMappingCollector caseMappingCollector = new CaseMappingCollector(flowCollector, 29);
                Object collect3 = this.$this_unsafeTransform$inlined.collect(caseMappingCollector, continuation);
                return collect3 == CoroutineState.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
        }
    }
}
