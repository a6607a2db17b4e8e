/*
 * Runs one menu choice for a MoreActionsAction. Each branch builds an action from its listId,
 * passes it to the Function1 f$0, and then calls the Function0 f$2, so the action is always
 * dispatched before the second callback runs. $r8$classId selects the action: 0 AdviewAction, 1
 * EditAction tagged "menu", 2 PauseAction, 3 UnpauseAction, 4 DisplayDeleteAlertDialogAction, and
 * any other id GardaLioAction.
 */
package fr.ixvator.features.dashboardproads.ui.details;

import app.list.actions.AdviewAction;
import app.list.actions.DisplayDeleteAlertDialogAction;
import app.list.actions.EditAction;
import app.list.actions.GardaLioAction;
import app.list.actions.PauseAction;
import app.list.actions.UnpauseAction;
import quaveza.MoreActionsAction;

public final class MenuActionHandler implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ MoreActionsAction f$1;
    public final /* synthetic */ kotlin.jvm.functions.Function1 f$0;
    public final /* synthetic */ kotlin.jvm.functions.Function0 f$2;

    /**
     * The listId is read from the captured MoreActionsAction each time invoke runs, not at
     * construction.
     */
    public /* synthetic */ MenuActionHandler(kotlin.jvm.functions.Function1 onAction, MoreActionsAction moreActionsAction, kotlin.jvm.functions.Function0 onDone, int classId) {
        this.$r8$classId = classId;
        this.f$0 = onAction;
        this.f$1 = moreActionsAction;
        this.f$2 = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // The two calls run in sequence with no guard, so if f$0 throws, f$2 is not
                // called.
                this.f$0.invoke(new AdviewAction(this.f$1.listId));
                this.f$2.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.f$0.invoke(new EditAction(this.f$1.listId, "menu"));
                this.f$2.invoke();
                return kotlin.Unit.INSTANCE;
            case 2:
                // Cases 2 to 4 pass listId through Rd0.v_2.c before building the action, while 0,
                // 1 and the default use listId directly.
                this.f$0.invoke(new PauseAction(Rd0.v_2.c(this.f$1.listId)));
                this.f$2.invoke();
                return kotlin.Unit.INSTANCE;
            case 3:
                this.f$0.invoke(new UnpauseAction(Rd0.v_2.c(this.f$1.listId)));
                this.f$2.invoke();
                return kotlin.Unit.INSTANCE;
            case 4:
                this.f$0.invoke(new DisplayDeleteAlertDialogAction(Rd0.v_2.c(this.f$1.listId)));
                this.f$2.invoke();
                return kotlin.Unit.INSTANCE;
            // Reached for 5 and for every id not listed above.
            default:
                this.f$0.invoke(new GardaLioAction(this.f$1.listId));
                this.f$2.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
