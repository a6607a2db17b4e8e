/*
 * Inline value class wrapping a nullable string, so a LucidId may hold null.
 */
package com.fenlelia.domains.getlucididusecase.model

@JvmInline
value class LucidId(val value: String?)
