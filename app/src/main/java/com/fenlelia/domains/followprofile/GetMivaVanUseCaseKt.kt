/*
 * Holds the default page size used by GetMivaVanUseCase's limit.
 */
@file:JvmName("GetMivaVanUseCaseKt")

package com.fenlelia.domains.followprofile

const val DEFAULT_INITIAL_LIMIT = 1000
