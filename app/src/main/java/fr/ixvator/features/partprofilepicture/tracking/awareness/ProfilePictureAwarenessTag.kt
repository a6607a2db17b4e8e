/*
 * Builds tracking tags for an awareness banner. Each of the three companion getters creates a new
 * ProfilePictureAwarenessTag and puts one event name under the "eventname" key: one for the banner
 * display, one for its call-to-action click and one for its refuse click.
 */
package fr.ixvator.features.partprofilepicture.tracking.awareness

import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag

public class ProfilePictureAwarenessTag public constructor() : LegacyDomainTrackingTag() {
    /**
     * This value is fixed for every instance, so the three getters differ only in the event name
     * they put.
     */
    override val trackType: Int = 1

    public companion object {
        public const val EVENT_NAME_PROFILE_PICTURE_AWARENESS_LOAD: String = "my_account_banner_display_profile_photo"

        public const val EVENT_NAME_PROFILE_PICTURE_AWARENESS_ADD_PROFILE_PICTURE_CLICK: String =
            "my_account_banner_cta_click_profile_photo"

        public const val EVENT_NAME_PROFILE_PICTURE_AWARENESS_CLOSE_CLICK: String =
            "my_account_banner_refuse_click_profile_photo"

        /**
         * This is a custom getter, not a stored value, so each access returns a fresh tag. Entries
         * put into one fetched tag never show up in tags fetched later.
         */
        public val pageLoadTag: ProfilePictureAwarenessTag
            get() {
                return ProfilePictureAwarenessTag()
                    .apply {
                        put(key = "eventname", value = EVENT_NAME_PROFILE_PICTURE_AWARENESS_LOAD)
                    }
            }

        public val addProfilePictureTag: ProfilePictureAwarenessTag
            get() {
                return ProfilePictureAwarenessTag()
                    .apply {
                        put(
                            key = "eventname",
                            value = EVENT_NAME_PROFILE_PICTURE_AWARENESS_ADD_PROFILE_PICTURE_CLICK,
                        )
                    }
            }

        public val closeTag: ProfilePictureAwarenessTag
            get() {
                return ProfilePictureAwarenessTag()
                    .apply {
                        put(
                            key = "eventname",
                            value = EVENT_NAME_PROFILE_PICTURE_AWARENESS_CLOSE_CLICK,
                        )
                    }
            }
    }
}
