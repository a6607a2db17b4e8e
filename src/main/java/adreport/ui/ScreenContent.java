/*
 * Deferred Compose call that replays one of four screen composables: the ad-report content, the
 * validate-code screen, the email-selection content or the cash-purchase screen. Each constructor
 * fixes variant to 0, 1, 2 or 3 and spreads its arguments over the same generic fields. The field
 * names do not tell what a field holds for a given variant. invoke casts the fields back for its
 * branch and passes them in the order the constructor received them, with a fixed changed-flag
 * value per branch.
 */
package adreport.ui;

import app.postconfirmation.BundleDiscountsModel;
import app.postconfirmation.DorsaVexAnswerState;
import app.postconfirmation.DorsaVexContent;

import validatecode.ui.ValidateCodeFactory;

import composable.ComposableLambda;

import kotlin.Unit;

import fr.ixvator.features.dallatra.emailselection.EmailSelectionComposablesKt;
import fr.ixvator.features.dallatra.emailselection.EmailSelectionState;
import fr.ixvator.features.dallano.args.DallaNoArgs;
import fr.ixvator.features.dallano.validatecode.ValidateCodeScreenKt;
import fr.ixvator.features.dallano.validatecode.ValidateCodeState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import personaldata.PersonalDataAction;
import personaldata.PersonalDataField;

import app.defaults.PolicyCheckboxDialogs;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.image.state.ScreenActionCallback;

import app.navigation.handlers.ShippingNavigationAction;

import androidx.compose.ui.Modifier;

public final class ScreenContent implements Function2 {
    /** Selects which screen composable this instance renders. */
    public final int variant;
    /**
     * Main state per variant: AdReportState, ValidateCodeState, String or BundleDiscountsModel for
     * variants 0 to 3.
     */
    public final Object state;
    public final Function1 firstListener;
    public final Function1 secondListener;
    public final Function1 thirdListener;
    public final Function0 firstCallback;
    public final Function1 fourthListener;
    public final Function0 secondCallback;
    /**
     * The six extras hold whatever each variant needs, from Function0 actions to state objects, a
     * ComposableLambda or a Long; the casts in invoke give the type for each branch.
     */
    public final Object firstExtra;
    public final Object secondExtra;
    public final Object thirdExtra;
    public final Object fourthExtra;
    public final Object fifthExtra;
    /**
     * Every branch passes modifier as the last argument before the composer.
     */
    public final Modifier modifier;
    public final Object sixthExtra;

    /**
     * Variant 0: the five Function0 extras go into firstExtra through fifthExtra in order and
     * badgeBase into sixthExtra, matching the argument order of ReportContent.
     */
    public ScreenContent(AdReportState state, Function1 firstListener, Function1 secondListener, Function1 thirdListener,
            Function0 firstCallback, Function1 fourthListener, Function0 secondCallback, Function0 firstExtra, Function0 secondExtra,
            Function0 thirdExtra, Function0 fourthExtra, Function0 fifthExtra, Modifier modifier, BadgeBase badgeBase,
            int i) {
        this.variant = 0;
        this.state = state;
        this.firstListener = firstListener;
        this.secondListener = secondListener;
        this.thirdListener = thirdListener;
        this.firstCallback = firstCallback;
        this.fourthListener = fourthListener;
        this.secondCallback = secondCallback;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.thirdExtra = thirdExtra;
        this.fourthExtra = fourthExtra;
        this.fifthExtra = fifthExtra;
        this.modifier = modifier;
        this.sixthExtra = badgeBase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // variant is set only by the four constructors, so it is always 0 to 3, and the default
        // branch handles 3.
        switch (this.variant) {
            case 0:
                {
                    AdReportState reportState = (AdReportState) this.state;
                    Function0 firstAction = (Function0) this.firstExtra;
                    Function0 secondAction = (Function0) this.secondExtra;
                    Function0 thirdAction = (Function0) this.thirdExtra;
                    Function0 fourthAction = (Function0) this.fourthExtra;
                    Function0 fifthAction = (Function0) this.fifthExtra;
                    BadgeBase badgeBase = (BadgeBase) this.sixthExtra;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Variant 0 passes updateChangedFlags(1); the other branches pass their own
                    // fixed constants, and none reads stored flags.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // ReportContent gets the state, then the listeners and callbacks in field
                    // order, then the five actions, the modifier and the badge.
                    AdReportComponents.ReportContent(reportState, this.firstListener, this.secondListener,
                            this.thirdListener, this.firstCallback, this.fourthListener, this.secondCallback,
                            firstAction, secondAction, thirdAction, fourthAction, fifthAction, this.modifier, badgeBase,
                            composer, flags);
                    break;
                }
            case 1:
                {
                    ValidateCodeState validateCodeState = (ValidateCodeState) this.state;
                    // fifthExtra and sixthExtra carry the args and the factory here, so the call
                    // below can take them second and third, as in the constructor.
                    DallaNoArgs dallaNoArgs = (DallaNoArgs) this.fifthExtra;
                    ValidateCodeFactory validateCodeFactory = (ValidateCodeFactory) this.sixthExtra;
                    Function0 firstAction = (Function0) this.firstExtra;
                    Function0 secondAction = (Function0) this.secondExtra;
                    Function0 thirdAction = (Function0) this.thirdExtra;
                    Function0 fourthAction = (Function0) this.fourthExtra;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(805306369);
                    // Callbacks are interleaved, e.g. firstListener sits between the second and
                    // third Function0 extras, mirroring the constructor; reordering only one side
                    // shifts every handler.
                    ValidateCodeScreenKt.ValidateCodeScreen(validateCodeState, dallaNoArgs, validateCodeFactory,
                            this.firstCallback, this.secondCallback, firstAction, secondAction, this.firstListener,
                            thirdAction, fourthAction, this.secondListener, this.thirdListener, this.fourthListener,
                            this.modifier, composer, flags);
                    break;
                }
            case 2:
                {
                    // state is a plain String for this variant. firstExtra through fourthExtra are
                    // the selection state, dialogs, action and field; fifthExtra and sixthExtra
                    // are the callback and the navigation action.
                    String str = (String) this.state;
                    EmailSelectionState emailSelectionState = (EmailSelectionState) this.firstExtra;
                    PolicyCheckboxDialogs policyCheckboxDialogs = (PolicyCheckboxDialogs) this.secondExtra;
                    PersonalDataAction personalDataAction = (PersonalDataAction) this.thirdExtra;
                    PersonalDataField personalDataField = (PersonalDataField) this.fourthExtra;
                    ScreenActionCallback screenActionCallback = (ScreenActionCallback) this.fifthExtra;
                    ShippingNavigationAction shippingNavigationAction = (ShippingNavigationAction) this.sixthExtra;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(805306375);
                    // firstCallback goes sixth and screenActionCallback seventh, following the
                    // variant 2 constructor's parameter order.
                    EmailSelectionComposablesKt.EmailSelectionContent(str, emailSelectionState, policyCheckboxDialogs,
                            personalDataAction, personalDataField, this.firstCallback, screenActionCallback,
                            this.firstListener, this.secondListener, this.thirdListener, this.secondCallback,
                            this.fourthListener, shippingNavigationAction, this.modifier, composer, flags);
                    break;
                }
            default:
                {
                    BundleDiscountsModel bundleDiscountsModel = (BundleDiscountsModel) this.state;
                    // Here thirdExtra and fourthExtra are Function2 handlers, firstExtra is a
                    // Function0, fifthExtra a ComposableLambda and sixthExtra a Long, as the
                    // variant 3 constructor stores them.
                    DorsaVexAnswerState answerState = (DorsaVexAnswerState) this.secondExtra;
                    Function2 firstHandler = (Function2) this.thirdExtra;
                    Function0 firstAction = (Function0) this.firstExtra;
                    Function2 secondHandler = (Function2) this.fourthExtra;
                    ComposableLambda composableLambda = (ComposableLambda) this.fifthExtra;
                    Long l = (Long) this.sixthExtra;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(100663297);
                    // Argument order matches the variant 3 constructor; firstExtra, the Function0,
                    // sits eighth, between secondCallback and the second handler.
                    DorsaVexContent.CashPurchaseScreen(bundleDiscountsModel, answerState, firstHandler,
                            this.firstCallback, this.firstListener, this.secondListener, this.secondCallback,
                            firstAction, secondHandler, this.thirdListener, this.fourthListener, composableLambda, l,
                            this.modifier, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 1 keeps the state in state, the args in fifthExtra, the factory in sixthExtra and
     * the four extra Function0 actions in firstExtra to fourthExtra.
     */
    public ScreenContent(ValidateCodeState validateCodeState, DallaNoArgs dallaNoArgs,
            ValidateCodeFactory validateCodeFactory, Function0 firstCallback, Function0 secondCallback, Function0 firstExtra,
            Function0 secondExtra, Function1 firstListener, Function0 thirdExtra, Function0 fourthExtra, Function1 secondListener,
            Function1 thirdListener, Function1 fourthListener, Modifier modifier, int i) {
        // variant is final, so one instance always renders the same screen.
        this.variant = 1;
        this.state = validateCodeState;
        this.fifthExtra = dallaNoArgs;
        this.sixthExtra = validateCodeFactory;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.firstListener = firstListener;
        this.thirdExtra = thirdExtra;
        this.fourthExtra = fourthExtra;
        this.secondListener = secondListener;
        this.thirdListener = thirdListener;
        this.fourthListener = fourthListener;
        this.modifier = modifier;
    }

    /**
     * Variant 2 stores the String as state and its six typed objects in the extra fields in
     * parameter order, while the two callbacks and four listeners fill the named callback fields.
     */
    public ScreenContent(String state, EmailSelectionState emailSelectionState,
            PolicyCheckboxDialogs policyCheckboxDialogs, PersonalDataAction personalDataAction,
            PersonalDataField personalDataField, Function0 firstCallback, ScreenActionCallback screenActionCallback,
            Function1 firstListener, Function1 secondListener, Function1 thirdListener, Function0 secondCallback, Function1 fourthListener,
            ShippingNavigationAction shippingNavigationAction, Modifier modifier, int i) {
        this.variant = 2;
        this.state = state;
        this.firstExtra = emailSelectionState;
        this.secondExtra = policyCheckboxDialogs;
        this.thirdExtra = personalDataAction;
        this.fourthExtra = personalDataField;
        this.firstCallback = firstCallback;
        this.fifthExtra = screenActionCallback;
        this.firstListener = firstListener;
        this.secondListener = secondListener;
        this.thirdListener = thirdListener;
        this.secondCallback = secondCallback;
        this.fourthListener = fourthListener;
        this.sixthExtra = shippingNavigationAction;
        this.modifier = modifier;
    }

    /**
     * Variant 3 puts its values into the extras the way invoke casts them: secondExtra the answer
     * state, thirdExtra and fourthExtra the handlers, fifthExtra the lambda, sixthExtra the Long.
     */
    public ScreenContent(BundleDiscountsModel bundleDiscountsModel,
            DorsaVexAnswerState dorsaVexAnswerState, Function2 thirdExtra, Function0 firstCallback,
            Function1 firstListener, Function1 secondListener, Function0 secondCallback, Function0 firstExtra, Function2 fourthExtra,
            Function1 thirdListener, Function1 fourthListener, ComposableLambda composableLambda, Long sixthExtra, Modifier modifier,
            int i) {
        this.variant = 3;
        this.state = bundleDiscountsModel;
        this.secondExtra = dorsaVexAnswerState;
        this.thirdExtra = thirdExtra;
        this.firstCallback = firstCallback;
        this.firstListener = firstListener;
        this.secondListener = secondListener;
        this.secondCallback = secondCallback;
        this.firstExtra = firstExtra;
        this.fourthExtra = fourthExtra;
        this.thirdListener = thirdListener;
        this.fourthListener = fourthListener;
        this.fifthExtra = composableLambda;
        this.sixthExtra = sixthExtra;
        this.modifier = modifier;
    }
}
