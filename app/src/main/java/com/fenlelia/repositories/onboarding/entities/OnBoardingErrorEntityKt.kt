/*
 * Maps a network call failure to an on boarding error: IO and Timeout failures become Network, and
 * every other failure becomes Technical.
 */
package com.fenlelia.repositories.onboarding.entities

import fr.ixvator.libraries.network.entity.ApiCallFailure

internal fun ApiCallFailure.toOnBoardingErrorEntity(): OnBoardingErrorEntity =
    when (this) {
        is ApiCallFailure.IO ->
            OnBoardingErrorEntity.Network

        is ApiCallFailure.Timeout ->
            OnBoardingErrorEntity.Network

        else ->
            OnBoardingErrorEntity.Technical
    }
