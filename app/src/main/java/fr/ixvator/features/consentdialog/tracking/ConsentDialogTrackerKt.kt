/*
 * Event name, keys and fixed values for ConsentDialogTracker's payload; the action key's value
 * comes from each Event instead.
 */
package fr.ixvator.features.consentdialog.tracking

const val CONSENT_DIALOG_EVENT_NAME = "ab_test"

const val CONSENT_DIALOG_NAME_KEY = "ab_test_name"
const val CONSENT_DIALOG_NAME_VALUE = "ft_pub_popup_compliant"

const val CONSENT_DIALOG_VERSION_KEY = "ab_test_version"
const val CONSENT_DIALOG_VERSION_VALUE = "Deux_Boutons_bleus_lien"

const val CONSENT_DIALOG_ACTION_KEY = "ab_test_action"
