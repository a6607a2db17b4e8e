/*
 * Restart callback that renders either a seller photo section or a closeable dialog with the
 * stored list, label, modifier and dismiss callback. The constructor used decides which. Passing
 * the list before the label gives variant 0, which renders SellerPhotoSection. Passing the label
 * first gives variant 1, which renders ComposeComponents2.CloseableDialog. Each branch passes its
 * own fixed changed-flags constant through updateChangedFlags.
 */
package app.conformity.photos;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.ui4.ComposeComponents2;

import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class PhotoTipRenderer implements Function2 {
    public final Function0 onDismiss;
    public final ImmutableList state;
    public final String label;
    public final Modifier modifier;
    public final int variant;

    public PhotoTipRenderer(Function0 onDismiss, ImmutableList immutableList, String label, Modifier modifier2, int flags) {
        // This argument order, list before label, is what selects SellerPhotoSection.
        this.variant = 0;
        this.onDismiss = onDismiss;
        this.state = immutableList;
        this.label = label;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PhotoImportScreens.SellerPhotoSection(RecomposeScopeImplKt.updateChangedFlags(3079), this.state, composer, this.modifier, this.onDismiss, this.label);
                break;
            // Reached only through the second constructor, which sets variant to 1.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeComponents2.CloseableDialog(RecomposeScopeImplKt.updateChangedFlags(3073), this.state, composer2, this.modifier, this.onDismiss, this.label);
                break;
        }
        return Unit.INSTANCE;
    }

    public PhotoTipRenderer(Function0 onDismiss, String label, ImmutableList immutableList, Modifier modifier2, int flags) {
        // This argument order, label before list, is what selects CloseableDialog.
        this.variant = 1;
        this.onDismiss = onDismiss;
        this.label = label;
        this.state = immutableList;
        this.modifier = modifier2;
    }
}
