package app.compose.content;

import kotlin.Unit;

import com.fenlelia.features.jobcandidatespace.JobApplicationUIData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActiveApplicationAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final JobApplicationUIData data;

    public ActiveApplicationAction(Function1 function1, JobApplicationUIData jobApplicationUIData, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.data = jobApplicationUIData;
    }

    @Override
    public final Object invoke() {
        // Both branches invoke the callback with the active application's id; data must be
        // JobApplicationUIData.Active or the cast fails.
        switch (this.kind) {
            case 0:
                Function1 function1 = this.callback;
                String str = ((JobApplicationUIData.Active) this.data).id;
                function1.invoke(str);
                break;
            default:
                Function1 function12 = this.callback;
                String str2 = ((JobApplicationUIData.Active) this.data).id;
                function12.invoke(str2);
                break;
        }
        return Unit.INSTANCE;
    }
}
