/*
 * Holds the arguments for one of seven composable calls and replays that call when Compose invokes
 * it with a Composer and an Integer. Each constructor sets variant to a value from 0 to 6
 * according to its parameter types. invoke switches on variant, casts the shared Object slots back
 * to the types that variant stored, and passes them on with the stored flags. All fields are
 * final, so one instance always repeats the same call with the same arguments.
 */
package app.feature.search;

import app.awareness.ui.PaymentDialogs;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.savedsearch4.ButtonStyle;
import booking.BookingAttendeesModel;
import booking.summary.BookingSummaryComposables;
import kotlin.Unit;
import fr.ixvator.features.renleren.preparation.ParcelPreparationViewModelUiState;
import fr.ixvator.search.ShippableType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import interaction.ButtonInteractionSource;
import shipping.ShippingComposables;
import ui.actions.ActionBarComposables;
import ui.button.ButtonComposables;
import ui.item.TitledItemComposables;

/**
 * Takes two arguments, a Composer and an Integer, and always returns Unit. The branch that runs
 * depends only on the variant fixed at construction.
 */
public final class ComposeScreenLambda2 implements Function2 {
    // Selects which composable this lambda calls.
    public final int variant;
    /**
     * Holds a String, a ParcelPreparation or a Function0, depending on variant. invoke casts it
     * back to that type, so the constructor used must match the branch that reads it, or a
     * ClassCastException is thrown when the lambda runs.
     */
    public final Object subject;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Holds a Function1, a Function0 or a ButtonInteractionSource, depending on variant.
     */
    public final Object handler;
    /**
     * Holds a String, a Function0, a ShippableType, a BookingAttendeesModel or a ButtonStyle,
     * depending on variant.
     */
    public final Object detail;
    public final Modifier modifier;
    /**
     * Changed flags supplied by the caller. Most branches set bit 0 before calling
     * updateChangedFlags, but variant 4 passes this value unchanged as a separate last argument.
     */
    public final int flags;

    /**
     * Variant 1 stores a parcel preparation, the two flags, a Function1 handler and a Function0
     * detail for PaymentDialogs.PaymentDialog.
     */
    public ComposeScreenLambda2(ParcelPreparationViewModelUiState.ParcelPreparation subject, boolean firstFlag, boolean secondFlag, Function1 handler, Function0 detail, Modifier modifier, int flags) {
        this.variant = 1;
        this.subject = subject;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.handler = handler;
        this.detail = detail;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    String subject = (String) this.subject;
                    String detail = (String) this.detail;
                    Function1 handler = (Function1) this.handler;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Sets bit 0 of flags before updateChangedFlags. For example, flags 6 becomes
                    // 7, and flags 7 stays 7.
                    int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // Variant 0 calls ProfileInfoItem with the two Strings first, then the two
                    // flags, then the Function1 handler.
                    ProfileComposables.ProfileInfoItem(subject, detail, firstFlag, this.secondFlag, handler, modifier, composer, $changed);
                    break;
                }
            case 1:
                {
                    ParcelPreparationViewModelUiState.ParcelPreparation subject = (ParcelPreparationViewModelUiState.ParcelPreparation) this.subject;
                    Function1 handler = (Function1) this.handler;
                    Function0 detail = (Function0) this.detail;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // PaymentDialog takes the flags between the parcel preparation and the
                    // handler, and the Function0 detail comes after the handler.
                    PaymentDialogs.PaymentDialog(subject, firstFlag, this.secondFlag, handler, detail, modifier, composer, $changed);
                    break;
                }
            case 2:
                {
                    Function0 subject = (Function0) this.subject;
                    Function1 handler = (Function1) this.handler;
                    ShippableType detail = (ShippableType) this.detail;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // ShippableTypeSelector receives the Function0 and the Function1 before the
                    // two flags. The ShippableType comes after them.
                    ShippingComposables.ShippableTypeSelector(subject, handler, firstFlag, this.secondFlag, detail, modifier, composer, $changed);
                    break;
                }
            case 3:
                {
                    BookingAttendeesModel detail = (BookingAttendeesModel) this.detail;
                    String subject = (String) this.subject;
                    Function0 handler = (Function0) this.handler;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // The BookingAttendeesModel stored in detail is passed first, ahead of the
                    // String held in subject.
                    BookingSummaryComposables.BookingSummaryRow(detail, subject, firstFlag, this.secondFlag, handler, modifier, composer, $changed);
                    break;
                }
            case 4:
                {
                    String subject = (String) this.subject;
                    String detail = (String) this.detail;
                    Function0 handler = (Function0) this.handler;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Here the changed value is a fixed constant rather than anything derived from
                    // the flags field. The stored flags are passed instead as the final extra
                    // argument of TitledActionItem.
                    int $changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                    TitledItemComposables.TitledActionItem(subject, detail, handler, modifier, firstFlag, this.secondFlag, composer, $changed, flags);
                    break;
                }
            case 5:
                {
                    Function0 subject = (Function0) this.subject;
                    ButtonStyle detail = (ButtonStyle) this.detail;
                    ButtonInteractionSource handler = (ButtonInteractionSource) this.handler;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // StyledButton takes firstFlag first, with the modifier placed before the
                    // style, and secondFlag placed before the interaction source.
                    ButtonComposables.StyledButton(firstFlag, subject, modifier, detail, this.secondFlag, handler, composer, $changed);
                    break;
                }
            // Among the values the constructors set, only variant 6 reaches this branch. It calls
            // DualActionBar with both flags first.
            default:
                {
                    Function0 subject = (Function0) this.subject;
                    Function0 detail = (Function0) this.detail;
                    Function1 handler = (Function1) this.handler;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ActionBarComposables.DualActionBar(firstFlag, this.secondFlag, subject, detail, handler, modifier, composer, $changed);
                    break;
                }
        }
        // Unit is returned whichever branch ran.
        return Unit.INSTANCE;
    }

    /**
     * Variant 2 stores a Function0 subject, a Function1 handler and a ShippableType detail for
     * ShippingComposables.ShippableTypeSelector.
     */
    public ComposeScreenLambda2(Function0 subject, Function1 handler, boolean firstFlag, boolean secondFlag, ShippableType detail, Modifier modifier, int flags) {
        this.variant = 2;
        this.subject = subject;
        this.handler = handler;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.detail = detail;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Variant 4 stores two Strings, a Function0 action, the modifier and the flags for
     * TitledItemComposables.TitledActionItem.
     */
    public ComposeScreenLambda2(String subject, String detail, Function0 handler, Modifier modifier, boolean firstFlag, boolean secondFlag, int changed, int flags) {
        this.variant = 4;
        this.subject = subject;
        this.detail = detail;
        this.handler = handler;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.flags = flags;
    }

    /**
     * Variant 0 stores two Strings and a Function1 handler for ProfileComposables.ProfileInfoItem.
     */
    public ComposeScreenLambda2(String subject, String detail, boolean firstFlag, boolean secondFlag, Function1 handler, Modifier modifier, int flags) {
        this.variant = 0;
        this.subject = subject;
        this.detail = detail;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.handler = handler;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Variant 3 stores a BookingAttendeesModel, a String and a Function0 handler for
     * BookingSummaryComposables.BookingSummaryRow.
     */
    public ComposeScreenLambda2(BookingAttendeesModel detail, String subject, boolean firstFlag, boolean secondFlag, Function0 handler, Modifier modifier, int flags) {
        this.variant = 3;
        this.detail = detail;
        this.subject = subject;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.handler = handler;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Variant 5 stores a Function0 click action, a ButtonStyle and a ButtonInteractionSource for
     * ButtonComposables.StyledButton.
     */
    public ComposeScreenLambda2(boolean firstFlag, Function0 subject, Modifier modifier, ButtonStyle detail, boolean secondFlag, ButtonInteractionSource handler, int flags) {
        this.variant = 5;
        this.firstFlag = firstFlag;
        this.subject = subject;
        this.modifier = modifier;
        this.detail = detail;
        this.secondFlag = secondFlag;
        this.handler = handler;
        this.flags = flags;
    }

    /**
     * Variant 6 stores two Function0 values and a Function1, which are used by the default branch
     * for ActionBarComposables.DualActionBar.
     */
    public ComposeScreenLambda2(boolean firstFlag, boolean secondFlag, Function0 subject, Function0 detail, Function1 handler, Modifier modifier, int flags) {
        this.variant = 6;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.subject = subject;
        this.detail = detail;
        this.handler = handler;
        this.modifier = modifier;
        this.flags = flags;
    }
}
