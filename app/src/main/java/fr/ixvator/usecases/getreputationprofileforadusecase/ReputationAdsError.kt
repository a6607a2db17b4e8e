/*
 * Declares an internal singleton object with no members, visible only within its module.
 */
package fr.ixvator.usecases.getreputationprofileforadusecase

internal object ReputationAdsError
