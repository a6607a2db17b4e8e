/*
 * Zero-argument function whose result depends on kind, reading state.areaCode at each call rather
 * than at construction.
 */
package app.phonenumber.bottomsheet;

import app.phone.input.PhoneNumberVisualTransformation;
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputState;

import kotlin.jvm.functions.Function0;

public final class PhoneNumberInputStateSupplier implements Function0 {
    public final int kind;
    public final PhoneNumberBottomSheetInputState state;

    public PhoneNumberInputStateSupplier(PhoneNumberBottomSheetInputState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kind 0 hands the whole area code to f_2.j; every other kind builds a
            // PhoneNumberVisualTransformation from its code.
            case 0:
                return androidx.compose.runtime.f_2.j(state.areaCode);
            default:
                return new PhoneNumberVisualTransformation(state.areaCode.code);
        }
    }
}
