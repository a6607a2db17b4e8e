package com.fenlelia.houston.event.data.shared

import yh.b

data class ActivateExperiment(
    @b("@id") val experimentId: String,
    val alias: String,
    val variant: String?,
    val status: String?,
    val attributes: Map<String, String>? = null,
    val tenant: String? = null,
    val identifierTypeUsed: String? = null,
    val experimentEnv: String? = null,
) : EventObject(type = "Experiment")
