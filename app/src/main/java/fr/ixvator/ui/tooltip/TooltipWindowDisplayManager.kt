package fr.ixvator.ui.tooltip

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This class created to handle display of the tooltip window, when the tooltip is already shown,
 * it will not shown automatically again.
 */
@Singleton
class TooltipWindowDisplayManager @Inject constructor(
    context: Context
) {

    /**
     * Named after the class so the flags live in their own preferences file.
     */
    private val preferences = context.getSharedPreferences(
        TooltipWindowDisplayManager::class.java.name,
        Context.MODE_PRIVATE
    )

    fun isAlreadyShowed(tooltipId: TooltipId): Boolean = preferences.getBoolean(
        tooltipId.name,
        false
    )

    fun markAsShown(tooltipId: TooltipId) = preferences.edit().putBoolean(tooltipId.name, true).apply()

    /**
     * Clears every tooltip's flag so all can show again.
     */
    fun clearAll() = preferences.edit().clear().apply()
}
