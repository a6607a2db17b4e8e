/*
 * Callbacks for leaving the purposes list by the left key and for its dismissal.
 */
package io.didomi.sdk.purpose.ctv

interface OnPurposesListener {
    fun onPurposeLeftClicked()
    fun onPurposesDismissed()
}
