/*
 * Stores the arguments for one of seven screen composables and replays the chosen call when
 * Compose invokes it with a Composer and an Integer. Each constructor sets variant to a value from
 * 0 to 6 and fills the same fifteen slots with types of its own. invoke casts every slot back to
 * that variant's types and passes them in the composable's own parameter order, together with a
 * fixed changed value. Because the slots are shared, the constructor and the branch must agree on
 * types, or the cast throws ClassCastException when the lambda runs.
 */
package app.feature.search;

import account.portal.part.DashboardPartContent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.deposit6.CandidateExperienceUIData;
import app.deposit6.ResumeComposablesKt;
import app.dispatch6.DataReviewUIState;
import app.holidays.bookingmanagement.HostBookingsScreenKt;
import app.host.banner.ApprovalStatus;
import app.kyc.OperationsScreen;
import app.kyc.UiState2;
import app.layout5.LayoutSpacer;
import app.legal.nav.SettingsScreensKt;
import app.listing.content.ListingComposables;
import app.postconfirmation.BundleDiscountsModel;
import app.postconfirmation.DorsaVexAnswerState;
import app.postconfirmation.DorsaVexContent;
import app.search.SortOption;
import app.snackbar.SnackbarHostState;
import core.Function;
import kotlin.Unit;
import fr.ixvator.features.account.portal.part.viewmodel.DashboardPartState;
import fr.ixvator.features.melvania.entities.BookingsStates;
import fr.ixvator.features.zalrevik.ui.ProfileInfoState;
import fr.ixvator.features.zalrevik.ui.ZalreVikScreenKt;
import fr.ixvator.features.search.SearchActivityResultContract;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
/**
 * Takes two arguments, a Composer and an Integer, and always returns Unit. The target screen
 * depends only on the variant fixed by the constructor used.
 */
public final class ProfileScreenLambda implements Function2 {
    // Selects which screen composable this lambda calls.
    public final int variant;
    /**
     * Holds, by variant: ProfileInfoState (0), UiState2 (1), ApprovalStatus (2),
     * DashboardPartState (3), BundleDiscountsModel (4), CandidateExperienceUIData (5) or a String
     * (6).
     */
    public final Object state;
    /**
     * Holds SearchActivityResultContract, DataReviewUIState, BookingsStates, Function0,
     * DorsaVexAnswerState, LayoutSpacer or Function0, for variants 0 to 6 in turn.
     */
    public final Object content;
    /**
     * The three action fields are typed Function0 in every variant, so invoke passes them straight
     * from the fields without casting.
     */
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    /**
     * Holds a SnackbarHostState in variants 0, 1 and 3, a Function2 in variant 4, and a Function0
     * in variants 2, 5 and 6.
     */
    public final Object host;
    /**
     * Holds a Function1 in every variant except 6, where it holds a Function0.
     */
    public final Function firstHandler;
    /**
     * Holds a ListingComposables in variant 0 and a Function0 in every other variant.
     */
    public final Object firstExtra;
    /**
     * Holds a Function0 in variants 1 and 6 and a Function1 in the others.
     */
    public final Function secondHandler;
    public final Function thirdHandler;
    public final Function fourthHandler;
    /**
     * Holds a SortOption in variant 0, a Function1 in variant 2, a ComposableLambda in variant 3,
     * and a Function0 otherwise.
     */
    public final Object secondExtra;
    /**
     * This slot varies the most: ComposableLambda in variants 0, 3 and 4, Function1 in variant 2,
     * Function2 in variant 5, and Function0 in variants 1 and 6.
     */
    public final Function fifthHandler;
    /**
     * Holds a ComposableLambda in variants 0 and 3, a Long in variant 4, and a Function0 in the
     * rest.
     */
    public final Object thirdExtra;
    /**
     * Passed to every screen, in a different position depending on the branch.
     */
    public final Modifier modifier;

    /**
     * Variant 2 fills the slots for HostBookingsScreenKt.BookingCard. Here host is a Function0,
     * secondExtra is a Function1 and thirdExtra is a Function0.
     */
    public ProfileScreenLambda(ApprovalStatus state, BookingsStates content, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 host, Function1 firstHandler, Function0 firstExtra, Function1 secondHandler, Function1 thirdHandler, Function1 fourthHandler, Function1 secondExtra, Function1 fifthHandler, Function0 thirdExtra, Modifier modifier, int changed) {
        this.variant = 2;
        this.state = state;
        this.content = content;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.host = host;
        this.firstHandler = firstHandler;
        this.firstExtra = firstExtra;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.secondExtra = secondExtra;
        this.fifthHandler = fifthHandler;
        this.thirdExtra = thirdExtra;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    ProfileInfoState state = (ProfileInfoState) this.state;
                    SearchActivityResultContract content = (SearchActivityResultContract) this.content;
                    SnackbarHostState host = (SnackbarHostState) this.host;
                    Function1 firstHandler = (Function1) this.firstHandler;
                    Function1 secondHandler = (Function1) this.secondHandler;
                    ListingComposables firstExtra = (ListingComposables) this.firstExtra;
                    Function1 thirdHandler = (Function1) this.thirdHandler;
                    Function1 fourthHandler = (Function1) this.fourthHandler;
                    SortOption secondExtra = (SortOption) this.secondExtra;
                    ComposableLambda fifthHandler = (ComposableLambda) this.fifthHandler;
                    ComposableLambda thirdExtra = (ComposableLambda) this.thirdExtra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The fixed changed value for ZalreVikScreen. It is a constant, not derived
                    // from any field.
                    int $changed = RecomposeScopeImplKt.updateChangedFlags(12583297);
                    // The argument order differs from the field order: host follows content, and
                    // the three actions come after firstExtra.
                    ZalreVikScreenKt.ZalreVikScreen(state, content, host, firstHandler, secondHandler, firstExtra, firstAction, this.secondAction, thirdAction, thirdHandler, fourthHandler, secondExtra, fifthHandler, thirdExtra, modifier, composer, $changed);
                    break;
                }
            case 1:
                {
                    UiState2 state = (UiState2) this.state;
                    DataReviewUIState content = (DataReviewUIState) this.content;
                    SnackbarHostState host = (SnackbarHostState) this.host;
                    Function0 secondHandler = (Function0) this.secondHandler;
                    Function1 firstHandler = (Function1) this.firstHandler;
                    Function0 thirdHandler = (Function0) this.thirdHandler;
                    Function0 fourthHandler = (Function0) this.fourthHandler;
                    Function0 firstExtra = (Function0) this.firstExtra;
                    Function0 secondExtra = (Function0) this.secondExtra;
                    Function0 fifthHandler = (Function0) this.fifthHandler;
                    Function0 thirdExtra = (Function0) this.thirdExtra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // A fixed changed value specific to DrawOperationsScreen.
                    int $changed = RecomposeScopeImplKt.updateChangedFlags(196609);
                    // The three actions follow content directly, and host comes after them.
                    // secondHandler, a Function0, goes before firstHandler.
                    OperationsScreen.DrawOperationsScreen(state, content, firstAction, this.secondAction, thirdAction, host, secondHandler, firstHandler, thirdHandler, fourthHandler, firstExtra, secondExtra, fifthHandler, thirdExtra, modifier, composer, $changed);
                    break;
                }
            case 2:
                {
                    ApprovalStatus state = (ApprovalStatus) this.state;
                    BookingsStates content = (BookingsStates) this.content;
                    Function0 host = (Function0) this.host;
                    Function1 firstHandler = (Function1) this.firstHandler;
                    Function0 firstExtra = (Function0) this.firstExtra;
                    Function1 secondHandler = (Function1) this.secondHandler;
                    Function1 thirdHandler = (Function1) this.thirdHandler;
                    Function1 fourthHandler = (Function1) this.fourthHandler;
                    Function1 secondExtra = (Function1) this.secondExtra;
                    Function1 fifthHandler = (Function1) this.fifthHandler;
                    Function0 thirdExtra = (Function0) this.thirdExtra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Variants 2, 4, 5 and 6 all pass the constant 1 through updateChangedFlags.
                    int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // BookingCard receives the actions right after the two state objects, followed
                    // by host and the handlers in field order.
                    HostBookingsScreenKt.BookingCard(state, content, firstAction, this.secondAction, thirdAction, host, firstHandler, firstExtra, secondHandler, thirdHandler, fourthHandler, secondExtra, fifthHandler, thirdExtra, modifier, composer, $changed);
                    break;
                }
            case 3:
                {
                    DashboardPartState state = (DashboardPartState) this.state;
                    SnackbarHostState host = (SnackbarHostState) this.host;
                    Function1 firstHandler = (Function1) this.firstHandler;
                    ComposableLambda fifthHandler = (ComposableLambda) this.fifthHandler;
                    Function0 content = (Function0) this.content;
                    Function0 fourthHandler = (Function0) this.fourthHandler;
                    ComposableLambda thirdExtra = (ComposableLambda) this.thirdExtra;
                    Function0 firstExtra = (Function0) this.firstExtra;
                    Function1 secondHandler = (Function1) this.secondHandler;
                    Function1 thirdHandler = (Function1) this.thirdHandler;
                    ComposableLambda secondExtra = (ComposableLambda) this.secondExtra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // A fixed changed value specific to renderScreen.
                    int $changed = RecomposeScopeImplKt.updateChangedFlags(14159281);
                    // The modifier goes fifth here, between firstHandler and secondAction rather
                    // than last. content, a Function0, comes after fifthHandler.
                    DashboardPartContent.renderScreen(state, host, firstAction, firstHandler, modifier, this.secondAction, thirdAction, fifthHandler, content, fourthHandler, thirdExtra, firstExtra, secondHandler, thirdHandler, secondExtra, composer, $changed);
                    break;
                }
            case 4:
                {
                    BundleDiscountsModel state = (BundleDiscountsModel) this.state;
                    DorsaVexAnswerState content = (DorsaVexAnswerState) this.content;
                    Function2 host = (Function2) this.host;
                    Function1 firstHandler = (Function1) this.firstHandler;
                    Function1 secondHandler = (Function1) this.secondHandler;
                    Function0 firstExtra = (Function0) this.firstExtra;
                    Function1 thirdHandler = (Function1) this.thirdHandler;
                    Function0 secondExtra = (Function0) this.secondExtra;
                    Function1 fourthHandler = (Function1) this.fourthHandler;
                    ComposableLambda fifthHandler = (ComposableLambda) this.fifthHandler;
                    Long thirdExtra = (Long) this.thirdExtra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // host, a Function2, follows content, and the actions are interleaved with the
                    // handlers. thirdExtra reaches the scaffold as the Long it was stored as.
                    DorsaVexContent.CashPurchaseScaffold(state, content, host, firstAction, firstHandler, this.secondAction, secondHandler, thirdAction, firstExtra, thirdHandler, secondExtra, fourthHandler, fifthHandler, thirdExtra, modifier, composer, $changed);
                    break;
                }
            case 5:
                {
                    CandidateExperienceUIData state = (CandidateExperienceUIData) this.state;
                    LayoutSpacer content = (LayoutSpacer) this.content;
                    Function1 firstHandler = (Function1) this.firstHandler;
                    Function1 secondHandler = (Function1) this.secondHandler;
                    Function1 thirdHandler = (Function1) this.thirdHandler;
                    Function0 host = (Function0) this.host;
                    Function0 firstExtra = (Function0) this.firstExtra;
                    Function0 secondExtra = (Function0) this.secondExtra;
                    Function1 fourthHandler = (Function1) this.fourthHandler;
                    Function2 fifthHandler = (Function2) this.fifthHandler;
                    Function0 thirdExtra = (Function0) this.thirdExtra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // ExperienceFormScreen takes the first action right after content, and host
                    // goes ninth, after thirdHandler.
                    ResumeComposablesKt.ExperienceFormScreen(state, content, firstAction, firstHandler, this.secondAction, thirdAction, secondHandler, thirdHandler, host, firstExtra, secondExtra, fourthHandler, fifthHandler, thirdExtra, modifier, composer, $changed);
                    break;
                }
            // Among the values the constructors set, only variant 6 reaches this branch.
            default:
                {
                    String state = (String) this.state;
                    Function0 content = (Function0) this.content;
                    Function0 host = (Function0) this.host;
                    Function0 firstHandler = (Function0) this.firstHandler;
                    Function0 secondHandler = (Function0) this.secondHandler;
                    Function0 thirdHandler = (Function0) this.thirdHandler;
                    Function0 fourthHandler = (Function0) this.fourthHandler;
                    Function0 firstExtra = (Function0) this.firstExtra;
                    Function0 secondExtra = (Function0) this.secondExtra;
                    Function0 fifthHandler = (Function0) this.fifthHandler;
                    Function0 thirdExtra = (Function0) this.thirdExtra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // SettingsMainScreen gets the String state, then the three actions, then the
                    // ten Function0 slots, then the modifier.
                    SettingsScreensKt.SettingsMainScreen(state, firstAction, this.secondAction, thirdAction, content, host, firstHandler, secondHandler, thirdHandler, fourthHandler, firstExtra, secondExtra, fifthHandler, thirdExtra, modifier, composer, $changed);
                    break;
                }
        }
        // Unit is returned whichever screen was drawn.
        return Unit.INSTANCE;
    }

    /**
     * Variant 1, for OperationsScreen.DrawOperationsScreen. secondHandler is a Function0 assigned
     * before firstHandler, which is a Function1.
     */
    public ProfileScreenLambda(UiState2 state, DataReviewUIState content, Function0 firstAction, Function0 secondAction, Function0 thirdAction, SnackbarHostState host, Function0 secondHandler, Function1 firstHandler, Function0 thirdHandler, Function0 fourthHandler, Function0 firstExtra, Function0 secondExtra, Function0 fifthHandler, Function0 thirdExtra, Modifier modifier, int changed) {
        this.variant = 1;
        this.state = state;
        this.content = content;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.host = host;
        this.secondHandler = secondHandler;
        this.firstHandler = firstHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.fifthHandler = fifthHandler;
        this.thirdExtra = thirdExtra;
        this.modifier = modifier;
    }

    /**
     * Variant 3, for DashboardPartContent.renderScreen. Three slots, fifthHandler, thirdExtra and
     * secondExtra, hold ComposableLambda values, and content holds a Function0.
     */
    public ProfileScreenLambda(DashboardPartState state, SnackbarHostState host, Function0 firstAction, Function1 firstHandler, Modifier modifier, Function0 secondAction, Function0 thirdAction, ComposableLambda fifthHandler, Function0 content, Function0 fourthHandler, ComposableLambda thirdExtra, Function0 firstExtra, Function1 secondHandler, Function1 thirdHandler, ComposableLambda secondExtra, int changed) {
        this.variant = 3;
        this.state = state;
        this.host = host;
        this.firstAction = firstAction;
        this.firstHandler = firstHandler;
        this.modifier = modifier;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fifthHandler = fifthHandler;
        this.content = content;
        this.fourthHandler = fourthHandler;
        this.thirdExtra = thirdExtra;
        this.firstExtra = firstExtra;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.secondExtra = secondExtra;
    }

    /**
     * Variant 0, for ZalreVikScreen. firstExtra holds a ListingComposables, secondExtra holds a
     * SortOption, and the last two handler slots hold ComposableLambda values.
     */
    public ProfileScreenLambda(ProfileInfoState state, SearchActivityResultContract content, SnackbarHostState host, Function1 firstHandler, Function1 secondHandler, ListingComposables firstExtra, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function1 thirdHandler, Function1 fourthHandler, SortOption secondExtra, ComposableLambda fifthHandler, ComposableLambda thirdExtra, Modifier modifier, int changed) {
        this.variant = 0;
        this.state = state;
        this.content = content;
        this.host = host;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.firstExtra = firstExtra;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.secondExtra = secondExtra;
        this.fifthHandler = fifthHandler;
        this.thirdExtra = thirdExtra;
        this.modifier = modifier;
    }

    /**
     * Variant 6 is served by the default branch. Every slot except state and modifier holds a
     * Function0.
     */
    public ProfileScreenLambda(String state, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 content, Function0 host, Function0 firstHandler, Function0 secondHandler, Function0 thirdHandler, Function0 fourthHandler, Function0 firstExtra, Function0 secondExtra, Function0 fifthHandler, Function0 thirdExtra, Modifier modifier, int changed) {
        this.variant = 6;
        this.state = state;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.content = content;
        this.host = host;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.fifthHandler = fifthHandler;
        this.thirdExtra = thirdExtra;
        this.modifier = modifier;
    }

    /**
     * Variant 4, for DorsaVexContent.CashPurchaseScaffold. host is a Function2 and thirdExtra
     * holds a Long.
     */
    public ProfileScreenLambda(BundleDiscountsModel state, DorsaVexAnswerState content, Function2 host, Function0 firstAction, Function1 firstHandler, Function0 secondAction, Function1 secondHandler, Function0 thirdAction, Function0 firstExtra, Function1 thirdHandler, Function0 secondExtra, Function1 fourthHandler, ComposableLambda fifthHandler, Long thirdExtra, Modifier modifier, int changed) {
        this.variant = 4;
        this.state = state;
        this.content = content;
        this.host = host;
        this.firstAction = firstAction;
        this.firstHandler = firstHandler;
        this.secondAction = secondAction;
        this.secondHandler = secondHandler;
        this.thirdAction = thirdAction;
        this.firstExtra = firstExtra;
        this.thirdHandler = thirdHandler;
        this.secondExtra = secondExtra;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.thirdExtra = thirdExtra;
        this.modifier = modifier;
    }

    /**
     * Variant 5, for ResumeComposablesKt.ExperienceFormScreen. content holds a LayoutSpacer, host
     * is a Function0 and fifthHandler is a Function2.
     */
    public ProfileScreenLambda(CandidateExperienceUIData state, LayoutSpacer content, Function0 firstAction, Function1 firstHandler, Function0 secondAction, Function0 thirdAction, Function1 secondHandler, Function1 thirdHandler, Function0 host, Function0 firstExtra, Function0 secondExtra, Function1 fourthHandler, Function2 fifthHandler, Function0 thirdExtra, Modifier modifier, int changed) {
        this.variant = 5;
        this.state = state;
        this.content = content;
        this.firstAction = firstAction;
        this.firstHandler = firstHandler;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.host = host;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.thirdExtra = thirdExtra;
        this.modifier = modifier;
    }
}
