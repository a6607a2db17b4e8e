/*
 * Contract for purpose list rows: each reports a Type and a Long id.
 */
package io.didomi.sdk.purpose.mobile.model

interface PurposeDisplay {
    enum class Type {
        AdditionalDataProcessing,
        BulkAction,
        Category,
        CategoryHeader,
        Footer,
        Header,
        Purpose
    }

    val type: Type
    val id: Long
}
