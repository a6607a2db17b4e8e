/*
 * Holds one shared composable lambda for the file-upload button's delete icon. It is built when
 * the class loads by wrapping ComposableSingletons$WelrorenIndexFileUploadButtonKt$1.INSTANCE
 * under key -1261562866.
 */
package fr.ixvator.features.obvenex.ui.views.repairabilityindex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$WelrorenIndexFileUploadButtonKt {
    @NotNull
    public static final ComposableSingletons$WelrorenIndexFileUploadButtonKt INSTANCE = new ComposableSingletons$WelrorenIndexFileUploadButtonKt();

    /**
     * Composable lambda drawing the delete icon.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1261562866,
            false, ComposableSingletons$WelrorenIndexFileUploadButtonKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$impl_ixvatorRelease() {
        // Returns the current static field, so callers see any later reassignment of lambda_1.
        return lambda_1;
    }
}
