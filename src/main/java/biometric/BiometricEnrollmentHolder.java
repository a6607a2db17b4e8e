/*
 * Bundles a ValidateCodeComposables repository and a BiometricEnrollmentMarker with an animation
 * spec built once in the constructor through AnimationSpecs.tween.
 */
package biometric;

import animation.AnimationSpec;
import animation.AnimationSpecs;
import fr.ixvator.features.biometricenrollment.BiometricEnrollmentMarker;
import app.dallano.ValidateCodeComposables;

public final class BiometricEnrollmentHolder {
    /**
     * Despite its name, this holds an animation spec, not an event stream.
     */
    public final AnimationSpec events;
    public final BiometricEnrollmentMarker biometricProvider;
    public final ValidateCodeComposables repository;

    public BiometricEnrollmentHolder(ValidateCodeComposables repository, BiometricEnrollmentMarker biometricProvider) {
        this.repository = repository;
        this.biometricProvider = biometricProvider;
        this.events = AnimationSpecs.tween(500, 0, null, 6);
    }
}
