/*
 * Builds WarrantyDetailsActivity's composable content with one Function2 in two modes. Mode 0
 * shows a content dialog whose body is a remembered mode-1 instance. Mode 1 reads the activity's
 * priceTag and warrantyOffers values and renders WarrantyDetailsScreen with a remembered close
 * action that calls finish(). Both modes let the composer skip the body when the changed flags
 * allow it.
 */
package app.warranty4;

import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.dispatch10.MessageComposablesKt;
import app.state4.MethodRefAction;
import components.WarrantyDetailsScreenKt;
import fr.ixvator.features.warranty.WarrantyDetailsActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class WarrantyDetailsContent implements Function2 {
    public final int variant;
    public final WarrantyDetailsActivity activity;

    public WarrantyDetailsContent(WarrantyDetailsActivity warrantyDetailsActivity, int variant) {
        this.variant = variant;
        activity = warrantyDetailsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                int i = WarrantyDetailsActivity.$stable;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Passes whether the low two flag bits differ from 2, plus the lowest bit; flags 2
                // give (false, 0), leaving the composer free to skip, while flags 1 give (true,
                // 1).
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // rememberComposableLambda keeps the same mode-1 lambda across recompositions
                    // under a fixed key, so the dialog body is not rebuilt on each pass.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(141670660, true, new WarrantyDetailsContent(activity, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    // Skipping jumps to the end of this group, so the previous output is kept.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                int i = WarrantyDetailsActivity.$stable;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    WarrantyDetailsActivity warrantyDetailsActivity = activity;
                    boolean changed = composerImpl.changedInstance(warrantyDetailsActivity);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // Builds a new finish action only when the activity instance changed or the
                    // slot is still empty; otherwise the same callback object is reused, so
                    // onClose stays stable across recompositions.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        MethodRefAction finishAction = new MethodRefAction(0, warrantyDetailsActivity, WarrantyDetailsActivity.class, "finish", "finish()V", 0, 8);
                        composerImpl.updateRememberedValue(finishAction);
                        rememberedValue = finishAction;
                    }
                    Function0 onClose = (Function0) rememberedValue;
                    String value = (String) warrantyDetailsActivity.priceTag.getValue();
                    // warrantyOffers must hold an ImmutableList or null, or this cast throws.
                    WarrantyDetailsScreenKt.WarrantyDetailsScreen(3072, (ImmutableList) warrantyDetailsActivity.warrantyOffers.getValue(), composerImpl,
                            androidx.compose.foundation.layout.e_2.d(Modifier.Companion, 1.0F), onClose, value);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
