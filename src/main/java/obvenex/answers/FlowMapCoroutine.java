/*
 * Carries the suspended state of MappingCollector.emit, with spare fields for a collector, a
 * preference repository and an index that this class never writes; invokeSuspend saves the resumed
 * value and re-enters emit.
 */
package obvenex.answers;

import kotlinx.coroutines.flow.FlowCollector;

import preferences.PreferenceRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowMapCoroutine extends ContinuationImpl {
    public final MappingCollector mapping;
    public Object result;
    public int label;
    public FlowCollector collector;
    public PreferenceRepository preferenceRepository;
    public int index;

    public FlowMapCoroutine(MappingCollector notificationSettingsFlowMapping, Continuation continuation) {
        super(continuation);
        this.mapping = notificationSettingsFlowMapping;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this call as a resume of the frame, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return mapping.emit(null, this);
    }
}
