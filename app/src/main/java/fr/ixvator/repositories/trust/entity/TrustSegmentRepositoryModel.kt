/*
 * Enum of seven segment constants, declared here in alphabetical order.
 */
package fr.ixvator.repositories.trust.entity

enum class TrustSegmentRepositoryModel {
    AUTO_RATER,
    CLICK_COLLECT,
    FACE_TO_FACE,
    FACE_TO_FACE_BUNDLE,
    GENERALIST,
    HOLIDAY_TRAVEL,
    PURCHASE_BUNDLE
}
