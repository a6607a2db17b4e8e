/*
 * Renders one of fourteen snackbar-host composables, chosen by classId, as a two-argument Compose
 * function sharing one host state and modifier. invoke casts the first argument to the Composer
 * and unboxes the second without using its value. It passes host state, modifier, Composer and
 * freshly computed flags to the chosen host.
 */
package negotiation.bundle.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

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

public final class ActionDispatcher implements Function2 {
    // Selects which snackbar host this lambda renders.
    public final int classId;
    public final ab.j_2 hostState;
    public final Modifier modifier;

    /**
     * Only classId, hostState and modifier are stored, and every field is final, so one instance
     * always renders the same host.
     */
    public ActionDispatcher(ab.j_2 hostState, Modifier modifier, int i, int classId) {
        this.classId = classId;
        this.hostState = hostState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.classId;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // classId 0 to 12 each pick one host; any other value, such as 13 or -1, reaches default
        // and renders AccountEmailComposables.SnackbarHost. For example, classId 5 renders
        // RemoveLinkSnackBarHost with updateChangedFlags(1).
        switch (classId) {
            case 0:
                {
                    // Cases 4 and 5 pass RecomposeScopeImplKt.updateChangedFlags(1) and every other case passes RecomposeScopeImplKt.updateChangedFlags(7); keep each
                    // value with its target when reordering cases.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                    // Each case calls its host once and breaks, so exactly one host is composed
                    // per invoke.
                    NegotiationBundleComposables.BundleSnackbarHost(hostState, this.modifier, composer, flags);
                    break;
                }
            case 1:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                    SnackbarHostKt.SnackbarHost(hostState, this.modifier, composer, flags);
                    break;
                }
            case 2:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                    SavedSearchComposables.renderSnackbarHost(hostState, this.modifier, composer, flags);
                    break;
                }
            case 3:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                    // This case calls showDropOffMap with the same host state and modifier as the
                    // snackbar hosts.
                    DalbeViaErrors.showDropOffMap(hostState, this.modifier, composer, flags);
                    break;
                }
            case 4:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    SnackbarComponents.SnackbarHost(hostState, this.modifier, composer, flags);
                    break;
                }
            case 5:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    RemoveLinkComposables.RemoveLinkSnackBarHost(hostState, this.modifier, composer, flags);
                    break;
                }
            case 6:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                    // The fully qualified name separates this SnackbarHost in
                    // app.phonenumber.bottomsheet from the accountsecurity.compose one imported
                    // for case 1.
                    app.phonenumber.bottomsheet.SnackbarHostKt.SnackbarHost(hostState, this.modifier, composer, flags);
                    break;
                }
            case 7:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                    RalneraSnackbarKt.showSnackbarHost(hostState, this.modifier, composer, flags);
                    break;
                }
            case 8:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                    AccountPasswordScaffoldKt.PasswordSnackbarHost(hostState, this.modifier, composer, flags);
                    break;
                }
            case 9:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                    DorsaVexContent.SnackBarHost(hostState, this.modifier, composer, flags);
                    break;
                }
            case 10:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                    LanneFenErrorsKt.SnackBarHostContent(hostState, this.modifier, composer, flags);
                    break;
                }
            case 11:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                    ConnectedDevicesComposables.showSnackbarHost(hostState, this.modifier, composer, flags);
                    break;
                }
            case 12:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                    // AccountPhoneNumberComposables.SnackbarHost differs from the default's
                    // AccountEmailComposables.SnackbarHost, so classId 12 and the default are not
                    // interchangeable.
                    AccountPhoneNumberComposables.SnackbarHost(hostState, this.modifier, composer, flags);
                    break;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                    AccountEmailComposables.SnackbarHost(hostState, this.modifier, composer, flags);
                    break;
                }
        }
        // Unit is returned for every classId; the chosen host is drawn as a side effect on the
        // Composer.
        return Unit.INSTANCE;
    }
}
