/*
 * Wraps one BiometricFailureMapper, fixed at construction in the final field delegate.
 */
package fr.ixvator.features.dallano.validatecode;

public final class ValidateCodeHolder {
    public final BiometricFailureMapper delegate;

    public ValidateCodeHolder(BiometricFailureMapper biometricFailureMapper) {
        this.delegate = biometricFailureMapper;
    }
}
