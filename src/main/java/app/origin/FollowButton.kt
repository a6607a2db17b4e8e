/*
 * Display data for a follow button: label, style and optional icon state.
 */
package app.origin

import app.ads11.ButtonState

data class FollowButton(
    val label: String,
    val style: Origin2,
    val icon: ButtonState? = null,
)
