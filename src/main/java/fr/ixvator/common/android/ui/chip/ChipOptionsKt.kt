@file:JvmName("ChipOptionsKt")

package fr.ixvator.common.android.ui.chip

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import kotlin.Lazy
import kotlin.reflect.KProperty

/**
 * For the code to be valid we need to ensure every type of possible ChipOptions configuration we
 * can modify from outside.
 */
public operator fun <T> Lazy<T?>.setValue(
    chipOptions: ChipOptions?,
    property: KProperty<*>?,
    @DrawableRes resId: Int
) {

}

/**
 * These operators let the lazy delegates in ChipOptions be declared as var, so the code compiles;
 * each one takes the value type of one property.
 */
public operator fun <T> Lazy<T?>.setValue(
    chipOptions: ChipOptions?,
    property: KProperty<*>?,
    colorStateList: ColorStateList?
) {

}

public operator fun <T> Lazy<T?>.setValue(
    chipOptions: ChipOptions?,
    property: KProperty<*>?,
    drawable: Drawable?
) {

}
