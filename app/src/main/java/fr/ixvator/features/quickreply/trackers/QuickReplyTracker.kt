/*
 * Defines the string keys and values used to track quick reply pages, actions and prices;
 * CONTACT_EVENTNAME is marked visible for testing.
 */
package fr.ixvator.features.quickreply.trackers

import androidx.annotation.VisibleForTesting

// PAGE
const val PAGENAME_KEY = "page_name"

// ACTIONS
const val ACTION_KEY = "action"

@VisibleForTesting
const val CONTACT_EVENTNAME = "contact"
const val BUTTON_AD_REPLY_FROM_AD_VIEW = "ad_reply::email::quickreply"

const val NOTIFICATION_SEND_SUCCEED_ACTION = "notification_sent_succeed"
const val PRICE_KEY = "price"
