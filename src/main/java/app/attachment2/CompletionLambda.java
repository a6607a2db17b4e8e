/*
 * Completion callback: when invoked with a Throwable, which it does not read, it calls onComplete
 * with null unless the held sheet state reports dismissed, and it always returns Unit.
 * ScopedActionLambda registers it on a launched job with $r8$classId 1.
 */
package app.attachment2;

import com.fenlelia.spark.components.bottomsheet.SheetState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompletionLambda implements Function1 {
    public final int $r8$classId;
    public final SheetState job;
    public final Function1 onComplete;

    public CompletionLambda(SheetState sheetState, Function1 onComplete, int classId) {
        this.$r8$classId = classId;
        this.job = sheetState;
        this.onComplete = onComplete;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Both $r8$classId branches run the same check and the same call.
        switch (this.$r8$classId) {
            case 0:
                Throwable th = (Throwable) obj;
                if (!this.job.isDismissed()) {
                    this.onComplete.invoke(null);
                }
                return Unit.INSTANCE;
            default:
                Throwable th2 = (Throwable) obj;
                if (!this.job.isDismissed()) {
                    this.onComplete.invoke(null);
                }
                return Unit.INSTANCE;
        }
    }
}
