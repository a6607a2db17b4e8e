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

/**
 * Restart lambda that replays CardFormInputField with every captured argument, including the
 * defaults mask.
 */
public final class CardFormInputContent implements Function2 {
    public final CardFormValidator$InputState inputState;
    public final String label;
    public final Function1 onValueChange;
    public final Function0 onFocus;
    public final Modifier modifier;
    public final String number;
    public final int keyboardType;
    public final int imeAction;
    public final Function1 onFocusChanged;
    public final Function1 onKeyboardAction;
    public final M_2 textStyle;
    public final int changed;
    public final int defaults;

    public CardFormInputContent(CardFormValidator$InputState cardFormValidator$InputState, String str, Function1 function1, Function0 function0, Modifier modifier, String str2, int i, int i2, Function1 function12, Function1 function13, M_2 textStyle, int i3, int i4) {
        this.inputState = cardFormValidator$InputState;
        this.label = str;
        this.onValueChange = function1;
        this.onFocus = function0;
        this.modifier = modifier;
        this.number = str2;
        this.keyboardType = i;
        this.imeAction = i2;
        this.onFocusChanged = function12;
        this.onKeyboardAction = function13;
        this.textStyle = textStyle;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the captured flags to force recomposition; defaults is passed unchanged
        // so omitted parameters keep their default values.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CardFormInputFieldKt.CardFormInputField(this.inputState, this.label, this.onValueChange, this.onFocus, this.modifier, this.number, this.keyboardType, this.imeAction, this.onFocusChanged, this.onKeyboardAction, this.textStyle, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
