/*
 * Wraps the currently selected screen badge as a MoreOptionsSource value.
 */
package app.filter

import app.badge.ScreenBadge

data class Badge(val selectedBadge: ScreenBadge) : MoreOptionsSource
