package fr.ixvator.features.dashboardads.ui.model

/** Where the brand behind a dashboard call to action comes from. */
enum class BrandSource {
    OTHER,
}
