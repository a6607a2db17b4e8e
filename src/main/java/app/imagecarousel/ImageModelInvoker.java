/*
 * Stores the arguments of an ImageModelCard call and replays them as a function taking a Composer
 * and an Integer. invoke casts its arguments, computes change flags and calls
 * PriceEstimationViewKt.ImageModelCard with the stored image, size, callback and modifier.
 */
package app.imagecarousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import fr.ixvator.libraries.landingdesign.model.ImageModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.support.PriceEstimationViewKt;

public final class ImageModelInvoker implements Function2 {
    public final ImageModel imageModel;
    public final float width;
    public final float height;
    public final Function1 callback;
    public final Modifier modifier;

    public ImageModelInvoker(final ImageModel imageModel, final float width, final float height, final Function1 callback, final Modifier modifier, final int flags) {
        this.imageModel = imageModel;
        this.width = width;
        this.height = height;
        this.callback = callback;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // Flags come from the constant 1 alone, so the Integer passed to invoke only has its type
        // checked and does not affect them.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        PriceEstimationViewKt.ImageModelCard(this.imageModel, this.width, this.height, this.callback, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
