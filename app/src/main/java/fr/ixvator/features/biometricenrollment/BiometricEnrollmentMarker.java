/*
 * Final class with no members; only its type name is declared.
 */
package fr.ixvator.features.biometricenrollment;

public final class BiometricEnrollmentMarker {
}
