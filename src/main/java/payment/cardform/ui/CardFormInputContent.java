package payment.cardform.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import M1.M_2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import fr.ixvator.features.selectpaymentmethod.split.validator.CardFormValidator$InputState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardFormInputContent implements Function2 {
    public final CardFormValidator$InputState inputState;
    public final String label;
    public final Function1 onValueChange;
    public final Function0 onFocus;
    public final Modifier modifier;
    /**
     * number is a String, placed sixth between the modifier and the keyboard type.
     */
    public final String number;
    /**
     * keyboardType and imeAction are plain ints forwarded as given; nothing here checks their
     * range.
     */
    public final int keyboardType;
    public final int imeAction;
    public final Function1 onFocusChanged;
    public final Function1 onKeyboardAction;
    public final M_2 textStyle;
    public final int changed;
    /**
     * Forwarded as it is, unlike changed, so its bits reach the field unmodified.
     */
    public final int defaults;

    public CardFormInputContent(CardFormValidator$InputState inputState, String label, Function1 onValueChange, Function0 onFocus, Modifier modifier, String number, int keyboardType, int imeAction, Function1 onFocusChanged, Function1 onKeyboardAction, M_2 textStyle, int changed, int defaults) {
        this.inputState = inputState;
        this.label = label;
        this.onValueChange = onValueChange;
        this.onFocus = onFocus;
        this.modifier = modifier;
        this.number = number;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.onFocusChanged = onFocusChanged;
        this.onKeyboardAction = onKeyboardAction;
        this.textStyle = textStyle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // For example, changed 0 becomes 1 and changed 7 stays 7 before updateChangedFlags; only
        // bit 0 is forced on.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CardFormInputFieldKt.CardFormInputField(this.inputState, this.label, this.onValueChange, this.onFocus, this.modifier, this.number, this.keyboardType, this.imeAction, this.onFocusChanged, this.onKeyboardAction, this.textStyle, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
