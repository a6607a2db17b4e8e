/*
 * Immutable UI model of one notification topic and its on/off state.
 */
package fr.ixvator.notification.preferences.presentation.common.entity

import androidx.annotation.StringRes

data class UiTopic(
    val key: String,
    @StringRes val label: Int,
    val isActivated: Boolean
)
