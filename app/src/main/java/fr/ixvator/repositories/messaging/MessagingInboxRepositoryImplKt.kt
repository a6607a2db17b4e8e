/*
 * Shared string keys for the next, page hash and activity sector options.
 */
package fr.ixvator.repositories.messaging

import androidx.annotation.VisibleForTesting

const val OPTION_NEXT = "next"
const val OPTION_PAGE_HASH = "pageHash"

@VisibleForTesting
const val OPTION_ACTIVITY_SECTOR = "activity_sector_id"
