/*
 * Packs many small composable bodies into one Function2 class. The index chosen at construction
 * picks which switch branch invoke runs, and every branch hands the same stored action to a
 * button, top bar, row, dialog or scaffold. Most branches read the Composer and the changed-flags
 * int that the Compose runtime passes in, then either emit their content or skip the group so the
 * previous output stays. Several branches build a further ComposeLambda or SearchComposables with
 * the same action and a new index, and pass it as nested content, so one action flows from an
 * outer scaffold or box down to the clickable inside. Four branches ignore the incoming int and
 * instead call a composable with freshly computed flags.
 */
package app.ui.composables3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.compose.SearchComposables;
import app.ui.compose15.IconResolver;
import app.ui.composables4.JobApplicationScreenKt;
import app.ui.lambdas.ButtonsKt;
import com.fenlelia.spark.components.buttons.ButtonIntent;
import app.ui4.LayoutUtils;
import androidx.compose.ui.Modifier;
import app.compose.lambdas.DialogComponents;
import app.dispatch5.ScaffoldHelper;
import app.tax.form.Dac7FormContentKt;
import app.notificationpreferences.ui.TextComponent;
import app.realestate.autocomplete.AutocompleteTextStyles;
import app.location.compose.SearchLocationScreensKt;
import zensatix.ui.ZensaTixScreens;
import bookmarks.renvelio.ui.RenveLioDialogs;
import ui.theme.ThemeColors3;
import ui.theme.AppTypography;
import fr.ixvator.features.dorvovel.ui.confirmation.DorvoVelConfirmationLambdas;
import resources.StringResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import interaction.ButtonInteractionSource;
import rows.ClickableRow;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import icons.IconButtonHost;
import jobs.FooterKt;
import jobs.TopSectionKt;
import androidx.compose.foundation.layout.FillElement;

/**
 * Composable lambdas that each receive a single click action; the index selects the content.
 */
public final class ComposeLambda implements Function2 {
    /**
     * Chosen once at construction. Values 0 to 28 map to explicit branches, and any other value,
     * including negatives, falls to the default branch that shows the quit dialog.
     */
    public final int index;
    /**
     * Click callback shared by every branch. It is forwarded unchanged and never invoked here, and
     * only branch 24 checks it for null.
     */
    public final Function0 action;

    /**
     * Main constructor. The index must name the branch the caller wants, since invoke reads it on
     * every call.
     */
    public ComposeLambda(int index, Function0 action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // When the low two bits equal 2, the parameters are known unchanged. For example,
                // changed = 2 gives shouldRender false and, with force 0, may let the runtime
                // skip; changed = 0 or 1 gives shouldRender true.
                boolean shouldRender = (changed & 3) != 2;
                // Bit 0 is the force flag. When it is set, shouldExecute runs the body even if
                // nothing changed.
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Every flag-reading branch uses this same gate: run the body, or call
                // skipToGroupEnd so the runtime keeps the output emitted last time.
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    // The text is looked up through the composer on each run, so it follows the
                    // current resources. Cases 12 and 27 use the same string id but with the Main
                    // intent instead of Support.
                    String text = StringResources.stringResource(2132084849, composerImpl);
                    ButtonIntent style = ButtonIntent.Support;
                    // The two trailing ints are the callee's changed and default flags. They must
                    // stay in step with which arguments are actually supplied, so editing the
                    // argument list means revisiting them.
                    ButtonsKt.TextButtonWithIcon(this.action, text, null, null, null, style, false, null, null, null,
                            composerImpl, 196608, 4060);
                } else {
                    // Moves past this group's recorded content without re-emitting it, leaving
                    // what was shown before.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    // Here the flags int comes first and the action last, unlike the argument
                    // order of the button calls.
                    JobApplicationScreenKt.TopBarHost(0, composerImpl, null, this.action);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    // Cases 2, 3, 9, 11, 19 and 22 run this identical call, so a change made to
                    // one of them does not carry over to the others.
                    IconButtonHost.show(0, 3, composerImpl, null, this.action, null);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    IconButtonHost.show(0, 3, composerImpl, null, this.action, null);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    // The single-argument constructor also yields this branch, because it fixes
                    // index 4. The dialog takes its theme from Dac7FormContentKt.formTheme.
                    DialogComponents.DialogHost(this.action, Modifier.Companion, null, null, null, null, null,
                            null, null, false, Dac7FormContentKt.formTheme, composerImpl, 0, 1020);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    // Called with flags 0 here, whereas case 10 calls the same composable with
                    // flags from updateChangedFlags(1).
                    TopSectionKt.EmployerTopSectionScaffold(this.action, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    // Builds the modifier by wrapping Modifier.Companion first with the 1.0F
                    // helper and then with the 16 helper. Case 25 uses only the inner 1.0F step.
                    Modifier modifier = androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.layout.e_2.d(Modifier.Companion, 1.0F), 16);
                    String text = StringResources.stringResource(2132089203, composerImpl);
                    ButtonsKt.ColoredTextButton(this.action, text, modifier, null, null, null, false, null, null, false,
                            null, composerImpl, 384, 4088);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                // Reads neither obj2 nor any remembered state. updateChangedFlags(1) sets the
                // force bit, so the callee is told to run regardless of what changed, and obj2 may
                // hold anything.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                FooterKt.TenantInviteBar(this.action, composer, changed);
                // The break leads to the shared return of Unit after the switch.
                break;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Same forced-flag pattern as case 7, applied to FooterKt.JobApplyFooter.
                FooterKt.JobApplyFooter(this.action, composer, changed);
                break;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    IconButtonHost.show(0, 3, composerImpl, null, this.action, null);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Same forced-flag pattern, for the scaffold that case 5 calls with the
                // incoming-flags gate instead.
                TopSectionKt.EmployerTopSectionScaffold(this.action, composer, changed);
                break;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    IconButtonHost.show(0, 3, composerImpl, null, this.action, null);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    String text = StringResources.stringResource(2132084849, composerImpl);
                    // Differs from case 0 only in using the Main intent.
                    ButtonIntent style = ButtonIntent.Main;
                    ButtonsKt.TextButtonWithIcon(this.action, text, null, null, null, style, false, null, null, null,
                            composerImpl, 196608, 4060);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    FillElement fillElement = androidx.compose.foundation.layout.e_2.c;
                    // rememberedValue reads the composer's current slot.
                    // Composer.Companion.getEmpty() is what it returns when nothing has been
                    // stored there yet.
                    Object remembered = composerImpl.rememberedValue();
                    // Creates the interaction source on first composition, reuses the remembered one afterwards
                    Modifier modifier = androidx.compose.foundation.a_2.d(fillElement,
                            (ButtonInteractionSource) (remembered == Composer.Companion.getEmpty()
                                    ? androidx.camera.core.impl.c_2.i(composerImpl) : remembered),
                            null, false, null, null, this.action, 28);
                    // The text comes from IconResolver with a resource id and 0. The style comes
                    // from the typography read off LocalTypography at this point in the tree, so a
                    // provider above this call changes its body style.
                    TextComponent.Text(IconResolver.resolve(2132087098, 0, composerImpl), modifier, 0L, 0L, 0L, 0, 0L,
                            0, false, 0, 0, null, null,
                            ((AppTypography) composerImpl.consume(ThemeColors3.LocalTypography)).body, composerImpl, 0,
                            0, 131068);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    // Wraps index 15 with the same action. Keyed by this constant,
                    // rememberComposableLambda returns the same lambda across recompositions and
                    // updates its block, so the scaffold does not see new content each time.
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-736335002, true, new ComposeLambda(15, this.action), composerImpl, 54);
                    // The content goes in the third parameter. Case 23 places its content one slot
                    // later and uses different flags.
                    ScaffoldHelper.Scaffold(AutocompleteTextStyles.primaryStyle, null, content, null, null, null,
                            composerImpl, 390, 58);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    // A row that receives the action, styled with
                    // AutocompleteTextStyles.secondaryStyle. It is the nested content that case 14
                    // builds.
                    ClickableRow.Content(this.action, null, false, null, null, AutocompleteTextStyles.secondaryStyle,
                            composerImpl, 196608, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    String text = StringResources.stringResource(2132090617, composerImpl);
                    // Cases 16 and 17 differ only in the string id given to SupportButton.
                    SearchLocationScreensKt.SupportButton(0, composerImpl, null, this.action, text);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    String text = StringResources.stringResource(2132090607, composerImpl);
                    SearchLocationScreensKt.SupportButton(0, composerImpl, null, this.action, text);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    SearchLocationScreensKt.BackButtonBar(0, composerImpl, null, this.action);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    IconButtonHost.show(0, 3, composerImpl, null, this.action, null);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    ZensaTixScreens.TopBar(0, composerImpl, null, this.action);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    // Same nesting as case 14, pairing ZensaTixScreens.defaultConfig with the icon
                    // button of case 22 under its own key.
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1565801408, true, new ComposeLambda(22, this.action), composerImpl, 54);
                    ScaffoldHelper.Scaffold(ZensaTixScreens.defaultConfig, null, content, null, null, null,
                            composerImpl, 390, 58);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    IconButtonHost.show(0, 3, composerImpl, null, this.action, null);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    // Nests a SearchComposables with index 16 rather than a ComposeLambda. What
                    // that content draws is decided by that class, not by this switch.
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-610346230, true, new SearchComposables(16, this.action), composerImpl, 54);
                    // The content is passed as the fourth argument, and the flags here are 3078
                    // and 54 instead of the 390 and 58 used by the other scaffolds.
                    ScaffoldHelper.Scaffold(DorvoVelConfirmationLambdas.titleContent, null, null, content, null,
                            null, composerImpl, 3078, 54);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    // Copied to a local so the null test and the use below read the same value.
                    Function0 action = this.action;
                    // On null nothing is drawn, but a group is still opened and closed, so the
                    // slot layout stays consistent between the two outcomes.
                    if (action != null) {
                        // Distinct group keys for the two branches let the runtime tell them apart
                        // when the action switches between null and non-null. The old branch's
                        // slots are then dropped instead of reused.
                        composerImpl.startReplaceGroup(778645144);
                        // The content box holds index 25, the full-width Main button, and passes
                        // it the checked local action.
                        LayoutUtils.ContentBox(ComposableLambdaKt.rememberComposableLambda(968127841, true, new ComposeLambda(25, action), composerImpl, 54), null, null, composerImpl, 54);
                    } else {
                        composerImpl.startReplaceGroup(775731144);
                    }
                    // Closes whichever replace group was started above, so both branches must
                    // reach this call.
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    Modifier modifier = androidx.compose.foundation.layout.e_2.d(Modifier.Companion, 1.0F);
                    String text = StringResources.stringResource(2132088852, composerImpl);
                    ButtonIntent style = ButtonIntent.Main;
                    // Unlike case 6, this passes an explicit Main intent and skips the 16 modifier
                    // step.
                    ButtonsKt.ColoredTextButton(this.action, text, modifier, null, null, style, false, null, null,
                            false, null, composerImpl, 196992, 4056);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    // Same row as case 15, with DorvoVelConfirmationLambdas.iconContent in the
                    // last content slot.
                    ClickableRow.Content(this.action, null, false, null, null,
                            DorvoVelConfirmationLambdas.iconContent, composerImpl, 196608, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    // Same text, intent and flags as case 12.
                    String text = StringResources.stringResource(2132084849, composerImpl);
                    ButtonIntent style = ButtonIntent.Main;
                    ButtonsKt.TextButtonWithIcon(this.action, text, null, null, null, style, false, null, null, null,
                            composerImpl, 196608, 4060);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    // Same row as cases 15 and 26, with RenveLioDialogs.overlayContent in the last
                    // content slot.
                    ClickableRow.Content(this.action, null, false, null, null, RenveLioDialogs.overlayContent,
                            composerImpl, 196608, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Catches every index not listed, so an out-of-range index shows the quit dialog
            // rather than throwing.
            default: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                RenveLioDialogs.QuitDialog(this.action, composer, changed);
                break;
            }
        }
        // Reached only by the four branches that end in break; every other branch returns earlier.
        return Unit.INSTANCE;
    }

    /**
     * Fixes index 4, so the result always runs the dialog branch.
     */
    public ComposeLambda(Function0 action) {
        index = 4;
        this.action = action;
    }

    /**
     * Takes the index as the last argument, after the action and a second int that this
     * constructor does not keep.
     */
    public ComposeLambda(Function0 action, int unused, int index) {
        this.index = index;
        this.action = action;
    }
}
