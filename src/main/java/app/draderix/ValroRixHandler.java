/*
 * Function2 holder for several composable variants that share one set of captured-value fields.
 * Each constructor sets $capturedArrayIndex0 to 0, 1 or 2 and stores its own arguments in those
 * fields, so the field names fit only variant 1, the CyreNexViewModel form. The other variants put
 * unrelated values, such as a String or a callback, in the same slots. Code reading a field must
 * first check the index to know what the field holds and how to cast it.
 */
package app.draderix;

import F4.E_2;

import androidx.compose.runtime.State;
import java.lang.Object;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.snackbar.j_2;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.runtime.f_2;

import contact.ScreenContentLambda;
import datepicker.DateSelectionLambda;
import fr.ixvator.features.searchfunnels.ValroRixType;
import app.search.funnel.Navigators;
import kotlin.jvm.functions.Function2;
import app.search.location2.ValroRixViewModel;
import cyrenex.viewmodel.CyreNexViewModel;
import cyrenex.ui.AccountFormComposables2;
import personalinformationui.EmptyFormValue;
import cyrenex.ui.PageContent;
import cyrenex.ui.SectionLambda;
import app.deposit6.CandidateExperienceUpdateUIData;
import app.deposit6.ResumeComposablesKt;
import screens.RouteScreens;
import app.valrorix.ValroRixContent;
import app.bottombar.ui.StateSetterAction;
import snackbar.SnackbarHostLambda;

public final class ValroRixHandler implements Function2 {
    // Selects which composable this lambda renders; the captured values are reused by every variant.
    public final int $capturedArrayIndex0;
    /**
     * Holds a String in variant 0, the CyreNexViewModel in variant 1 and
     * CandidateExperienceUpdateUIData in variant 2.
     */
    public final Object $viewModel;
    /**
     * Holds an E_2 in variant 0, a j_2 in variant 1 and the onShowToast Function1 in variant 2.
     */
    public final Object $snackbarHostState;
    /**
     * Typed Function0 because every variant stores one here: onStartSearch, onUpdateOK or
     * onFileUploadClick.
     */
    public final kotlin.jvm.functions.Function0 $onUpdateOK;
    public final Object $onProfilePictureClicked;
    /**
     * These four slots hold MutableState flags only in variant 1; variants 0 and 2 store callbacks
     * and the Modifier here instead.
     */
    public final Object $showBirthdatePicker$delegate;
    public final Object $showCancelDialog$delegate;
    public final Object $showOKDialog$delegate;
    public final Object $showModificationError$delegate;
    /**
     * Holds a String in variant 0, the MutableState in variant 1 and the onOpenLink Function1 in
     * variant 2.
     */
    public final Object $state;

    /**
     * Variant 0 fills all nine fields, putting the Modifier in $showModificationError$delegate and
     * the final String in $state.
     */
    public ValroRixHandler(String message, E_2 navController, kotlin.jvm.functions.Function0 onStartSearch, kotlin.jvm.functions.Function0 onCancelSearch, kotlin.jvm.functions.Function0 onUpdateClick, kotlin.jvm.functions.Function0 onLocationRequest, kotlin.jvm.functions.Function0 onNavigateToSearchFilters, Modifier modifier, String exitValroRixInAppBrowser, int i) {
        this.$capturedArrayIndex0 = 0;
        this.$viewModel = message;
        this.$snackbarHostState = navController;
        this.$onUpdateOK = onStartSearch;
        this.$onProfilePictureClicked = onCancelSearch;
        this.$showBirthdatePicker$delegate = onUpdateClick;
        this.$showCancelDialog$delegate = onLocationRequest;
        this.$showOKDialog$delegate = onNavigateToSearchFilters;
        this.$showModificationError$delegate = modifier;
        this.$state = exitValroRixInAppBrowser;
    }

    /**
     * Variant 1 is the only constructor whose arguments line up with the field names.
     */
    public ValroRixHandler(CyreNexViewModel viewModel, MutableState state, j_2 snackbarHostState, kotlin.jvm.functions.Function0 onUpdateOK, kotlin.jvm.functions.Function0 onProfilePictureClicked, MutableState showBirthdatePicker, MutableState showCancelDialog, MutableState showOKDialog, MutableState showModificationError) {
        this.$capturedArrayIndex0 = 1;
        this.$viewModel = viewModel;
        this.$state = state;
        this.$snackbarHostState = snackbarHostState;
        this.$onUpdateOK = onUpdateOK;
        this.$onProfilePictureClicked = onProfilePictureClicked;
        this.$showBirthdatePicker$delegate = showBirthdatePicker;
        this.$showCancelDialog$delegate = showCancelDialog;
        this.$showOKDialog$delegate = showOKDialog;
        this.$showModificationError$delegate = showModificationError;
    }

    /**
     * Variant 2 swaps slots: errorScreen goes in $showCancelDialog$delegate and
     * experienceDetailScreen in $showOKDialog$delegate.
     */
    public ValroRixHandler(CandidateExperienceUpdateUIData uiData, kotlin.jvm.functions.Function1 onOpenLink, kotlin.jvm.functions.Function1 onShowToast, kotlin.jvm.functions.Function0 onFileUploadClick, kotlin.jvm.functions.Function0 onDeleteFileClick, kotlin.jvm.functions.Function0 onBackClick, Function2 experienceDetailScreen, Modifier modifier, kotlin.jvm.functions.Function0 errorScreen, int i) {
        this.$capturedArrayIndex0 = 2;
        this.$viewModel = uiData;
        this.$state = onOpenLink;
        this.$snackbarHostState = onShowToast;
        this.$onUpdateOK = onFileUploadClick;
        this.$onProfilePictureClicked = onDeleteFileClick;
        this.$showBirthdatePicker$delegate = onBackClick;
        this.$showOKDialog$delegate = experienceDetailScreen;
        this.$showModificationError$delegate = modifier;
        this.$showCancelDialog$delegate = errorScreen;
    }

    /**
     * Forwards to a ten-argument constructor, with a null ValroRixViewModel in the eighth
     * position.
     */
    public ValroRixHandler(String query, ValroRixType valroRixType, Navigators navigators, kotlin.jvm.functions.Function1 onCancelSearch, kotlin.jvm.functions.Function0 onUpdateClick, kotlin.jvm.functions.Function1 onLocationRequest, Modifier modifier, B_2Holder.Unused unused, E_2 navController, int i) {
        this(query, valroRixType, navigators, onCancelSearch, onUpdateClick, onLocationRequest, modifier, (ValroRixViewModel) null, navController, i);
    }
}
