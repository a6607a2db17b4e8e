/*
 * Holds one BiometricEnrollmentComposableFactory as a public read-only property.
 */
package accountblocked.nav

import biometric.BiometricEnrollmentComposableFactory

class BiometricEnrollmentHolder(
    val biometricEnrollmentNavigator: BiometricEnrollmentComposableFactory
)
