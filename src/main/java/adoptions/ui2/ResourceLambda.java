/*
 * Restart callback shared by five composables, chosen by $r8$classId: 0 calls ActionSection, 1
 * calls showPageCounter, 2 calls Container, 3 calls legalLinks, and any other value calls
 * IndexLabel. The first constructor fixes classId 4 and the second fixes 1, while the third takes
 * the id from its caller. The two captured ints play different parts in different cases. In cases
 * 0, 2 and 3, $name_NAME is the dirty mask and $personalisedAd is passed beside it. Case 1 and the
 * default branch treat $name_NAME as a plain argument instead.
 */
package adoptions.ui2;

import kotlin.Unit;

import adview.gallery2.VehicleAdScreenKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.compose.screens.ProfileComposables;

import androidx.compose.ui.Modifier;

import app.payment.savedcard.SavedCardComponentsKt;

import ad.lambdas.PhotoGridComposables;

import kotlin.jvm.functions.Function2;

public final class ResourceLambda implements Function2 {
    public final int $r8$classId;
    public final Modifier $modifier;
    public final int $name_NAME;
    public final int $personalisedAd;

    /**
     * Fixes classId 4, so invoke reaches the default branch and IndexLabel.
     */
    public ResourceLambda(int name, int personalisedAd, Modifier modifier) {
        this.$r8$classId = 4;
        this.$name_NAME = name;
        this.$modifier = modifier;
        this.$personalisedAd = personalisedAd;
    }

    // The last argument only tells this overload apart and is not stored.
    public ResourceLambda(int name, int personalisedAd, Modifier modifier, int ignored) {
        this.$r8$classId = 1;
        this.$name_NAME = name;
        this.$personalisedAd = personalisedAd;
        this.$modifier = modifier;
    }

    /**
     * The caller supplies classId. Values 0, 2 and 3 reach their own branches, 1 and 4 behave like
     * the other two constructors, and any other value falls through to IndexLabel.
     */
    public ResourceLambda(Modifier modifier, int name, int personalisedAd, int classId) {
        this.$r8$classId = classId;
        this.$modifier = modifier;
        this.$name_NAME = name;
        this.$personalisedAd = personalisedAd;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object flagsArg) {
        // Every branch uses this value, but as a dirty mask in some branches and as a plain
        // argument in others.
        int i = this.$name_NAME;
        final int classId = this.$r8$classId;
        switch (classId) {
            case 0: {
                final Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                AdOptionsDescriptionKt.ActionSection(flags, this.$personalisedAd, composer, this.$modifier);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Uses the constant 1 rather than a captured mask, so the restarted call gets only
                // bit 0; i reaches showPageCounter as an ordinary argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                VehicleAdScreenKt.showPageCounter(i, this.$personalisedAd, flags, composer, this.$modifier);
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                SavedCardComponentsKt.Container(RecomposeScopeImplKt.updateChangedFlags(i | 1), this.$personalisedAd, composer, this.$modifier);
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ProfileComposables.legalLinks(flags, this.$personalisedAd, composer, this.$modifier);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Here $personalisedAd supplies the dirty mask, with bit 0 set, and i is
                // IndexLabel's first argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$personalisedAd | 1);
                PhotoGridComposables.IndexLabel(i, flags, composer, this.$modifier);
                return Unit.INSTANCE;
            }
        }
    }
}
