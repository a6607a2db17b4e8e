/*
 * Test tags for this feature's screens, items and buttons. Each tag is a distinct string, so UI
 * tests can find a node by its tag.
 */
package fr.ixvator.features.melvania.ui.compose

enum class TestTag(val tag: String) {
    ErrorScreen("TestTag::ErrorScreen"),
    AdsListNoAdScreen("TestTag::AdsListNoAdScreen"),
    AdsListManyAdsScreen("TestTag::AdsListManyAdsScreen"),
    BookingsWaitingEmptyScreen("TestTag::BookingsWaitingEmptyScreen"),
    BookingsWaitingWithResultScreen("TestTag::BookingsWaitingWithResultScreen"),
    AdItem("TestTag::AdItem"),
    BookingItem("TestTag::BookingItem"),
    BackButton("TestTag::BackButton"),
    RetryButton("TestTag::RetryButton")
}
