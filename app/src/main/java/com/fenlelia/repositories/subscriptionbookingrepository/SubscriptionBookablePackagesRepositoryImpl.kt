/*
 * Declares the fixed 2000L delay constant named for retrying latest booking status fetches.
 */
package com.fenlelia.repositories.subscriptionbookingrepository

const val GET_LATEST_BOOKING_STATUS_RETRY_DELAY = 2000L
