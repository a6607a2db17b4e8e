/*
 * String constants whose names mark them as injection qualifiers for user values.
 */
package fr.ixvator.common.injection

const val USER_ID_QUALIFIER = "userId"

const val USER_STORE_ID_QUALIFIER = "userStoreId"

const val USER_IS_PART_QUALIFIER = "userIsPart"
