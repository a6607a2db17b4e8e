/*
 * Test-tag strings that composables attach with testTag. UI tests match on the exact value, so
 * tags must not collide.
 */
package fr.ixvator.features.realestaterentalprofilesharing.ui.tags

const val DELETED_COMPOSABLE_TAG = "deleted_composable_tag"
const val RENTAL_PROFILE_DOCUMENTS_RADIO_BUTTON_TAG =
    "rental_profile_documents_radio_button_tag"
const val RENTAL_PROFILE_WITHOUT_DOCUMENTS_RADIO_BUTTON_TAG =
    "rental_profile_without_documents_radio_button_tag"
/**
 * RealEstateTechnicalError's root column uses this tag.
 */
const val TECHNICAL_ERROR_COMPOSABLE_TAG = "technical_error_composable_tag"
const val SHARING_DESCRIPTION_TAG = "sharing_description_tag"
const val ALREADY_SHARED_TITLE_TAG = "already_shared_title_tag"
