package fr.ixvator.features.searchfunnels.ui.navigation

/**
 * [DefaultArgs] is used to transmit DefaultArgs through the search funnels routes
 */
public data class DefaultArgs(
    val searchRequestModelId: Long? = null,
    val autoFinish: Boolean = false,
    val categoryId: String? = null,
)
