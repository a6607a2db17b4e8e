/*
 * Builds a Flow that does nothing until it is collected. Each collect call wraps the downstream
 * collector in a FormAnswerFilter that carries this instance's identifier and a mode, then
 * collects the upstream through that wrapper. The three fields are set once in the constructor and
 * read on every collection. The call returns either the coroutine suspension marker or Unit.
 */
package app.deposit3;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.coroutine4.CoroutineState;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier;

/**
 * Filters upstream emissions by question identifier, and kind selects the FormAnswerFilter mode 0
 * to 3.
 */
public final class QuestionCollector implements Flow {
    /**
     * Only 0, 1 and 2 get their own mode; any other value, including negatives, is sent as mode 3,
     * so kind 7 behaves exactly like kind 3.
     */
    public final int kind;
    public final QuestionIdentifier identifier;
    public final Flow upstream;

    /**
     * Nothing is checked here, so a null upstream fails with NullPointerException only when
     * collect runs.
     */
    public QuestionCollector(Flow upstream, QuestionIdentifier identifier, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.identifier = identifier;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect;
        Object collect2;
        Object collect3;
        Object collect4;
        switch (this.kind) {
            case 0:
                collect = this.upstream.collect(new FormAnswerFilter(flowCollector, this.identifier, 0), continuation);
                // A suspended marker must be passed straight up; otherwise the collection finished
                // and Unit is returned.
                if (collect == CoroutineState.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            case 1:
                collect2 = this.upstream.collect(new FormAnswerFilter(flowCollector, this.identifier, 1), continuation);
                if (collect2 == CoroutineState.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return Unit.INSTANCE;
            case 2:
                collect3 = this.upstream.collect(new FormAnswerFilter(flowCollector, this.identifier, 2), continuation);
                if (collect3 == CoroutineState.COROUTINE_SUSPENDED) {
                    return collect3;
                }
                return Unit.INSTANCE;
            default:
                collect4 = this.upstream.collect(new FormAnswerFilter(flowCollector, this.identifier, 3), continuation);
                // The ternary is the same identity check against the suspension marker that the
                // other branches use.
                if ((collect4 == CoroutineState.COROUTINE_SUSPENDED ? 1 : 0) != 0) {
                    return collect4;
                }
                return Unit.INSTANCE;
        }
    }
}
