/*
 * Zero-argument callback that reads two Compose states at call time and passes their values,
 * converted per case, to a two-argument action. caseIndex, fixed at construction, picks the
 * reading: a string plus an area code's country code, two calendars, a parsed float plus a
 * financing duration, two strings, or the texts of two text field values. Because values are read
 * on each invoke rather than captured, the action always receives the current state.
 */
package phoneform;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;

import areacode2.AreaCode;

import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.FinancingDuration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.Calendar;

public final class CombineLambda implements Function0 {
    public final int caseIndex;
    public final Function2 action;
    public final MutableState first;
    public final MutableState second;

    public CombineLambda(Function2 action, MutableState first, MutableState second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Any caseIndex outside 0 to 5, negatives included, falls to the default branch, which
        // expects TextFieldValue states.
        switch (this.caseIndex) {
            case 0:
                String str = (String) this.first.getValue();
                // The int country code is boxed so it can travel through the object-typed action.
                Integer countryCode = Integer.valueOf(((AreaCode) this.second.getValue()).getCountryCode());
                this.action.invoke(str, countryCode);
                return Unit.INSTANCE;
            case 1:
                Calendar calendar = (Calendar) this.first.getValue();
                Calendar calendar2 = (Calendar) this.second.getValue();
                this.action.invoke(calendar, calendar2);
                return Unit.INSTANCE;
            case 2:
                // Float.parseFloat turns "12.5" into 12.5f but throws NumberFormatException for
                // text such as "12,5" or an empty string, and a null string throws too, so the
                // action is not called.
                Float fValue = Float.parseFloat((String) this.first.getValue());
                FinancingDuration financingDuration = (FinancingDuration) this.second.getValue();
                this.action.invoke(fValue, financingDuration);
                return Unit.INSTANCE;
            // Cases 3 and 4 run the same steps as case 2; only the action supplied at construction
            // differs.
            case 3:
                Float fValue2 = Float.parseFloat((String) this.first.getValue());
                FinancingDuration financingDuration2 = (FinancingDuration) this.second.getValue();
                this.action.invoke(fValue2, financingDuration2);
                return Unit.INSTANCE;
            case 4:
                Float fValue3 = Float.parseFloat((String) this.first.getValue());
                FinancingDuration financingDuration3 = (FinancingDuration) this.second.getValue();
                this.action.invoke(fValue3, financingDuration3);
                return Unit.INSTANCE;
            case 5:
                String value = (String) this.first.getValue();
                String value2 = (String) this.second.getValue();
                this.action.invoke(value, value2);
                return Unit.INSTANCE;
            default:
                // Only the plain text reaches the action; selection and composition ranges in the
                // TextFieldValue are dropped.
                String firstText = ((TextFieldValue) this.first.getValue()).getAnnotatedString().getText();
                String secondText = ((TextFieldValue) this.second.getValue()).getAnnotatedString().getText();
                this.action.invoke(firstText, secondText);
                return Unit.INSTANCE;
        }
    }
}
