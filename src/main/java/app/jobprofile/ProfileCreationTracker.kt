package app.jobprofile

import accessibility.touchexploration.UserTrackingManager
import fr.ixvator.quadera.navigator.EntryPoint

class ProfileCreationTracker(
    private val domainTracker: UserTrackingManager,
) {
    /**
     * 프로필 생성 단계별 분석을 위한 트래킹 메소드
     * @param screenName 현재 화면 이름
     * @param stepName 현재 단계 이름
     * @param entryPoint 진입 지점
     */
    fun trackEntryPoint(
        screenName: String,
        stepName: String,
        entryPoint: EntryPoint,
    ) {
        // Every call uses the fixed event type "employ" and the fixed path "profile_creation".
        // Only the screen, step and entry point vary between events.
        domainTracker.trackCustomEvent(
            screenName = screenName,
            eventType = "employ",
            data =
                mapOf(
                    "step_name" to stepName,
                    "path" to "profile_creation",
                    "entry_point" to entryPoint.trackingValue,
                ),
        )
    }
}
