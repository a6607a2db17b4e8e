package fr.ixvator.features.dallatra.policies

import android.os.Parcelable
import com.fenlelia.libraries.policiesselection.Policy
import kotlinx.parcelize.Parcelize

/**
 * A class to hold a type and a policy.
 *
 * @param type The type of the opt-in.
 * @param policy The policy of the opt-in.
 */
@Parcelize
data class DallaTraOptIn(
    val type: Type,
    val policy: Policy,
) : Parcelable {
    /**
     * Parcelize writes the enum by constant name, so renaming a constant breaks restoring values
     * saved under the old name.
     */
    @Parcelize
    enum class Type : Parcelable {
        /**
         * The GDPR opt-in
         * */
        Gdpr,

        /**
         * Subscription to our email communications
         * */
        Trigger,

        /**
         * Disclaimer for sharing private informations to third party
         * */
        Partners,

        /**
         * Subscription to our newsletter
         * */
        Newsletter,
    }
}
