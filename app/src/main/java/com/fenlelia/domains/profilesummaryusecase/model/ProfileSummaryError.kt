/*
 * Singleton with no members, so every reference is the same instance.
 */
package com.fenlelia.domains.profilesummaryusecase.model

object ProfileSummaryError
