/*
 * A two-argument composable lambda that redraws the vehicle ad screen with the view model, the
 * event, action and media click callbacks, the back callback and the modifier captured at
 * construction. It is called with the Composer and an Integer; the Integer is unboxed but its
 * value is unused, so a null or a non-Integer second argument throws. Both variant branches make
 * the same VehicleAdScreen call and pass updateChangedFlags(1), a mask with only bit 0 set, which
 * asks the screen to run again instead of being skipped.
 */
package adview.gallery2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContactFormInvoker implements Function2 {
    public final int variant;
    public final AdViewGalleryViewModel viewModel;
    public final Function1 onEvent;
    public final Function1 onAction;
    public final Function3 onMediaClick;
    public final Function0 onBack;
    public final Modifier modifier;

    public ContactFormInvoker(AdViewGalleryViewModel adViewGalleryViewModel, Function1 onEvent, Function1 onAction, Function3 onMediaClick, Function0 onBack, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.viewModel = adViewGalleryViewModel;
        this.onEvent = onEvent;
        this.onAction = onAction;
        this.onMediaClick = onMediaClick;
        this.onBack = onBack;
        this.modifier = modifier;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                VehicleAdScreenKt.VehicleAdScreen(this.viewModel, this.onEvent, this.onAction, this.onMediaClick, this.onBack, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                VehicleAdScreenKt.VehicleAdScreen(this.viewModel, this.onEvent, this.onAction, this.onMediaClick, this.onBack, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
