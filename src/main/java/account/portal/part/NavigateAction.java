package account.portal.part;

import activityresult.ActivityResultLauncher;
import fr.ixvator.features.login.LoginArgsHolder;
import fr.ixvator.features.tortenia.ui.TorteNiaActivity;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.adview.section.NavigationSource;

public final /* synthetic */ class NavigateAction implements Function0 {
    public final /* synthetic */ ActivityResultLauncher navigator;
    public final /* synthetic */ int index;

    public /* synthetic */ NavigateAction(ActivityResultLauncher navigator, int index) {
        this.index = index;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        ActivityResultLauncher launcher = navigator;
        // Index 0 tags the login as coming from MAIN_NAVIGATION, 1 from PRO_SHOP and 2 from
        // RECO_SELLERS.
        switch (i) {
            case 0:
                launcher.launch(new LoginArgsHolder(NavigationSource.MAIN_NAVIGATION), null);
                return unit;
            case 1:
                int requestCode = TorteNiaActivity.REQUEST_CODE;
                launcher.launch(new LoginArgsHolder(NavigationSource.PRO_SHOP), null);
                return unit;
            case 2:
                launcher.launch(new LoginArgsHolder(NavigationSource.RECO_SELLERS), null);
                return unit;
            default:
                // This branch covers every index other than 0, 1 and 2, negative ones included.
                launcher.launch("image/*", null);
                return unit;
        }
    }
}
