package validatecode.ui;

import T0.e_2;
import Y0.r_2;
import fr.ixvator.features.dallano.args.DallaNoArgs;
import fr.ixvator.features.dallano.validatecode.ValidateCodeState;
import he0.k_2;

public interface ValidateCodeFactory {
    /**
     * Builds the screen content for one validation method; the two k_2 parameters are
     * single-argument callbacks.
     */
    e_2 createScreen(String str, ValidateCodeState validateCodeState, DallaNoArgs dallaNoArgs, k_2 function1, k_2 function12, r_2 modifier2);

    /**
     * Tells whether this factory handles the given method as biometric.
     */
    boolean isBiometric(ValidateCodeState.MethodInfo methodInfo);
}
