package fr.ixvator.features.zalrevik.ui.listing

enum class ProfilePublicListingSortType {
    SORT_BY_PRICE,
    SORT_BY_MOST_RECENT,
}
