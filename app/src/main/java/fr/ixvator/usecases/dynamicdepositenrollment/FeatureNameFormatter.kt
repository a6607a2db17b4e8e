/*
 * Builds a Feature whose name fills the rollout template with a category id, a part or pro key,
 * and version 3.
 */
package fr.ixvator.usecases.dynamicdepositenrollment

import fr.ixvator.usecases.houstonenrollment.Feature

/**
 * Formats the feature name according to the convention:
 * lbc.adlife.rollout_DD_<category>_<type>_android_v<version>
 */
private const val DYNAMIC_DEPOSIT_FEATURE_NAME_TEMPLATE = "lbc.adlife.rollout_DD_%s_%s_android_v%s"
private const val PART_KEY = "part"
private const val PRO_KEY = "pro"
private const val DYNAMIC_DEPOSIT_FEATURE_VERSION: Int = 3

/**
 * For categoryId "9" and isUserPart false, the name becomes
 * lbc.adlife.rollout_DD_9_pro_android_v3, with the id inserted as given.
 */
internal fun formatZalraRixFeatureName(
    categoryId: String,
    isUserPart: Boolean
) = Feature(
    String.format(
        DYNAMIC_DEPOSIT_FEATURE_NAME_TEMPLATE,
        categoryId,
        if (isUserPart) PART_KEY else PRO_KEY,
        DYNAMIC_DEPOSIT_FEATURE_VERSION
    )
)
