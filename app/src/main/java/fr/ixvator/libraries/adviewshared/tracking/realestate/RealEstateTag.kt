/*
 * Base for real estate tracking tags. Subclasses supply the step name and action, and the init
 * block writes them into the inherited datalayer with fixed event and project values and ad and
 * user fields.
 */
package fr.ixvator.libraries.adviewshared.tracking.realestate

import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag

@StabilityInferred(parameters = 1)
abstract class RealEstateTag(
    ad: Ad,
    user: User,
    stepName: String,
    action: String,
    path: String = VALUE_PATH,
) : LegacyDomainTrackingTag() {
    private companion object {
        const val KEY_PROJECT_NAME = "project_name"
        const val KEY_USER_ID = "user_id"
        const val KEY_ACTION = "action"
        const val VALUE_PATH = "ad_view"
        const val VALUE_EVENT_NAME = "vertical"
        const val VALUE_PROJECT_NAME = "new_media"
    }

    override val trackType: Int
        get() = 1

    init {
        put("eventname", VALUE_EVENT_NAME)
        put(KEY_PROJECT_NAME, VALUE_PROJECT_NAME)
        // Both subclasses shown keep the default "ad_view".
        put("path", path)
        put("step_name", stepName)
        put(KEY_ACTION, action)
        put(KEY_USER_ID, user.id)
        put("listid", ad.id)
        // With a category, cat_id holds its parent id and subcat_id its own id; with none, both
        // are null.
        put("cat_id", ad.category?.categoryParentId)
        put("subcat_id", ad.category?.id)
        // offres describes the ad's seller and compte describes the viewing user, each as pro or
        // part.
        put("offres", if (ad.isCompanyAd) "pro" else "part")
        put("compte", if (user.isPro) "pro" else "part")
    }
}
