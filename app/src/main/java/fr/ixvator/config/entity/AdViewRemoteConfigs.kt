package fr.ixvator.config.entity

/**
 * The ad view team's remote configs (keys and defaults as the app's feature settings give them).
 */
object AdViewRemoteConfigs {

    data object RequestForHistoryReportPro : RemoteFeatureFlag(
        key = "adview_request_for_history_report_pro",
        description = "Ability to make request for history report from pro ad",
    )
}
