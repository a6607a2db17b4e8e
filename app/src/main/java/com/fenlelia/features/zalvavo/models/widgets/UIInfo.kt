package com.fenlelia.features.zalvavo.models.widgets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * This UI component represents an information contained in the promotion.
 * It has a title, which is a text, a label, and a tooltip flag.
 */
@Parcelize
data class UIInfo (
        val title: String?,
        val label: String?,
        val tooltip: Boolean?,
) : Parcelable
