package validatecode.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import fr.ixvator.features.dallano.args.DallaNoArgs;
import fr.ixvator.features.dallano.validatecode.ValidateCodeState;
import kotlin.jvm.functions.Function1;

public interface ValidateCodeFactory {
    /**
     * Builds the screen content for one validation method; the two Function1 parameters are
     * single-argument callbacks.
     */
    ComposableLambda createScreen(String otpText, ValidateCodeState validateCodeState, DallaNoArgs dallaNoArgs, Function1 onOtpTextChanged, Function1 onEvent, Modifier modifier);

    /**
     * Tells whether this factory handles the given method as biometric.
     */
    boolean isBiometric(ValidateCodeState.MethodInfo methodInfo);
}
