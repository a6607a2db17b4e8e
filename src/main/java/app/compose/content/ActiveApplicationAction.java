/*
 * Adapts a one-argument callback into a no-argument function. invoke casts the stored
 * JobApplicationUIData to its Active variant, so any other variant throws ClassCastException, and
 * passes that variant's id to the callback. Both kind values take the same path, and the call
 * always returns Unit.
 */
package app.compose.content;

import kotlin.Unit;

import com.fenlelia.features.jobcandidatespace.JobApplicationUIData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActiveApplicationAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final JobApplicationUIData data;

    public ActiveApplicationAction(Function1 callback, JobApplicationUIData jobApplicationUIData, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.data = jobApplicationUIData;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(((JobApplicationUIData.Active) this.data).id);
                break;
            default:
                this.callback.invoke(((JobApplicationUIData.Active) this.data).id);
                break;
        }
        return Unit.INSTANCE;
    }
}
