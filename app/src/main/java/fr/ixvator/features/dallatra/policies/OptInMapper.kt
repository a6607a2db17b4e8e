package fr.ixvator.features.dallatra.policies

import app.policy.Consents
import com.fenlelia.libraries.policiesselection.Policy
import kotlinx.collections.immutable.ImmutableList

/**
 * A class to map [DallaTraOptIn] to [Consents].
 */
class OptInMapper {
    /**
     * Maps a list of [DallaTraOptIn] to [Consents].
     *
     * @param optIns The list of [DallaTraOptIn] to map.
     * @return The [Consents].
     */
    fun toConsents(optIns: ImmutableList<DallaTraOptIn>): Consents {
        // A type missing from the list counts as unchecked. Only the first entry of each type is
        // read, so duplicates after it are ignored.
        val thirdParties = optIns.isOptInChecked(DallaTraOptIn.Type.Partners)
        val personalization = optIns.isOptInChecked(DallaTraOptIn.Type.Newsletter)
        // Inverted because Trigger is an opt-in while the consent field records opposition. A
        // missing or unchecked Trigger therefore gives true.
        val opposedToCommunication = !optIns.isOptInChecked(DallaTraOptIn.Type.Trigger)

        return Consents(
            thirdParties = thirdParties,
            opposedToCommunication = opposedToCommunication,
            personalization = personalization,
        )
    }

    /**
     * A hyperlink policy reports the checked state of its nested checkbox. The result is false
     * when no entry of the given type exists.
     */
    private fun List<DallaTraOptIn>.isOptInChecked(type: DallaTraOptIn.Type): Boolean {
        return firstOrNull { it.type == type }
            ?.policy
            ?.let { policy ->
                when (policy) {
                    is Policy.Checkbox -> policy.isChecked
                    is Policy.Hyperlink -> policy.checkboxPolicy.isChecked
                }
            } ?: false
    }
}
