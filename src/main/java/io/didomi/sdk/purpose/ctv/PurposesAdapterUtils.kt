/*
 * Picks the status label for a switch state from the labels held by TVPurposesViewModel.
 */
package io.didomi.sdk.purpose.ctv

class PurposesAdapterUtils {
    companion object {
        /**
         * Gives the on or off label used for the bulk row.
         */
        fun textFromSwitchState(isChecked: Boolean, model: TVPurposesViewModel): String {
            return if (isChecked) {
                model.purposeOnLabel
            } else {
                model.purposeOffLabel
            }
        }

        /**
         * Gives the consent on or off label used for regular purpose rows.
         */
        fun textConsentFromSwitchState(isChecked: Boolean, model: TVPurposesViewModel): String {
            return if (isChecked) {
                model.purposeConsentOnLabel
            } else {
                model.purposeConsentOffLabel
            }
        }
    }
}
