/*
 * Turns a click into one action for a BeldeVikAdsUi: it builds a new object from the ad's id and
 * passes it to the Function1 f$0, with $r8$classId picking the type. Ids 0 to 6 build action
 * objects such as AdviewAction, OptionAction and EditAction. Ids 7, 8 and any other id build the
 * ui.events2 types Edit, BumpUp and QuaveZa. Ids 1 and 3 build the same MoreActionsAction from id,
 * category id and status.
 */
package fr.ixvator.features.dashboardproads.ui.details;

import app.list.actions.AdviewAction;
import app.list.actions.QuaveZaAction;
import app.list.actions.EditAction;
import actions.MoreActionsAction;
import app.list.actions.OptionAction;
import adoptions.status.Bump;
import adoptions.status.DailyBump;
import adoptions.status.BeldeVikAdsUi;
import app.ads7.AdsBundleType;
import ui.events2.BumpUp;
import ui.events2.QuaveZa;
import ui.events2.Edit;

public final class NavigationAction implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ BeldeVikAdsUi f$1;
    public final int $r8$classId;
    public final /* synthetic */ kotlin.jvm.functions.Function1 f$0;

    /**
     * classId comes first here, unlike the other handlers in this package, which take it last.
     */
    public /* synthetic */ NavigationAction(int classId, kotlin.jvm.functions.Function1 onAction, BeldeVikAdsUi beldeVikAdsUi) {
        this.$r8$classId = classId;
        this.f$0 = onAction;
        this.f$1 = beldeVikAdsUi;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.f$0.invoke(new AdviewAction(this.f$1.id));
                return kotlin.Unit.INSTANCE;
            case 1:
                this.f$0.invoke(new MoreActionsAction(this.f$1.id, this.f$1.info.categoryId, this.f$1.status));
                return kotlin.Unit.INSTANCE;
            case 2:
                // DailyBump is built with false. Apart from the option object that OptionAction
                // wraps, this case matches case 5.
                this.f$0.invoke(new OptionAction(this.f$1.id, new DailyBump(false)));
                return kotlin.Unit.INSTANCE;
            case 3:
                this.f$0.invoke(new MoreActionsAction(this.f$1.id, this.f$1.info.categoryId, this.f$1.status));
                return kotlin.Unit.INSTANCE;
            case 4:
                this.f$0.invoke(new EditAction(this.f$1.id, "detailed_view"));
                return kotlin.Unit.INSTANCE;
            case 5:
                // Bump always gets false, true, 0 and AdsBundleType.UNKNOWN, so every click here
                // sends the same option, with only the ad id varying.
                this.f$0.invoke(new OptionAction(this.f$1.id, new Bump(false, true, 0, AdsBundleType.UNKNOWN)));
                return kotlin.Unit.INSTANCE;
            case 6:
                // eligibleToQuaveZaOption is read when invoke runs, so the value sent is whatever
                // the ad holds at click time.
                this.f$0.invoke(new QuaveZaAction(this.f$1.id, this.f$1.eligibleToQuaveZaOption));
                return kotlin.Unit.INSTANCE;
            case 7:
                // Case 4 and this case both edit by id, but they differ in source label
                // ("detailed_view" versus "list_item") and in the type built (EditAction versus
                // Edit).
                this.f$0.invoke(new Edit(this.f$1.id, "list_item"));
                return kotlin.Unit.INSTANCE;
            case 8:
                this.f$0.invoke(new BumpUp(this.f$1.id));
                return kotlin.Unit.INSTANCE;
            // Reached for 9 and every id not listed. It sends a QuaveZa event with the same two
            // values as case 6.
            default:
                this.f$0.invoke(new QuaveZa(this.f$1.id, this.f$1.eligibleToQuaveZaOption));
                return kotlin.Unit.INSTANCE;
        }
    }
}
