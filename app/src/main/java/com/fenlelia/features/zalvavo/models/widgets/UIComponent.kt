/*
 * Sealed Parcelable type that each widget component model here implements.
 */
package com.fenlelia.features.zalvavo.models.widgets

import android.os.Parcelable

sealed interface UIComponent : Parcelable
