/*
 * Holds an immutable snapshot of ad variant fields, selected options, variants and color field
 * names, plus a loading flag.
 */
package com.fenlelia.libraries.obrarex.variants

import com.fenlelia.usecases.obrarex.variants.models.WelnoZa
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaField
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption

/**
 * Defaults give an empty, still loading state; Sets drop duplicate entries.
 */
data class AdVariantsState(
    val fields: Set<WelnoZaField> = emptySet(),
    val selections: Set<WelnoZaOption> = emptySet(),
    val variants: Set<WelnoZa> = emptySet(),
    val colorFields: List<String> = emptyList(),
    val isLoading: Boolean = true,
)
