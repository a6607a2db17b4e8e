/*
 * Runs one of several fixed pieces of composable UI through a single Function2, with the final
 * kind field choosing which piece invoke runs. The caller supplies a Composer, which the code
 * casts to ComposerImpl, and a boxed Integer of change flags. Most branches decode those flags,
 * ask the composer whether to execute, and then either emit text, pass an icon to B1_2.b, call
 * ComposeHost.content, or skip to the end of the current group. Case 16 instead hands its composer
 * to AdOptionsAwarenessComposables.DisplayTexts with its own flag value and does no skip check
 * itself. The one-argument constructor always yields case 16, and the two-argument constructor
 * stores any kind, so the branch is fixed when the object is built and no other state is shared
 * between calls.
 */
package composables;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.fenlelio.IconProvider;
import app.notificationpreferences.ui.TextComponent;
import app.lanmetra.creation.ComposeHost;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.e_2;
import adoptions.awareness.AdOptionsAwarenessComposables;
import size.ButtonSize;
import ui.theme.AppTypography;
import ui.theme.ThemeColors;
import ui.theme.ThemeColorsLocal;
import ui.theme.ThemeColors3;
import com.google.android.gms.internal.measurement.B1_2;
import resources.StringResources;
import kotlin.jvm.functions.Function2;

// Composable lambda helper
public final class DownloadDeliveryNoteContinuation implements Function2 {
    /**
     * Picks the switch branch in invoke and never changes after construction, so one instance runs
     * the same block on every recomposition. Values 0 to 28 have their own cases, and every other
     * value, including negatives, falls through to default.
     */
    public final int kind;

    // The argument is ignored; this constructor always selects case 16.
    public DownloadDeliveryNoteContinuation(int kind) {
        this.kind = 16;
    }

    /**
     * Every branch returns Unit.INSTANCE. The second argument is unboxed from Integer, so a null
     * value throws NullPointerException before anything is composed. In all cases but 16 the
     * composer is cast to ComposerImpl, so any other Composer type throws ClassCastException
     * there.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each case repeats the same flag decoding instead of sharing it, so a change to that
        // decoding has to be made in every case to keep them consistent.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // When the low two bits equal 2, notSkipped is false. For example, changed = 2
                // gives notSkipped false and forceBit 0, changed = 3 gives true and 1, and changed
                // = 0 gives true and 0.
                boolean notSkipped = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute combines both values to decide whether to compose the body. When
                // it returns false, the else branch must call skipToGroupEnd, so the composer
                // still moves past this group's content.
                if (composerImpl.shouldExecute(notSkipped, forceBit)) {
                    // Resolves the string for its constant through the current composer. It reads
                    // the ThemeColors3 value provided under AppTypography.fontFamilies and passes
                    // that value's textStyle as the sixteenth argument. All other optional
                    // arguments are zero, false or null.
                    TextComponent.text(StringResources.stringResource(2132084614, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                            null, ((ThemeColors3) composerImpl.readLocal(AppTypography.fontFamilies)).textStyle, composerImpl, 0, 0, 65534);
                } else {
                    // Reached only when shouldExecute returned false. Neither the string nor the
                    // ThemeColors3 local is read on this path.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same body, string constant, style lookup and final mask as case 0, so kinds 0 and 1
            // produce the same text.
            case 1: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean notSkipped = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkipped, forceBit)) {
                    TextComponent.text(StringResources.stringResource(2132084614, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                            null, ((ThemeColors3) composerImpl.readLocal(AppTypography.fontFamilies)).textStyle, composerImpl, 0, 0, 65534);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 2 through 10 share this body. When shouldExecute returns true they compose
            // nothing, and otherwise they only call skipToGroupEnd.
            case 2: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean notSkipped = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The check is negated because these cases have no body to run, so the skip is the
                // only work left.
                if (!composerImpl.shouldExecute(notSkipped, forceBit)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Identical to case 2: nothing is emitted and only the skip path does anything.
            case 3: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean notSkipped = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(notSkipped, forceBit)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Identical to case 2.
            case 4: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean notSkipped = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(notSkipped, forceBit)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Identical to case 2.
            case 5: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean notSkipped = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(notSkipped, forceBit)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Identical to case 2.
            case 6: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean notSkipped = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(notSkipped, forceBit)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Identical to case 2.
            case 7: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean notSkipped = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(notSkipped, forceBit)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Identical to case 2.
            case 8: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean notSkipped = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(notSkipped, forceBit)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Identical to case 2.
            case 9: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean notSkipped = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(notSkipped, forceBit)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Identical to case 2, and the last of the cases with no content.
            case 10: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean notSkipped = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(notSkipped, forceBit)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Decodes the flags like the other cases. Only the body below differs.
            case 11: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean notSkipped = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkipped, forceBit)) {
                    // Builds the modifier by passing Modifier.Companion and 16 to e_2.o. Case 14
                    // passes null in this argument slot instead.
                    Modifier modifier = e_2.o(Modifier.Companion, 16);
                    // Passes the default icon, a resolved string and the modifier into B1_2.b with
                    // trailing ints 384 and 56, which differ from the 0 and 60 used in case 14.
                    B1_2.b(IconProvider.defaultIcon(), StringResources.stringResource(2132087629, composerImpl), modifier, 0L, null, false, composerImpl, 384, 56);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Like every non-empty case, this branch composes its body only when shouldExecute
            // allows it.
            case 12: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean notSkipped = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkipped, forceBit)) {
                    // Calls ComposeHost.content with fixed values 0, 3 and 0L and a null final
                    // argument. Only the composer differs between calls.
                    ComposeHost.content(0, 3, 0L, composerImpl, null);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // From here on, the text cases differ from cases 0 and 1 in two places: they pass null
            // in place of a text style, and they end with 131070 instead of 65534.
            case 13: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean notSkipped = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkipped, forceBit)) {
                    // Resolves its own string constant and leaves every other optional argument of
                    // TextComponent.text at zero, false or null.
                    TextComponent.text(StringResources.stringResource(2132088740, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                            null, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Resolves the string before calling B1_2.b, so the lookup runs only on the execute
            // path.
            case 14: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean notSkipped = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkipped, forceBit)) {
                    // Passes the default icon and a resolved string with no modifier, a zero long
                    // and a null argument, followed by the ints 0 and 60.
                    B1_2.b(IconProvider.defaultIcon(), StringResources.stringResource(2132089036, composerImpl), null, 0L, null, false, composerImpl, 0, 60);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Differs from case 14 by using a different icon, no string, and a themed tint.
            case 15: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean notSkipped = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkipped, forceBit)) {
                    // ButtonSize.Small goes in the fifth argument of B1_2.b, which case 14 leaves
                    // null.
                    ButtonSize smallSize = ButtonSize.Small;
                    // Reads the tint from the ThemeColorsLocal.colors value current in this
                    // composition. The read happens only when the block executes.
                    long tint = ((ThemeColors) composerImpl.readLocal(ThemeColorsLocal.colors)).tintColor();
                    // The icon is passed with null string and modifier arguments, followed by the
                    // tint, the size, false, and the ints 24624 and 36.
                    B1_2.b(IconProvider.smallIcon(), null, null, tint, smallSize, false, composerImpl, 24624, 36);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This is the case chosen by the one-argument constructor.
            case 16: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Passes the composer through without a cast and replaces the caller's flags with
                // updateChangedFlags(7). Because there is no shouldExecute or skipToGroupEnd here,
                // any skipping is left to DisplayTexts.
                AdOptionsAwarenessComposables.DisplayTexts(RecomposeScopeImplKt.updateChangedFlags(7), composer);
                return Unit.INSTANCE;
            }
            // Cases 17 through 28 have the same text body and differ only in the string constant
            // they resolve.
            case 17: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean notSkipped = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkipped, forceBit)) {
                    // Its string constant is resolved again on each execution, through the current
                    // composer.
                    TextComponent.text(StringResources.stringResource(2132083431, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                            null, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same layout as case 17, with a different string constant.
            case 18: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean notSkipped = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkipped, forceBit)) {
                    // Uses null for the text style, so the text is not styled from AppTypography
                    // as it is in cases 0 and 1.
                    TextComponent.text(StringResources.stringResource(2132083436, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                            null, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same layout as case 17, with its own string constant.
            case 19: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean notSkipped = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkipped, forceBit)) {
                    TextComponent.text(StringResources.stringResource(2132083445, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                            null, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same layout as case 17, with its own string constant.
            case 20: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean notSkipped = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkipped, forceBit)) {
                    TextComponent.text(StringResources.stringResource(2132083447, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                            null, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same layout as case 17, with its own string constant.
            case 21: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean notSkipped = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkipped, forceBit)) {
                    TextComponent.text(StringResources.stringResource(2132083452, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                            null, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same layout as case 17, with its own string constant.
            case 22: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean notSkipped = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkipped, forceBit)) {
                    TextComponent.text(StringResources.stringResource(2132083453, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                            null, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same layout as case 17, with its own string constant.
            case 23: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean notSkipped = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkipped, forceBit)) {
                    TextComponent.text(StringResources.stringResource(2132083456, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                            null, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same layout as case 17, with its own string constant.
            case 24: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean notSkipped = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkipped, forceBit)) {
                    TextComponent.text(StringResources.stringResource(2132083463, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                            null, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same layout as case 17, with its own string constant.
            case 25: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean notSkipped = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkipped, forceBit)) {
                    TextComponent.text(StringResources.stringResource(2132083469, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                            null, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same layout as case 17, with its own string constant.
            case 26: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean notSkipped = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkipped, forceBit)) {
                    TextComponent.text(StringResources.stringResource(2132083474, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                            null, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same layout as case 17, with its own string constant.
            case 27: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean notSkipped = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkipped, forceBit)) {
                    TextComponent.text(StringResources.stringResource(2132083476, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                            null, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The last explicit case. Kind 29 and above falls through to default.
            case 28: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean notSkipped = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkipped, forceBit)) {
                    TextComponent.text(StringResources.stringResource(2132083477, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                            null, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for any kind outside 0 to 28, for example 29 or -1. It renders its own
            // string constant using the same argument layout as cases 17 to 28.
            default: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean notSkipped = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Like the numbered cases, it composes only when shouldExecute agrees and skips
                // the group otherwise.
                if (composerImpl.shouldExecute(notSkipped, forceBit)) {
                    TextComponent.text(StringResources.stringResource(2132083482, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                            null, null, composerImpl, 0, 0, 131070);
                } else {
                    // Every non-executing branch ends with this call, so the skip path is handled
                    // the same way in every case except 16.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the requested kind directly, so this is the only constructor that can select a case
     * other than 16. The byte argument is never read; it only gives this constructor a signature
     * distinct from the one-argument form.
     */
    public DownloadDeliveryNoteContinuation(int kind, byte unused) {
        this.kind = kind;
    }
}
