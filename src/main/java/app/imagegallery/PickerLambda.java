/*
 * Compose content lambda that serves two screens through shared fields. The constructor used fixes
 * the variant. invoke casts target and extra back to the types that constructor stored, then calls
 * either the image pager or the file preview. Both paths pass the stored modifier and float. Both
 * also derive their changed flags from the stored flags with bit 0 set.
 */
package app.imagegallery;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.ui.Modifier;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.events3.KycFormScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PickerLambda implements Function2 {
    // 0 renders the image pager, any other value the file preview
    public final int variant;
    public final Object target;
    public final Object extra;
    public final Modifier modifier;
    public final float scale;
    public final int flags;

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // flags | 1 sets the lowest bit before z is applied; for example, flags 4 becomes 5. The
        // incoming changed argument is not used.
        int changedFlags = RecomposeScopeImplKt.z(this.flags | 1);
        switch (this.variant) {
            case 0:
                // target must be a Function1 and extra a ImmutableList here, or the casts throw
                // ClassCastException.
                ImageCarouselKt.imagePager((Function1) this.target, this.scale, (ImmutableList) this.extra, this.modifier, composer, changedFlags);
                break;
            default:
                // Default branch expects a Uri in target and a Function0 in extra, as stored by
                // the first constructor.
                KycFormScreensKt.FilePreview((Uri) this.target, (Function0) this.extra, this.modifier, this.scale, composer, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 1 constructor: target holds a Uri and extra holds a Function0, matching the casts in
     * the default branch.
     */
    public PickerLambda(Uri uri, Function0<Unit> extra, Modifier modifier, float scale, int flags) {
        this.variant = 1;
        this.target = uri;
        this.extra = extra;
        this.flags = flags;
        this.modifier = modifier;
        this.scale = scale;
    }

    /**
     * Variant 0 constructor: visibleSliderRatio goes into scale and images into extra, which is
     * what the imagePager call reads back.
     */
    public PickerLambda(Function1 callback, float visibleSliderRatio, ImmutableList images, Modifier modifier, int flags) {
        this.variant = 0;
        this.target = callback;
        this.scale = visibleSliderRatio;
        this.extra = images;
        this.flags = flags;
        this.modifier = modifier;
    }
}
