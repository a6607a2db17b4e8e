package fr.ixvator.design.chip

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import kotlin.reflect.KProperty

/**
 * A no-op setter lets a Lazy back a var property; every assignment is silently ignored.
 */
@Suppress("UNUSED_PARAMETER")
operator fun <T> Lazy<T>.setValue(oldChipView: OldChipView, property: KProperty<*>, value: ColorStateList?) {
}

@Suppress("UNUSED_PARAMETER")
operator fun <T> Lazy<T>.setValue(oldChipView: OldChipView, property: KProperty<*>, value: Drawable?) {
}
