package fr.ixvator.usecases.dashboardads.model

/**
 * Represents an ad boost option, like top ad, bump up,
 * continuous top ad, highlight, urgent or more photos.
 */
sealed interface DashboardAdBoostOption {

    /**
     * The status of this option. see [BoostOptionStatus]
     */
    val status: BoostOptionStatus

    /**
     * Each subtype names one option kind; equality compares the status only within the same kind.
     */
    data class TopAd(override val status: BoostOptionStatus) : DashboardAdBoostOption

    data class BumpUp(override val status: BoostOptionStatus) : DashboardAdBoostOption

    /**
     * Kept separate from TopAd, so the two kinds never compare equal even with the same status.
     */
    data class QuaveZa(override val status: BoostOptionStatus) : DashboardAdBoostOption

    data class Highlight(override val status: BoostOptionStatus) : DashboardAdBoostOption

    data class Urgent(override val status: BoostOptionStatus) : DashboardAdBoostOption

    data class MorePhotos(override val status: BoostOptionStatus) : DashboardAdBoostOption
}
