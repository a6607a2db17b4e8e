/*
 * Compose content lambda for the rent control fragment. With classId 0 it opens a content dialog.
 * The dialog's body is a remembered copy of this class with classId 1, which reads the fragment's
 * view model state and draws the rent control screen from it. Both branches ask the composer
 * whether to run, and skip their group when nothing requires it.
 */
package ads5;

import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import app.dispatch10.MessageComposablesKt;
import fr.ixvator.features.adview.verticals.realestate.rental.rentcontrol.AdViewRealEstateRentControlFragment;
import kotlin.jvm.functions.Function2;

public final class RentControlContent implements Function2 {
    public final int classId;
    public final AdViewRealEstateRentControlFragment fragment;

    public RentControlContent(AdViewRealEstateRentControlFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override // he0.Function2
    public final Object invoke(Object obj, Object obj2) {
        // These are the Compose change flags. Low bits equal to 2 mean the composer may skip, and
        // bit 1 forces execution.
        int changed = (Integer) obj2;
        // 0 wraps the screen in the dialog, any other id draws the rent control screen itself
        switch (this.classId) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The inner lambda is remembered under a fixed key, so recompositions reuse it
                    // instead of building a new one on each pass.
                    MessageComposablesKt.ShowContentDialog(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1014739569, true, new RentControlContent(this.fragment, 1), composer, 54), composer, 384, 3);
                } else {
                    // Skipping keeps the previously emitted dialog in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The view model's state holder is read as Compose state, so each new state
                    // value recomposes this branch with the latest RentControlState.
                    RentControlComposablesKt.RentControlScreen((RentControlState) l3.b.c(((AdViewModelImpl) this.fragment.viewModel.getValue()).state, composer, 0).getValue(), androidx.compose.foundation.layout.e_2.d(Y0.ComposerImpl.b, 1.0f), composer, 48);
                } else {
                    // When skipped, the screen drawn last time is kept unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
