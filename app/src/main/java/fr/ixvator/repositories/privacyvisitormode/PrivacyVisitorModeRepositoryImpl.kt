/*
 * Persists the visitor mode as a string in shared preferences and falls back to a default, chosen
 * by the exempt flag, when nothing usable is stored.
 */
package fr.ixvator.repositories.privacyvisitormode

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager
import javax.inject.Inject

internal class PrivacyVisitorModeRepositoryImpl @Inject constructor(
    @IsExemptModeAllowed private val isExemptModeAllowed: Boolean,
    private val sharedPreferencesManager: SharedPreferencesManager,
) : PrivacyVisitorModeRepository {

    /**
     * Fixed per instance: EXEMPT when allowed, otherwise OPTOUT.
     */
    private val defaultVisitorMode = when (isExemptModeAllowed) {
        true -> VisitorModeType.EXEMPT
        false -> VisitorModeType.OPTOUT
    }

    /**
     * A missing preference reads as an empty string, and the default is returned whenever toType
     * gives null, so reads never yield null.
     */
    override var visitorMode: VisitorModeType
        get() = VisitorModeType.toType(
            sharedPreferencesManager.get(key = TRACKING_PRIVACY_VISITOR_MODE, defaultValue = null).orEmpty()
        ) ?: defaultVisitorMode
        set(value) {
            sharedPreferencesManager.put(key = TRACKING_PRIVACY_VISITOR_MODE, value = value.value)
        }

    companion object {
        private const val TRACKING_PRIVACY_VISITOR_MODE = "tracking_privacy_visitormode"
    }
}
