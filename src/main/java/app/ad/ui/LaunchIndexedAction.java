/*
 * Zero-argument callback that, when invoked, builds a SuspendingAction from the stored navigator
 * and int and passes it, with the stored coroutine scope, to Nf0.E_2.B. $r8$classId picks the
 * variant number given to SuspendingAction: 0, 1 and 2 pass through unchanged, while any other
 * value passes 4, so classId 3 yields variant 4. Every branch returns Unit.
 */
package app.ad.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchIndexedAction implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ int $this_launchIndexedContent;
    public final /* synthetic */ CoroutineScope $this_launchIndexedAction;
    public final /* synthetic */ q0.d_2 navigator;

    /**
     * The last argument is the selector; the third is the int forwarded to every SuspendingAction.
     */
    public LaunchIndexedAction(CoroutineScope coroutineScope, q0.d_2 dashboardSearchMapperState, int i, int classId) {
        this.$r8$classId = classId;
        this.$this_launchIndexedAction = coroutineScope;
        this.navigator = dashboardSearchMapperState;
        this.$this_launchIndexedContent = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                Nf0.E_2.B(this.$this_launchIndexedAction, null, null, new SuspendingAction(this.navigator, this.$this_launchIndexedContent, null, 0), 3);
                break;
            case 1:
                Nf0.E_2.B(this.$this_launchIndexedAction, null, null, new SuspendingAction(this.navigator, this.$this_launchIndexedContent, null, 1), 3);
                break;
            case 2:
                Nf0.E_2.B(this.$this_launchIndexedAction, null, null, new SuspendingAction(this.navigator, this.$this_launchIndexedContent, null, 2), 3);
                break;
            default:
                Nf0.E_2.B(this.$this_launchIndexedAction, null, null, new SuspendingAction(this.navigator, this.$this_launchIndexedContent, null, 4), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
