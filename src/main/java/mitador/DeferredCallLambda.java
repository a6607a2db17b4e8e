/*
 * Composable callback shared by two screens and chosen by classId. Case 0 renders
 * ExternalInfoUi.showExternalInfo, and any other value renders CheckoutScreens.AddressBlock. Both
 * receive the captured screen state, content and event handler. Each call passes
 * Updater.updateChangedFlags(1) as the changed flags instead of the incoming Integer.
 */
package mitador;

import H.ExternalInfoUi;

import androidx.compose.runtime.Composer;
import L0.Updater;

import app.deposit.state.ContentState;
import app.deposit.state.ScreenState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.checkout.ui.CheckoutScreens;

import kotlin.Unit;

public final class DeferredCallLambda implements Function2 {
    /**
     * Selects the branch in invoke, where 0 means external info and anything else means the
     * address block.
     */
    public final int classId;
    public final ScreenState $this_apply;
    public final ContentState $state;
    public final Function1 $eventHandler;

    /**
     * Only the last int sets classId. The int i is not stored.
     */
    public DeferredCallLambda(ScreenState screenState, ContentState content, Function1 eventHandler, int i, int classId) {
        this.classId = classId;
        this.$this_apply = screenState;
        this.$state = content;
        this.$eventHandler = eventHandler;
    }

    @Override // he0.Function2
    public final Object invoke(Object composer, Object num) {
        switch (this.classId) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) num).intValue();
                ExternalInfoUi.showExternalInfo(this.$this_apply, this.$state, this.$eventHandler, composer2, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) num).intValue();
                CheckoutScreens.AddressBlock(this.$this_apply, this.$state, this.$eventHandler, composer3, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
