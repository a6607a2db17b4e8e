/*
 * Reads the device parameter block list from a 3DS SDK configuration and returns it as a
 * collection of strings.
 */
package app.auth.deviceinfo;

import com.adyen.threeds2.parameters.ConfigParameters;
import com.adyen.threeds2.util.AdyenConfigParameters;

import java.util.Collection;

public final class DeviceParameterBlockList {
    private static int counterSeed = 1;
    private static int counterState;
    public static Collection<String> getBlockedParameters(ConfigParameters configParameters) {
        int i = counterSeed;
        // (i & 47) + (i | 47) always equals i + 47, so with the seed of 1 this gives 48, and
        // counterState becomes 48 % 128 = 48.
        int i2 = (i & 47) + (i | 47);
        counterState = i2 % 128;
        // The seed keeps this sum even, so the throwing branch is never taken
        if (i2 % 2 != 0) {
            AdyenConfigParameters.getParamValues(configParameters, AdyenConfigParameters.DEVICE_PARAMETER_BLOCK_LIST);
            throw null;
        } else {
            return AdyenConfigParameters.getParamValues(configParameters, AdyenConfigParameters.DEVICE_PARAMETER_BLOCK_LIST);
        }
    }
}
