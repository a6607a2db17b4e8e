/*
 * Renders two divider variants that take their color from the given DividerStyle and pass the
 * caller's modifier, extended with OverlayDefaults.Default and a 1.0f value, to a background
 * element. It also forwards window insets to a listener and turns a list of picking date responses
 * into one PickingDate. The functions share no state.
 */
package app.ui.support

import android.view.View
import android.view.WindowInsets
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentContainerView
import androidx.compose.ui.Modifier
import app.contacts.DividerAlignment
import app.contacts.DividerCenterStyle
import app.contacts.DividerStyle
import app.graphics.ColorValue
import app.chat.BackgroundBox
import dividers.BackgroundStrip
import fr.ixvator.repositories.shipping.entities.PickingDateResponse
import fr.ixvator.usecases.getavailablepickingdates.NoPickingDateException
import fr.ixvator.usecases.getavailablepickingdates.PickingDate
import overlay.OverlayDefaults
import shared.SharedResource

@JvmField
var sharedResource: SharedResource? = null

/**
 * @param modifier default value set to [Modifier.Companion],
 * @param style default value set to [DividerStyle.Outline]
 * @param alignment default value set to [DividerAlignment.Center],
 */
@Composable
public fun CheckListDivider(modifier: Modifier = Modifier.Companion, style: DividerStyle = DividerStyle.Outline, alignment: DividerAlignment = DividerAlignment.Center) {
    val dividerColor: ColorValue = style.color
    BackgroundBox(
      androidx.compose.foundation.layout.e_2.d(com.fenlelia.spark.tools.modifiers.c_2.b(modifier, OverlayDefaults.Default), 1.0f),
      color = dividerColor,
    )
}

@Composable
public fun CheckListDividerCenter(modifier: Modifier = Modifier.Companion, style: DividerStyle = DividerStyle.Outline, centerStyle: DividerCenterStyle = DividerCenterStyle.Center) {
    val dividerColor: ColorValue = style.color
    BackgroundStrip(
      androidx.compose.foundation.layout.e_2.c(com.fenlelia.spark.tools.modifiers.c_2.b(modifier, OverlayDefaults.Default), 1.0f), 0.0f,
      dividerColor,
    )
}

fun dispatchWindowInsets(
    onApplyWindowInsetsListener: View.OnApplyWindowInsetsListener,
    view: FragmentContainerView,
    insets: WindowInsets,
): WindowInsets {
    // Returns the insets the listener produces, so any changes the listener makes reach the
    // caller.
    return onApplyWindowInsetsListener.onApplyWindowInsets(view, insets)
}

@Throws(NoPickingDateException::class)
fun toPickingDate(response: List<PickingDateResponse>): PickingDate {
    // An empty list raises NoPickingDateException, which differs from the IllegalArgumentException
    // thrown for an entry with missing fields.
    if (response.isEmpty()) {
        throw NoPickingDateException()
    }
    // Only the first entry is read, so for three responses the result comes from index 0.
    val day = response[0].day
    val maxDropOffTime = response[0].maxDropOffTime
    // Both fields are checked before construction so PickingDate gets non-null values; day is
    // checked first, so its message wins when both are null.
    if (day == null) {
        throw IllegalArgumentException("day was null when getting PickingdateResponse")
    }
    if (maxDropOffTime == null) {
        throw IllegalArgumentException("maxDropOffTime was null when getting PickingdateResponse")
    }
    return PickingDate(day, maxDropOffTime)
}
