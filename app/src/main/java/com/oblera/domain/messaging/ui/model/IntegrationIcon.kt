package com.oblera.domain.messaging.ui.model

import androidx.annotation.DrawableRes

/**
 * The icon drawn for an integration, found by the integration's name.
 */
data class IntegrationIcon(
    val integrationName: String,
    @DrawableRes val integrationIcon: Int,
)
