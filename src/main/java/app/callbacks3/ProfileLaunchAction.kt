/*
 * Two callbacks share one zero-argument function: kind 0 builds a profile fragment whose arguments
 * bundle holds the model, origin, three optional ids and flag, and kind 1 either cancels or
 * submits three values read from Compose states at call time.
 */
package app.callbacks3

import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf
import fr.ixvator.features.dralatra.ui.profile.DralaTraFragment
import fr.ixvator.libraries.dralatra.model.RentalProfileUIModel
import fr.ixvator.realestatecore.models.rentalmanagement.Origin

// Shared body for two callbacks; `kind` selects which one runs.
public class ProfileLaunchAction : Function0<Any?> {
    /**
     * Set only by the constructors: 0 by the profile constructor and 1 by the state constructor;
     * any kind other than 0 takes the else branch.
     */
    private val kind: Int
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?
    private val fifth: Any?
    public val flag: Boolean

    public constructor(
        rentalProfileUIModel: RentalProfileUIModel,
        origin: Origin,
        subCategoryId: String?,
        tenantUserId: String?,
        listId: String?,
        flag: Boolean,
    ) {
        kind = 0
        first = rentalProfileUIModel
        second = origin
        third = subCategoryId
        fourth = tenantUserId
        fifth = listId
        this.flag = flag
    }

    public constructor(
        flag: Boolean,
        onCancel: () -> Any?,
        onSubmit: (String?, String?, Long?) -> Any?,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
    ) {
        // States go into third, fourth and fifth in the order they are later read as the three
        // submit arguments.
        kind = 1
        this.flag = flag
        first = onCancel
        second = onSubmit
        third = firstState
        fourth = secondState
        fifth = thirdState
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                val rentalProfileUIModel = first as RentalProfileUIModel
                val origin = second as Origin
                val subCategoryId = third as String?
                val tenantUserId = fourth as String?
                val listId = fifth as String?
                val fragment = DralaTraFragment()
                // bundleOf picks the put method from each value's runtime type; null ids are
                // stored as nulls, and flag lands under the post-profile-update key.
                fragment.arguments = bundleOf(
                    "bundle:rental_profile" to rentalProfileUIModel,
                    "bundle:origin" to origin,
                    "bundle:sub_category_id" to subCategoryId,
                    "bundle:tenant_user_id" to tenantUserId,
                    "bundle:list_id" to listId,
                    "bundle:post_profile_update" to flag,
                )
                return fragment
            }
            else -> {
                val onCancel = first as () -> Any?
                val onSubmit = second as (String?, String?, Long?) -> Any?
                val firstState = third as MutableState<*>
                val secondState = fourth as MutableState<*>
                val thirdState = fifth as MutableState<*>
                // When flag is true, onCancel runs and the states are not read.
                if (flag) {
                    onCancel()
                } else {
                    // Values are read when invoked, not when built, so the latest state is
                    // submitted; a state holding something other than a String or Long for its
                    // slot fails the cast.
                    onSubmit(firstState.value as String?, secondState.value as String?, thirdState.value as Long?)
                }
                return Unit
            }
        }
    }
}
