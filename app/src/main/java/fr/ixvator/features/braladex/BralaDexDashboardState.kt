/*
 * Holds the dashboard screen state (the security level, a one-shot event and the action list) and
 * writes it to a Parcel by hand. writeToParcel fixes the field order that
 * BralaDexDashboardStateCreator must read back. Each nested type supplies its own creator: the
 * status enum writes its name, and each Event singleton writes a single int. INITIAL is the
 * starting value, with the Unknown status that the dashboard draws as a placeholder.
 */
package fr.ixvator.features.braladex

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.RawRes
import fr.ixvator.features.braladex.dashboardaction.SecurityNorlalioActionState
import kotlinx.collections.immutable.ImmutableList
import textresources.textResourceOf
import fr.ixvator.common.android.NullTextResource as EmptyText
import fr.ixvator.common.android.TextResource

data class BralaDexDashboardState(

    val isLoading: Boolean,
    val norlalioStatus: SecurityNorlalioStatus,
    val event: Event,
    val actions: ImmutableList<SecurityNorlalioActionState>

) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans go out as 1 or 0, and the creator turns any non-zero int back into true.
        dest.writeInt(if (isLoading) 1 else 0)
        // Written without a class header, so the creator must call SecurityNorlalioStatus.CREATOR
        // directly at this same position.
        norlalioStatus.writeToParcel(dest, flags)
        // writeParcelable stores the class name first, which lets readParcelable pick the matching
        // Event creator.
        dest.writeParcelable(event, flags)
        // The count comes first so the reader knows how many actions to rebuild; an empty list
        // writes just 0.
        dest.writeInt(actions.size)
        for (action in actions) {
            action.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * List of statuses that contain necessary information for the UI.
     */
    enum class SecurityNorlalioStatus(
        val title: TextResource,
        @RawRes
        val animationId: Int,
    ) : Parcelable {
        Satisfying(textResourceOf(R.string.account_security_norlalio_adequacy_label_satisfying), R.raw.level_high),
        Low(textResourceOf(R.string.account_security_norlalio_adequacy_label_fragile), R.raw.level_medium),
        Critical(textResourceOf(R.string.account_security_norlalio_adequacy_label_critical), R.raw.level_low),
        /**
         * Unknown has no label and animation id 0; StatusLogo shows a placeholder for it instead
         * of the animation.
         */
        Unknown(EmptyText, 0);

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the constant name is stored, so renaming a constant changes what gets written.
            dest.writeString(name)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SecurityNorlalioStatus> = SecurityNorlalioStatusCreator()
        }
    }

    /**
     * Sealed interface that holds different [Event] which need to have a different UI behaviour.
     * @see None Nothing
     * @see NetworkError Network connectivity issue
     * @see TechnicalError Technical error.
     */
    sealed interface Event : Parcelable {

        /**
         * Event singleton when nothing needs to be done.
         */
        object None : Event {

            @JvmField
            val CREATOR: Parcelable.Creator<None> = NoneEventCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // A one-int marker that NoneEventCreator reads and discards before returning this
                // same singleton.
                dest.writeInt(1)
            }
        }

        /**
         * Event singleton to notify that there is a device connectivity issue.
         */
        object NetworkError : Event {

            @JvmField
            val CREATOR: Parcelable.Creator<NetworkError> = NetworkErrorEventCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        /**
         * Event singleton to notify that there has been a technical error.
         */
        object TechnicalError : Event {

            @JvmField
            val CREATOR: Parcelable.Creator<TechnicalError> = TechnicalErrorCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BralaDexDashboardState> =
            BralaDexDashboardStateCreator()

        /**
         * Starts not loading, with Unknown status and no pending event.
         */
        val INITIAL = BralaDexDashboardState(

            isLoading = false,
            norlalioStatus = SecurityNorlalioStatus.Unknown,
            event = Event.None,
            actions = SecurityNorlalioActionState.states

        )
    }
}
