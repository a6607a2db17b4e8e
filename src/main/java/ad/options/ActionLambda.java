/*
 * Lets one Function0 class stand for many no-argument callbacks: invoke switches on $r8$classId,
 * builds one coroutine body around the stored sheet state and starts it with BuildersKt.launch in
 * the stored scope. Every branch passes EmptyCoroutineContext, so the context comes from the scope
 * alone, and CoroutineStart.DEFAULT, so the body is scheduled at once. invoke drops the Job that
 * launch returns, so nothing here can wait for or cancel the coroutine, and its lifetime is bound
 * to the scope. Calling invoke twice launches two independent coroutines.
 */
package ad.options;

import app.booking.compose.ExpandedAction;
import app.booking.ui.SuspendStep;
import app.chat.SheetState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import app.sorting4.ShowSheetCoroutine;

import fr.ixvator.libraries.subscriptions.consumptions.ConsumptionsFetchJob;
import fr.ixvator.libraries.subscriptions.consumptions.ConsumptionsSyncJob;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Click callback that launches a sheet-related coroutine in the given scope; $r8$classId selects which one.
public final class ActionLambda implements Function0 {
    public final int $r8$classId;
    /**
     * Scope that every coroutine is launched into; cancelling this scope cancels whatever invoke
     * started.
     */
    public final CoroutineScope f$0;
    /**
     * Sheet state handed as the first argument to each coroutine body.
     */
    public final SheetState f$1;

    /**
     * classId picks which coroutine is launched; ids 16 and above all go to the default branch.
     */
    public ActionLambda(CoroutineScope coroutineScope, SheetState sheetState, int classId) {
        this.$r8$classId = classId;
        this.f$0 = coroutineScope;
        this.f$1 = sheetState;
    }

    @Override
    public final Object invoke() {
        // Body types by classId are: 0 to 3 ExpandedAction, 4 to 9 ShowSheetCoroutine, 10 to 12
        // and 15 upward SuspendStep, and 13 and 14 the Consumptions jobs. The int passed with a
        // body is fixed per branch and differs from the classId. For example, classId 3 gives
        // ExpandedAction with 28 and classId 12 gives SuspendStep with 3. The second argument is
        // null in every branch.
        switch (this.$r8$classId) {
            case 0:
                ExpandedAction expandedAction = new ExpandedAction(this.f$1, null, 4);
                BuildersKt.launch(this.f$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, expandedAction);
                break;
            case 1:
                ExpandedAction expandedAction2 = new ExpandedAction(this.f$1, null, 18);
                BuildersKt.launch(this.f$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, expandedAction2);
                break;
            case 2:
                ExpandedAction expandedAction3 = new ExpandedAction(this.f$1, null, 29);
                BuildersKt.launch(this.f$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, expandedAction3);
                break;
            case 3:
                ExpandedAction expandedAction4 = new ExpandedAction(this.f$1, null, 28);
                BuildersKt.launch(this.f$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, expandedAction4);
                break;
            case 4:
                ShowSheetCoroutine showSheetCoroutine = new ShowSheetCoroutine(this.f$1, null, 2);
                BuildersKt.launch(this.f$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, showSheetCoroutine);
                break;
            case 5:
                ShowSheetCoroutine showSheetCoroutine2 = new ShowSheetCoroutine(this.f$1, null, 6);
                BuildersKt.launch(this.f$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, showSheetCoroutine2);
                break;
            case 6:
                ShowSheetCoroutine showSheetCoroutine3 = new ShowSheetCoroutine(this.f$1, null, 8);
                BuildersKt.launch(this.f$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, showSheetCoroutine3);
                break;
            case 7:
                ShowSheetCoroutine showSheetCoroutine4 = new ShowSheetCoroutine(this.f$1, null, 9);
                BuildersKt.launch(this.f$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, showSheetCoroutine4);
                break;
            case 8:
                ShowSheetCoroutine showSheetCoroutine5 = new ShowSheetCoroutine(this.f$1, null, 15);
                BuildersKt.launch(this.f$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, showSheetCoroutine5);
                break;
            case 9:
                ShowSheetCoroutine showSheetCoroutine6 = new ShowSheetCoroutine(this.f$1, null, 26);
                BuildersKt.launch(this.f$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, showSheetCoroutine6);
                break;
            case 10:
                SuspendStep suspendStep = new SuspendStep(this.f$1, null, 0);
                BuildersKt.launch(this.f$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspendStep);
                break;
            case 11:
                SuspendStep suspendStep2 = new SuspendStep(this.f$1, null, 2);
                BuildersKt.launch(this.f$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspendStep2);
                break;
            case 12:
                SuspendStep suspendStep3 = new SuspendStep(this.f$1, null, 3);
                BuildersKt.launch(this.f$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspendStep3);
                break;
            // Only the two Consumptions jobs take no int, just the sheet state and null.
            case 13:
                ConsumptionsSyncJob consumptionsSyncJob = new ConsumptionsSyncJob(this.f$1, null);
                BuildersKt.launch(this.f$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, consumptionsSyncJob);
                break;
            case 14:
                ConsumptionsFetchJob consumptionsFetchJob = new ConsumptionsFetchJob(this.f$1, null);
                BuildersKt.launch(this.f$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, consumptionsFetchJob);
                break;
            case 15:
                SuspendStep suspendStep4 = new SuspendStep(this.f$1, null, 16);
                BuildersKt.launch(this.f$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspendStep4);
                break;
            // A negative classId also lands here, giving SuspendStep with 19.
            default:
                SuspendStep suspendStep5 = new SuspendStep(this.f$1, null, 19);
                BuildersKt.launch(this.f$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspendStep5);
                break;
        }
        return Unit.INSTANCE;
    }
}
