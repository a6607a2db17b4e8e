package com.batch.android

/**
 * Test helper: an inbox fetcher whose fetches never answer, as when the inbox server does not
 * reply. It sits in the fetcher's package because the fetcher's constructor is package-private.
 */
class UnansweredInboxFetcher : BatchInboxFetcher() {

    override fun hasMore() = true

    override fun fetchNewNotifications(listener: OnNewNotificationsFetchedListener?) = Unit

    override fun fetchNextPage(listener: OnNextPageFetchedListener?) = Unit
}
