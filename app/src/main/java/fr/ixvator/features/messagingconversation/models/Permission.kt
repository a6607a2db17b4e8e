/*
 * Single-value enum naming the camera as the only permission kind.
 */
package fr.ixvator.features.messagingconversation.models

enum class Permission {
    CAMERA,
}
