/*
 * ActivationState2 case holding the initial activation flag, two uploadable photo counts and the
 * ActivationMethod.
 */
package app.photo.quota

data class Activable(val initialActivationState: Boolean,
                     val uploadablePhotoCount: Int,
                     val uploadablePhotoCountWithPps: Int,
                     val activationMethod: ActivationMethod): ActivationState2
