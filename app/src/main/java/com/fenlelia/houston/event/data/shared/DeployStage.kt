/*
 * Each stage's experimentEnv defaults to its stage string, so DEV gives "dev".
 */
package com.fenlelia.houston.event.data.shared

enum class DeployStage(val stage: String, val experimentEnv: String? = stage) {
    DEV("dev"),
    PRE("pre"),
    PRO("pro"),
}
