/*
 * Keys for passing the selected area code back as a fragment result and for reading the
 * account-type constraint.
 */
package fr.ixvator.libraries.areacodeselector

internal const val AREA_CODE_SELECTOR_REQUEST_KEY = "requestKey:fr.ixvator.libraries.areacodeselector#areaCode"
internal const val AREA_CODE_SELECTOR_RESULT_BUNDLE_KEY = "bundle:fr.ixvator.libraries.areacodeselector#areaCode"

internal const val ACCOUNT_TYPE_CONSTRAINTS_HANDLE_KEY = "handle:accountTypeConstraints"
