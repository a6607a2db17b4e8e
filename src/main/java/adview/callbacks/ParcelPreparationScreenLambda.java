/*
 * Replays a screen composable when Compose restarts a group. Each constructor records one screen's
 * arguments plus its changed flags and fixes kind, and invoke casts the stored values back and
 * calls that screen again with the supplied Composer. The eleven slots are shared Object fields,
 * so what a slot holds depends on kind and often differs from its name. Each case in invoke must
 * read the slots with the same layout its constructor wrote, or recomposition fails with a
 * ClassCastException.
 */
package adview.callbacks;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import Nf0.B_2;

import kotlin.Unit;

import Y0.Modifier;

import android.os.Bundle;

import app.obmeno.ObmeNoSettingsScreenKt;
import discountoptions.DiscountOptions;
import formconfig.FormConfig;
import formextras.FormExtras;
import formmodel.FormSettings;
import formmodel.FormState;
import formscreen.FormScreenKt;
import fr.ixvator.features.bundlediscountsettings.ui.entities.ObmeNoSettingsState;
import fr.ixvator.features.renleren.preparation.ParcelPreparationViewModelUiState;
import fr.ixvator.features.p2ppurchaseincident.elronix.DradeRixSellerReactionUiState;
import fr.ixvator.features.p2ppurchaseincident.openreturnincident.IncidentInfoUiState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.jallemex.ui.IncidentInfoScreenKt;
import listoptions.ListOptions;
import listscreen.ListScreenKt;
import overview.OverviewContent;
import overview.OverviewState;
import overviewscreen.OverviewScreenKt;
import app.elronix.ui.SellerReactionScreensKt;

// Restart lambda shared by several screens; kind selects the composable to call again.
public final class ParcelPreparationScreenLambda implements Function2 {
    /**
     * Set only by the constructors: 0 ParcelPreparationDetails, 1 OverviewScreen, 2 FormScreen, 3
     * ObmeNoSettingsScreen, 4 SellerReactionScreen, 5 ListScreen. Any other value, in practice 6,
     * selects IncidentInfoScreen.
     */
    public final int kind;
    /**
     * Slots are typed Object because each kind stores different types there. For example, in kind
     * 2 onDismiss holds FormSettings, and in kind 6 modifier holds an IncidentInfoUiState.Success.
     */
    public final Object state;
    public final Object onDismiss;
    public final Object onSecondary;
    public final Object onRetry;
    public final Object onOpen;
    public final Object onSubmit;
    public final Object onNavigate;
    public final Object onPrimary;
    public final Object onSelect;
    public final Object modifier;
    /**
     * The changed flags from the original call. Every case ORs in 1 before updateChangedFlags so
     * the replay is forced; for example, 6 becomes 7.
     */
    public final int changedFlags;

    /**
     * Form screen layout: FormSettings goes in onDismiss, FormConfig in onSecondary, Bundle in
     * onRetry, the String in onOpen, B_2 in onSubmit and FormExtras in onNavigate.
     */
    public ParcelPreparationScreenLambda(FormState state, FormSettings onDismiss, FormConfig onSecondary, Bundle onRetry, String onOpen,
            B_2 onSubmit, FormExtras onNavigate, Function1 onPrimary, Function1 onSelect, Modifier modifier, int changedFlags) {
        this.kind = 2;
        this.state = state;
        this.onDismiss = onDismiss;
        this.onSecondary = onSecondary;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.onSubmit = onSubmit;
        this.onNavigate = onNavigate;
        this.onPrimary = onPrimary;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the case matching the constructor that set kind may run, since each case casts the
        // slots to that constructor's types.
        switch (this.kind) {
            case 0: {
                ParcelPreparationViewModelUiState.ParcelPreparation preparation = (ParcelPreparationViewModelUiState.ParcelPreparation) this.state;
                Function0 onDismiss = (Function0) this.onDismiss;
                Function1 onPrimary = (Function1) this.onPrimary;
                Function1 onSelect = (Function1) this.onSelect;
                Function1 onSubmit = (Function1) this.onSubmit;
                Function0 onSecondary = (Function0) this.onSecondary;
                Function0 onRetry = (Function0) this.onRetry;
                Function0 onOpen = (Function0) this.onOpen;
                Function1 onNavigate = (Function1) this.onNavigate;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is only dereferenced. The flags passed on come from the
                // stored changedFlags, not from obj2, and every case follows this pattern.
                ParcelPreparationDetailsKt.ParcelPreparationDetails(preparation, onDismiss, onPrimary, onSelect, onSubmit, onSecondary, onRetry, onOpen, onNavigate, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            // Overview screen layout: the OverviewContent is kept in the onPrimary slot and passed
            // second, and the other seven slots hold Function0 callbacks.
            case 1: {
                OverviewState overviewState = (OverviewState) this.state;
                OverviewContent overviewContent = (OverviewContent) this.onPrimary;
                Function0 onDismiss = (Function0) this.onDismiss;
                Function0 onSecondary = (Function0) this.onSecondary;
                Function0 onRetry = (Function0) this.onRetry;
                Function0 onOpen = (Function0) this.onOpen;
                Function0 onSelect = (Function0) this.onSelect;
                Function0 onSubmit = (Function0) this.onSubmit;
                Function0 onNavigate = (Function0) this.onNavigate;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                OverviewScreenKt.OverviewScreen(overviewState, overviewContent, onDismiss, onSecondary, onRetry, onOpen, onSelect, onSubmit, onNavigate, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            // Reads the slots in the layout written by the form-screen constructor.
            case 2: {
                FormState formState = (FormState) this.state;
                FormSettings formSettings = (FormSettings) this.onDismiss;
                FormConfig formConfig = (FormConfig) this.onSecondary;
                Bundle bundle = (Bundle) this.onRetry;
                String text = (String) this.onOpen;
                B_2 parameter = (B_2) this.onSubmit;
                FormExtras formExtras = (FormExtras) this.onNavigate;
                Function1 onPrimary = (Function1) this.onPrimary;
                Function1 onSelect = (Function1) this.onSelect;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                FormScreenKt.FormScreen(formState, formSettings, formConfig, bundle, text, parameter, formExtras, onPrimary, onSelect, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            // Settings layout: DiscountOptions sits in onSubmit and a Function2 in onNavigate,
            // while two Function1 and four Function0 slots fill the rest.
            case 3: {
                ObmeNoSettingsState settingsState = (ObmeNoSettingsState) this.state;
                DiscountOptions discountOptions = (DiscountOptions) this.onSubmit;
                Function1 onPrimary = (Function1) this.onPrimary;
                Function1 onSelect = (Function1) this.onSelect;
                Function0 onDismiss = (Function0) this.onDismiss;
                Function0 onSecondary = (Function0) this.onSecondary;
                Function0 onRetry = (Function0) this.onRetry;
                Function0 onOpen = (Function0) this.onOpen;
                Function2 onNavigate = (Function2) this.onNavigate;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ObmeNoSettingsScreenKt.ObmeNoSettingsScreen(settingsState, discountOptions, onPrimary, onSelect, onDismiss, onSecondary, onRetry, onOpen, onNavigate, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            // Seller reaction layout: onPrimary and onSelect hold Function1 values, and the other
            // five callback slots hold Function0.
            case 4: {
                DradeRixSellerReactionUiState.DradeRixSellerReactionInfo reactionInfo = (DradeRixSellerReactionUiState.DradeRixSellerReactionInfo) this.state;
                Function1 onPrimary = (Function1) this.onPrimary;
                Function0 onDismiss = (Function0) this.onDismiss;
                Function0 onSecondary = (Function0) this.onSecondary;
                Function1 onSelect = (Function1) this.onSelect;
                Function0 onRetry = (Function0) this.onRetry;
                Function0 onOpen = (Function0) this.onOpen;
                Function0 onSubmit = (Function0) this.onSubmit;
                Function0 onNavigate = (Function0) this.onNavigate;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SellerReactionScreensKt.SellerReactionScreen(reactionInfo, onPrimary, onDismiss, onSecondary, onSelect, onRetry, onOpen, onSubmit, onNavigate, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            // ListOptions is stored in onSecondary and a Function2 in onOpen. The callback order
            // passed to ListScreen follows the constructor's parameter order, not the slot names.
            case 5: {
                // For the list screen the state slot holds the items of type ImmutableList.
                ImmutableList items = (ImmutableList) this.state;
                Function1 onPrimary = (Function1) this.onPrimary;
                Function1 onSelect = (Function1) this.onSelect;
                Function1 onSubmit = (Function1) this.onSubmit;
                Function1 onNavigate = (Function1) this.onNavigate;
                ListOptions listOptions = (ListOptions) this.onSecondary;
                Function1 onRetry = (Function1) this.onRetry;
                Function2 onOpen = (Function2) this.onOpen;
                Function0 onDismiss = (Function0) this.onDismiss;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ListScreenKt.ListScreen(items, onPrimary, onSelect, onSubmit, onNavigate, listOptions, onRetry, onOpen, onDismiss, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            // Reached for any kind other than 0 to 5. The state slot holds a Function0 passed
            // fifth, and the modifier slot holds the Success state passed last, so this screen
            // gets no Modifier.
            default: {
                Function0 onDismiss = (Function0) this.onDismiss;
                Function0 onSecondary = (Function0) this.onSecondary;
                Function0 onRetry = (Function0) this.onRetry;
                Function0 onOpen = (Function0) this.onOpen;
                Function0 onState = (Function0) this.state;
                Function0 onSubmit = (Function0) this.onSubmit;
                Function0 onNavigate = (Function0) this.onNavigate;
                Function1 onPrimary = (Function1) this.onPrimary;
                Function1 onSelect = (Function1) this.onSelect;
                IncidentInfoUiState.Success success = (IncidentInfoUiState.Success) this.modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                IncidentInfoScreenKt.IncidentInfoScreen(onDismiss, onSecondary, onRetry, onOpen, onState, onSubmit, onNavigate, onPrimary, onSelect, success, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
        }
        // Every case returns Unit, as required of a Function2 used for restarts.
        return Unit.INSTANCE;
    }

    /**
     * Sets kind 5. ListOptions goes in onSecondary, a Function2 in onOpen and the Function0 in
     * onDismiss, matching the casts in case 5.
     */
    public ParcelPreparationScreenLambda(ImmutableList state, Function1 onPrimary, Function1 onSelect, Function1 onSubmit, Function1 onNavigate,
            ListOptions onSecondary, Function1 onRetry, Function2 onOpen, Function0 onDismiss, Modifier modifier, int changedFlags) {
        this.kind = 5;
        this.state = state;
        this.onPrimary = onPrimary;
        this.onSelect = onSelect;
        this.onSubmit = onSubmit;
        this.onNavigate = onNavigate;
        this.onSecondary = onSecondary;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets kind 1. The OverviewContent is stored in onPrimary, matching case 1.
     */
    public ParcelPreparationScreenLambda(OverviewState state, OverviewContent onPrimary, Function0 onDismiss, Function0 onSecondary,
            Function0 onRetry, Function0 onOpen, Function0 onSelect, Function0 onSubmit, Function0 onNavigate, Modifier modifier,
            int changedFlags) {
        this.kind = 1;
        this.state = state;
        this.onPrimary = onPrimary;
        this.onDismiss = onDismiss;
        this.onSecondary = onSecondary;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.onSelect = onSelect;
        this.onSubmit = onSubmit;
        this.onNavigate = onNavigate;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets kind 3. DiscountOptions is stored in onSubmit and the Function2 in onNavigate, matching
     * case 3.
     */
    public ParcelPreparationScreenLambda(ObmeNoSettingsState state, DiscountOptions onSubmit, Function1 onPrimary, Function1 onSelect,
            Function0 onDismiss, Function0 onSecondary, Function0 onRetry, Function0 onOpen, Function2 onNavigate, Modifier modifier,
            int changedFlags) {
        this.kind = 3;
        this.state = state;
        this.onSubmit = onSubmit;
        this.onPrimary = onPrimary;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onSecondary = onSecondary;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.onNavigate = onNavigate;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets kind 0 for ParcelPreparationDetails. onSecondary, onRetry and onOpen hold Function0
     * values, while onPrimary, onSelect, onSubmit and onNavigate hold Function1.
     */
    public ParcelPreparationScreenLambda(ParcelPreparationViewModelUiState.ParcelPreparation state, Function0 onDismiss, Function1 onPrimary,
            Function1 onSelect, Function1 onSubmit, Function0 onSecondary, Function0 onRetry, Function0 onOpen, Function1 onNavigate,
            Modifier modifier, int changedFlags) {
        this.kind = 0;
        this.state = state;
        this.onDismiss = onDismiss;
        this.onPrimary = onPrimary;
        this.onSelect = onSelect;
        this.onSubmit = onSubmit;
        this.onSecondary = onSecondary;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.onNavigate = onNavigate;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets kind 4 for SellerReactionScreen. The parameter order matches the argument order that
     * case 4 passes on.
     */
    public ParcelPreparationScreenLambda(DradeRixSellerReactionUiState.DradeRixSellerReactionInfo state, Function1 onPrimary,
            Function0 onDismiss, Function0 onSecondary, Function1 onSelect, Function0 onRetry, Function0 onOpen, Function0 onSubmit,
            Function0 onNavigate, Modifier modifier, int changedFlags) {
        this.kind = 4;
        this.state = state;
        this.onPrimary = onPrimary;
        this.onDismiss = onDismiss;
        this.onSecondary = onSecondary;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.onSubmit = onSubmit;
        this.onNavigate = onNavigate;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets kind 6, which the default case handles. The state slot takes a Function0, and the
     * modifier slot takes the IncidentInfoUiState.Success.
     */
    public ParcelPreparationScreenLambda(Function0 onDismiss, Function0 onSecondary, Function0 onRetry, Function0 onOpen, Function0 state,
            Function0 onSubmit, Function0 onNavigate, Function1 onPrimary, Function1 onSelect, IncidentInfoUiState.Success modifier,
            int changedFlags) {
        this.kind = 6;
        this.onDismiss = onDismiss;
        this.onSecondary = onSecondary;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.state = state;
        this.onSubmit = onSubmit;
        this.onNavigate = onNavigate;
        this.onPrimary = onPrimary;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
}
