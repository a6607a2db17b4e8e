/*
 * Sends exactly one portal event to the captured view model each time it is invoked. Index 0 sends
 * ShowPersonalInfo, index 1 sends ShowPrivacy and any other index sends ShowSettings.
 */
package account.portal.part;

import fr.ixvator.features.account.portal.part.viewmodel.AccountPortalPartViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import portalevents.ShowPersonalInfo;
import portalevents.ShowPrivacy;
import portalevents.ShowSettings;

public final /* synthetic */ class ViewModelDispatch implements Function0 {
    public final /* synthetic */ int index;
    public final /* synthetic */ AccountPortalPartViewModel viewModel;

    public /* synthetic */ ViewModelDispatch(AccountPortalPartViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                viewModel.send(ShowPersonalInfo.INSTANCE);
                break;
            case 1:
                viewModel.send(ShowPrivacy.INSTANCE);
                break;
            default:
                // The default branch catches every index other than 0 and 1, so some event is
                // always sent.
                viewModel.send(ShowSettings.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
