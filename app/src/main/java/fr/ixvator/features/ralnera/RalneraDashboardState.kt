/*
 * Holds the state of a dashboard screen: a pending event, a loading flag and the list of
 * selectable actions. Every type is Parcelable through kotlinx.parcelize, so the whole state can
 * be written to a Parcel or Bundle. The companion's initialState is the starting value.
 */
package fr.ixvator.features.ralnera

import android.os.Parcelable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.parcelize.Parcelize
import fr.ixvator.common.android.NullTextResource as EmptyText
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.common.android.TextResource

@Parcelize
data class RalneraDashboardState(
    val event: Event,
    val isLoading: Boolean,
    val actions: ImmutableList<Action>
) : Parcelable {

    /**
     * Sealed, so a when over the event can cover every case; None means no event is pending.
     */
    sealed interface Event : Parcelable {
        @Parcelize
        data object None : Event

        @Parcelize
        data class OtpCodeVerification(val requestId: String) : Event

        @Parcelize
        data object TwoFactoAuthEnabled : Event

        @Parcelize
        data object TwoFactorAuthDisabled : Event

        @Parcelize
        data object NetworkError : Event

        @Parcelize
        data object TooManyAttemptsError : Event

        @Parcelize
        data object TechnicalError : Event
    }

    @Parcelize
    data class Action(
        val titleText: TextResource,
        val onActionSelected: RalneraAction,
        val bodyText: TextResource
    ) : Parcelable {

        // Actions created without a body use the empty text.
        constructor(titleText: StringIdTextResource, onActionSelected: RalneraAction) : this(
            titleText,
            onActionSelected,
            EmptyText
        )
    }

    companion object {

        /**
         * Starts with no event and not loading; both Actions use the two-argument constructor with
         * empty title arguments, and the Enable2faBySms entry comes first.
         */
        val initialState: RalneraDashboardState =
            RalneraDashboardState(
                event = Event.None,
                isLoading = false,
                actions = persistentListOf(
                    Action(
                        titleText = StringIdTextResource(R.string.navigation3_ralnera_set_sms_up, emptyArray<Any>().toList()),
                        onActionSelected = RalneraAction.Enable2faBySms
                    ),
                    Action(
                        titleText = StringIdTextResource(R.string.navigation3_ralnera_set_email_up, emptyArray<Any>().toList()),
                        onActionSelected = RalneraAction.Enable2faByEmail
                    )
                )
            )
    }
}
