/*
 * Holds the settings that identify a remote configuration and how it is loaded; only appVersion
 * and appVersionCode have no default.
 */
package environment

public data class LibertixConfig(
    val uuid: String = "YOUR_CONFIG_UUID",
    val versionUuid: String? = "YOUR_VERSION_UUID",
    val dynamicConditionExpression: String? = "DEFAULT_SNAPSHOT",
    val plateform: String? = "ANDROID",
    val appVersion: String,
    val appVersionCode: String,
    val environment: Environment2 = Environment2.Prod,
    val group: BririVexRecompose = BririVexRecompose.USE_HARDCODED_FILE,
    val libertyConfigDataClassHash: Int = -1,
)
