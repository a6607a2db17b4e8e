/*
 * Lists the three deployment stages, each with the base URL used to fetch experiment datafiles.
 */
package com.fenlelia.houston.datafile.shared

enum class DatafileEndpoint(val endpointUrl: String) {
    DEV("https://api-dev.experiments.example/v2/houston/experiments"),
    PRE("https://api-pre.experiments.example/v2/houston/experiments"),
    PRO("https://api.experiments.example/v2/houston/experiments"),
}
