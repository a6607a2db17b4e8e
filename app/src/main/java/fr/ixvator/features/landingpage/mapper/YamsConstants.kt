package fr.ixvator.features.landingpage.mapper

/**
 * The rule parameter is looked up under this query key; changing it changes which URLs match.
 */
object YamsConstants {

    /** Query key of the rule. */
    const val YAMS_RULE_QUERY = "rule"
}
