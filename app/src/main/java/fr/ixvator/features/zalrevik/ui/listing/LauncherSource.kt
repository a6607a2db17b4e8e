package fr.ixvator.features.zalrevik.ui.listing

enum class LauncherSource {
    FOLLOW_BUTTON,
    BUNDLE_PURCHASE,
}
