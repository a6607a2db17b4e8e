/*
 * A message draft tied to an ad; templateId may be null.
 */
package com.fenlelia.domains.draftmessage.models

data class Draft(
    val adId: String,
    val message: String,
    val templateId: String?
)
