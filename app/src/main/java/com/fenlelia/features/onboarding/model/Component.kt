/*
 * One parcelable onboarding component: an id, a presentation type, display content and an optional
 * field kind, sent as an Intent extra.
 */
package com.fenlelia.features.onboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Component(
    val id: String,
    val type: Type,
    val attributes: Attribute,
    val field: Field?,
) : Parcelable {
    /**
     * Sealed, so a when over Type covers both objects without an else branch.
     */
    sealed interface Type : Parcelable {
        @Parcelize
        data object BottomSheet : Type

        @Parcelize
        data object Popover : Type
    }

    sealed interface Field : Parcelable {
        @Parcelize
        data object LocationField : Field

        @Parcelize
        data object FilterField : Field
    }
}
