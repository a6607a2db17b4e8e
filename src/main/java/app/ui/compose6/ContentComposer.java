/*
 * Implements a two-argument Compose content lambda that takes a Composer and a boxed changed-flags
 * Integer and draws one of many small UI fragments chosen by kind, each wired to the single stored
 * no-argument action. Several kinds build a TopBar and put a remembered lambda around a new
 * ContentComposer of a sibling kind, with the same action, into its navigation slot, so kinds 0→2,
 * 6→7, 8→9, 17→18 and 26→27 run as parent and child. Kinds 5 and 13 re-enter their target
 * composable directly without the skip test. Kind 20 uses the action as a state supplier rather
 * than as a click handler.
 */
package app.ui.compose6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.carousel.ComposeHelpers;
import app.carousel.GenericErrorButton;

import app.compose.lambdas.DialogComponents;

import app.deletead3.DeleteAdComposables;

import app.actions3.OrderDetailsComposables;

import app.coroutines6.RenveLioComposables;

import app.dispatch5.ScaffoldHelper;

import app.kyc.OperationsScreen;

import app.leadform2.LeadFormLambdas;

import app.map.overlays.GeoJsonMapRendererKt;

import app.map.settings.GeometryData;
import app.map.settings.MapContent;

import app.screens.CallbackInvoker;

import iban.IbanLambdas;

import com.fenlelia.spark.components.buttons.ButtonIntent;
import app.ui.lambdas.ButtonsKt;

import app.ui4.DepositComposables;
import app.ui4.FormError;
import app.ui4.StarRatings;
import app.ui4.ViewUtils;

import icons.IconButtonHost;

import resources.StringResources;

import rows.ClickableRow;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import map.location.MapSearchUiState;

import fr.ixvator.features.dorvovel.ui.form.DorvoVelFormDefaults;

import kotlin.Unit;

public final class ContentComposer implements Function2 {
    /**
     * Chooses the branch of invoke; the values 0 to 28 have their own cases, and any other value,
     * negatives included, falls to the default error button.
     */
    public final int kind;
    /**
     * Shared by every branch and passed unchanged to the nested ContentComposer children; most
     * branches give it to a component as its click callback, but kind 20 calls it during
     * composition and casts the result to MapSearchUiState.
     */
    public final Function0 action;

    /**
     * Used by the nested children built inside invoke, for example new ContentComposer(2, action)
     * from kind 0.
     */
    public ContentComposer(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    // The middle argument is not used.
    public ContentComposer(Function0 action, int i, int kind) {
        // Only kind is stored, so new ContentComposer(a, 5, 3) behaves exactly like new
        // ContentComposer(3, a).
        this.kind = kind;
        this.action = action;
    }

    /**
     * Compose calls this with the Composer as obj and the boxed changed flags as obj2; every
     * branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        // Most cases draw their content only when the changed flags require it and skip the group otherwise.
        switch (this.kind) {
            // Kind 0 is a TopBar built from DorvoVelFormDefaults.defaultState whose navigation
            // content is the kind-2 child, so the back icon runs this composer's action.
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                int flags = ((Integer) obj2).intValue();
                // The low two bits of flags tell whether the inputs changed: for flags 6, 6 & 3 =
                // 2, so shouldExecute may let the composer skip, while any other low-bit value
                // makes the first argument true and the content runs.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // rememberComposableLambda keeps one lambda object for this call site across
                    // recompositions and updates its block, so TopBar receives a stable slot
                    // argument.
                    ScaffoldHelper.TopBar(DorvoVelFormDefaults.defaultState, null, ComposableLambdaKt.rememberComposableLambda(362456064, true, new ContentComposer(2, this.action), composer, 54), null, null, null, composer, 390, 58);
                } else {
                    // Leaves the previously composed content of this group in place instead of
                    // emitting it again.
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) obj;
                int flags2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    // Kind 1 is a text button with the Support intent; its label comes from a
                    // string resource and its click runs the action.
                    ButtonsKt.TextButton(this.action, StringResources.stringResource(2132088858, composer2), null, null, null, ButtonIntent.Support, false, null, null, false, null, composer2, 196608, 4060);
                } else {
                    composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 2:
                ComposerImpl composer3 = (ComposerImpl) obj;
                int flags3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((flags3 & 3) != 2, flags3 & 1)) {
                    // Kind 2 is the navigation child of kind 0; the icon's click runs the action
                    // directly.
                    IconButtonHost.NavigationIcon(0, 3, composer3, null, this.action, null);
                } else {
                    composer3.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 3:
                ComposerImpl composer4 = (ComposerImpl) obj;
                int flags4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((flags4 & 3) != 2, flags4 & 1)) {
                    // Kinds 3 and 4 are identical: a dismiss dialog whose dismissal runs the
                    // action.
                    DialogComponents.DismissDialog(this.action, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 4:
                ComposerImpl composer5 = (ComposerImpl) obj;
                int flags5 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((flags5 & 3) != 2, flags5 & 1)) {
                    DialogComponents.DismissDialog(this.action, composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 5:
                ((Integer) obj2).getClass();
                // Restart entry: re-runs DismissDialog with updateChangedFlags(1), so the callee
                // is entered with bit 0 set instead of the caller's flags; kind 13 does the same
                // for DepositComposables.show.
                DialogComponents.DismissDialog(this.action, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            case 6:
                ComposerImpl composer6 = (ComposerImpl) obj;
                int flags6 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute((flags6 & 3) != 2, flags6 & 1)) {
                    // Kind 6 repeats the TopBar pattern with OperationsScreen.contentComposable,
                    // and its navigation slot holds the kind-7 child.
                    ScaffoldHelper.TopBar(OperationsScreen.contentComposable, null, ComposableLambdaKt.rememberComposableLambda(-1422082536, true, new ContentComposer(7, this.action), composer6, 54), null, null, null, composer6, 390, 58);
                } else {
                    composer6.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 7:
                ComposerImpl composer7 = (ComposerImpl) obj;
                int flags7 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute((flags7 & 3) != 2, flags7 & 1)) {
                    // Kind 7 is the child of kind 6 and draws the same icon as kind 2.
                    IconButtonHost.NavigationIcon(0, 3, composer7, null, this.action, null);
                } else {
                    composer7.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 8:
                ComposerImpl composer8 = (ComposerImpl) obj;
                int flags8 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute((flags8 & 3) != 2, flags8 & 1)) {
                    // Kind 8 uses LeadFormLambdas.firstLambda for the TopBar and nests the kind-9
                    // child.
                    ScaffoldHelper.TopBar(LeadFormLambdas.firstLambda, null, ComposableLambdaKt.rememberComposableLambda(723042791, true, new ContentComposer(9, this.action), composer8, 54), null, null, null, composer8, 390, 58);
                } else {
                    composer8.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 9:
                ComposerImpl composer9 = (ComposerImpl) obj;
                int flags9 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute((flags9 & 3) != 2, flags9 & 1)) {
                    // Kind 9 shows a ClickableRow whose click runs the action and whose content is
                    // LeadFormLambdas.secondLambda.
                    ClickableRow.show(this.action, null, false, null, null, LeadFormLambdas.secondLambda, composer9, 196608, 30);
                } else {
                    composer9.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 10:
                ComposerImpl composer10 = (ComposerImpl) obj;
                int flags10 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute((flags10 & 3) != 2, flags10 & 1)) {
                    // Kinds 10 and 14 build a GenericErrorButton from a string resource id and the
                    // action; they differ only in the id.
                    ComposeHelpers.showGenericErrorButton(new GenericErrorButton(2132090030, this.action, 2), composer10, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 11:
                ComposerImpl composer11 = (ComposerImpl) obj;
                int flags11 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute((flags11 & 3) != 2, flags11 & 1)) {
                    // Kind 11 is a top bar titled from a string resource, with the stored callback
                    // as its action argument.
                    ViewUtils.showTopBar(0, composer11, null, this.action, StringResources.stringResource(2132090033, composer11));
                } else {
                    composer11.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 12:
                ComposerImpl composer12 = (ComposerImpl) obj;
                int flags12 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute((flags12 & 3) != 2, flags12 & 1)) {
                    // Kind 12 is a button with the intent left null, unlike kind 1, which picks
                    // Support.
                    ButtonsKt.Button(this.action, StringResources.stringResource(2132084264, composer12), null, null, null, null, false, null, null, false, null, composer12, 0, 4092);
                } else {
                    composer12.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 13:
                ((Integer) obj2).getClass();
                DepositComposables.show(this.action, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            case 14:
                ComposerImpl composer13 = (ComposerImpl) obj;
                int flags13 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute((flags13 & 3) != 2, flags13 & 1)) {
                    ComposeHelpers.showGenericErrorButton(new GenericErrorButton(2132090500, this.action, 2), composer13, 0);
                } else {
                    composer13.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Kinds 15, 21 and 28 hand the action straight to a single component: a delete-ad
            // footer, a form error view and a no-search-results view.
            case 15:
                ComposerImpl composer14 = (ComposerImpl) obj;
                int flags14 = ((Integer) obj2).intValue();
                if (composer14.shouldExecute((flags14 & 3) != 2, flags14 & 1)) {
                    DeleteAdComposables.DeleteAdFooter(0, composer14, null, this.action);
                } else {
                    composer14.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 16:
                ComposerImpl composer15 = (ComposerImpl) obj;
                int flags15 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute((flags15 & 3) != 2, flags15 & 1)) {
                    // Kind 16 wraps the action in a CallbackInvoker and remembers it, so
                    // NavigationIcon gets the same object on every recomposition until the action
                    // itself changes.
                    Function0 function0 = this.action;
                    // changed compares the action with the value stored for it at the previous
                    // composition and stores the new one.
                    boolean changed = composer15.changed(function0);
                    Object remembered = composer15.rememberedValue();
                    // Empty marks a slot with nothing remembered yet, so the first composition
                    // always builds the invoker.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CallbackInvoker(1, function0);
                        composer15.updateRememberedValue(remembered);
                    }
                    IconButtonHost.NavigationIcon(0, 3, composer15, null, (Function0) remembered, null);
                } else {
                    composer15.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 17:
                ComposerImpl composer16 = (ComposerImpl) obj;
                int flags16 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute((flags16 & 3) != 2, flags16 & 1)) {
                    // Kind 17 also fills TopBar's fourth slot with IbanLambdas.secondLambda, where
                    // the other TopBar calls pass null, and nests the kind-18 child.
                    ScaffoldHelper.TopBar(IbanLambdas.firstLambda, null, ComposableLambdaKt.rememberComposableLambda(-840968444, true, new ContentComposer(18, this.action), composer16, 54), IbanLambdas.secondLambda, null, null, composer16, 3462, 50);
                } else {
                    composer16.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 18:
                ComposerImpl composer17 = (ComposerImpl) obj;
                int flags17 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute((flags17 & 3) != 2, flags17 & 1)) {
                    IconButtonHost.NavigationIcon(0, 3, composer17, null, this.action, null);
                } else {
                    composer17.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 19:
                ComposerImpl composer18 = (ComposerImpl) obj;
                int flags18 = ((Integer) obj2).intValue();
                if (composer18.shouldExecute((flags18 & 3) != 2, flags18 & 1)) {
                    // Kind 19 is a star-ratings top bar titled from a string resource, with the
                    // stored callback as its action.
                    StarRatings.showTopBar(0, composer18, this.action, StringResources.stringResource(2132084954, composer18));
                } else {
                    composer18.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 20:
                ComposerImpl composer19 = (ComposerImpl) obj;
                int flags19 = ((Integer) obj2).intValue();
                if (composer19.shouldExecute((flags19 & 3) != 2, flags19 & 1)) {
                    // Here the action is a state supplier: it is invoked every time this branch
                    // executes, and its geometryState decides what to draw.
                    MapContent mapContent = ((MapSearchUiState) this.action.invoke()).geometryState;
                    // Only GeometryData is rendered; any other MapContent, null included, draws
                    // nothing.
                    if (mapContent instanceof GeometryData) {
                        // The two branches open replace groups with different keys, so Compose
                        // treats a switch between geometry and no geometry as replacing content
                        // rather than updating it.
                        composer19.startReplaceGroup(2137646623);
                        GeoJsonMapRendererKt.RenderGeometry(((GeometryData) mapContent).geometry, false, composer19, 0, 2);
                        composer19.endReplaceGroup();
                    } else {
                        composer19.startReplaceGroup(2131835673);
                        composer19.endReplaceGroup();
                    }
                } else {
                    composer19.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 21:
                ComposerImpl composer20 = (ComposerImpl) obj;
                int flags20 = ((Integer) obj2).intValue();
                if (composer20.shouldExecute((flags20 & 3) != 2, flags20 & 1)) {
                    FormError.show(0, composer20, null, this.action);
                } else {
                    composer20.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Kinds 22 to 25 are identical to kind 2: a navigation icon that runs the action.
            case 22:
                ComposerImpl composer21 = (ComposerImpl) obj;
                int flags21 = ((Integer) obj2).intValue();
                if (composer21.shouldExecute((flags21 & 3) != 2, flags21 & 1)) {
                    IconButtonHost.NavigationIcon(0, 3, composer21, null, this.action, null);
                } else {
                    composer21.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 23:
                ComposerImpl composer22 = (ComposerImpl) obj;
                int flags22 = ((Integer) obj2).intValue();
                if (composer22.shouldExecute((flags22 & 3) != 2, flags22 & 1)) {
                    IconButtonHost.NavigationIcon(0, 3, composer22, null, this.action, null);
                } else {
                    composer22.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 24:
                ComposerImpl composer23 = (ComposerImpl) obj;
                int flags23 = ((Integer) obj2).intValue();
                if (composer23.shouldExecute((flags23 & 3) != 2, flags23 & 1)) {
                    IconButtonHost.NavigationIcon(0, 3, composer23, null, this.action, null);
                } else {
                    composer23.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 25:
                ComposerImpl composer24 = (ComposerImpl) obj;
                int flags24 = ((Integer) obj2).intValue();
                if (composer24.shouldExecute((flags24 & 3) != 2, flags24 & 1)) {
                    IconButtonHost.NavigationIcon(0, 3, composer24, null, this.action, null);
                } else {
                    composer24.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 26:
                ComposerImpl composer25 = (ComposerImpl) obj;
                int flags25 = ((Integer) obj2).intValue();
                if (composer25.shouldExecute((flags25 & 3) != 2, flags25 & 1)) {
                    // Kind 26 uses OrderDetailsComposables.cachedLambda1 for the TopBar and nests
                    // the kind-27 child, which mirrors kind 9 with cachedLambda2 as the row
                    // content.
                    ScaffoldHelper.TopBar(OrderDetailsComposables.cachedLambda1, null, ComposableLambdaKt.rememberComposableLambda(-1896668754, true, new ContentComposer(27, this.action), composer25, 54), null, null, null, composer25, 390, 58);
                } else {
                    composer25.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 27:
                ComposerImpl composer26 = (ComposerImpl) obj;
                int flags26 = ((Integer) obj2).intValue();
                if (composer26.shouldExecute((flags26 & 3) != 2, flags26 & 1)) {
                    ClickableRow.show(this.action, null, false, null, null, OrderDetailsComposables.cachedLambda2, composer26, 196608, 30);
                } else {
                    composer26.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 28:
                ComposerImpl composer27 = (ComposerImpl) obj;
                int flags27 = ((Integer) obj2).intValue();
                if (composer27.shouldExecute((flags27 & 3) != 2, flags27 & 1)) {
                    RenveLioComposables.NoSearchResults(0, composer27, null, this.action);
                } else {
                    composer27.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            default:
                ComposerImpl composer28 = (ComposerImpl) obj;
                int flags28 = ((Integer) obj2).intValue();
                if (composer28.shouldExecute((flags28 & 3) != 2, flags28 & 1)) {
                    // Every kind outside 0 to 28 lands here; it builds the GenericErrorButton with
                    // resource id 0 and last argument 3, instead of the id and 2 used by kinds 10
                    // and 14.
                    ComposeHelpers.showGenericErrorButton(new GenericErrorButton(0, this.action, 3), composer28, 0);
                } else {
                    composer28.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
