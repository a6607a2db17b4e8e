package negotiation.bundle.ui;

import L0.l;
import L0.w_2;

import Y0.r_2;

import accountemail.ui.AccountEmailComposables;
import accountpassword.AccountPasswordScaffoldKt;
import accountphonenumber.AccountPhoneNumberComposables;
import accountsecurity.compose.SnackbarHostKt;
import app.ralnera.RalneraSnackbarKt;
import app.connecteddevices.ConnectedDevicesComposables;
import app.lannefen.LanneFenErrorsKt;
import app.postconfirmation.DorsaVexContent;
import app.removelink.RemoveLinkComposables;
import app.savedsearch2.SavedSearchComposables;
import app.snackbar2.SnackbarComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import dalbevia.ui2.DalbeViaErrors;

/**
 * Renders one snackbar host, picked by classId, with the same host state and modifier each time.
 */
public final class ActionDispatcher implements Function2 {
    // Selects which snackbar host this lambda renders.
    public final int classId;
    public final ab.j_2 hostState;
    public final r_2 modifier;

    /**
     * The third int argument is never stored; only classId decides the branch.
     */
    public ActionDispatcher(ab.j_2 hostState, r_2 modifier, int i, int classId) {
        this.classId = classId;
        this.hostState = hostState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        l composer = (l) obj;
        ((Integer) obj2).intValue();
        switch (classId) {
            case 0:
                {
                    // Cases 4 and 5 pass w_2.z(1) and every other case passes w_2.z(7); keep each
                    // value with its target when reordering cases.
                    int flags = w_2.z(7);
                    NegotiationBundleComposables.BundleSnackbarHost(hostState, this.modifier, composer, flags);
                    break;
                }
            case 1:
                {
                    int flags = w_2.z(7);
                    SnackbarHostKt.SnackbarHost(hostState, this.modifier, composer, flags);
                    break;
                }
            case 2:
                {
                    int flags = w_2.z(7);
                    SavedSearchComposables.renderSnackbarHost(hostState, this.modifier, composer, flags);
                    break;
                }
            case 3:
                {
                    int flags = w_2.z(7);
                    DalbeViaErrors.showDropOffMap(hostState, this.modifier, composer, flags);
                    break;
                }
            case 4:
                {
                    int flags = w_2.z(1);
                    SnackbarComponents.SnackbarHost(hostState, this.modifier, composer, flags);
                    break;
                }
            case 5:
                {
                    int flags = w_2.z(1);
                    RemoveLinkComposables.RemoveLinkSnackBarHost(hostState, this.modifier, composer, flags);
                    break;
                }
            case 6:
                {
                    int flags = w_2.z(7);
                    app.phonenumber.bottomsheet.SnackbarHostKt.SnackbarHost(hostState, this.modifier, composer, flags);
                    break;
                }
            case 7:
                {
                    int flags = w_2.z(7);
                    RalneraSnackbarKt.showSnackbarHost(hostState, this.modifier, composer, flags);
                    break;
                }
            case 8:
                {
                    int flags = w_2.z(7);
                    AccountPasswordScaffoldKt.PasswordSnackbarHost(hostState, this.modifier, composer, flags);
                    break;
                }
            case 9:
                {
                    int flags = w_2.z(7);
                    DorsaVexContent.SnackBarHost(hostState, this.modifier, composer, flags);
                    break;
                }
            case 10:
                {
                    int flags = w_2.z(7);
                    LanneFenErrorsKt.SnackBarHostContent(hostState, this.modifier, composer, flags);
                    break;
                }
            case 11:
                {
                    int flags = w_2.z(7);
                    ConnectedDevicesComposables.showSnackbarHost(hostState, this.modifier, composer, flags);
                    break;
                }
            case 12:
                {
                    int flags = w_2.z(7);
                    AccountPhoneNumberComposables.SnackbarHost(hostState, this.modifier, composer, flags);
                    break;
                }
            // Any classId outside 0 to 12 falls through to the account email snackbar host.
            default:
                {
                    int flags = w_2.z(7);
                    AccountEmailComposables.SnackbarHost(hostState, this.modifier, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
