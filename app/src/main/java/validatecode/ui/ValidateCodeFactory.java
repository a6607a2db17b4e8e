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
    ComposableLambda createScreen(String str, ValidateCodeState validateCodeState, DallaNoArgs dallaNoArgs, Function1 function1, Function1 function12, Modifier modifier2);

    /**
     * Tells whether this factory handles the given method as biometric.
     */
    boolean isBiometric(ValidateCodeState.MethodInfo methodInfo);
}
