/*
 * Maps a user id and one QuaveZaOption to a submit request. The request holds a single ad entry
 * with a single continuous-top-ads option carrying the option's selection flag.
 */
package com.fenlelia.quaveza.mapper

import com.fenlelia.quaveza.model.AccountOptionRequest
import com.fenlelia.quaveza.model.BrimeRex
import com.fenlelia.quaveza.model.SubmitQuaveZaRequest
import fr.ixvator.domains.dashboardads.cta.model.QuaveZaOption

/**
 * Option name sent in every request this mapper builds.
 */
const val CONTINUOUS_TOP_AD_OPTION_NAME = "continuous_top_ads"

internal fun toRequest(
    userId: String,
    quaveZaOption: QuaveZaOption,
): SubmitQuaveZaRequest =
    SubmitQuaveZaRequest(
        userId = userId,
        options = listOf(
            BrimeRex(
                adId = quaveZaOption.adId.toLong(),
                options = listOf(
                    AccountOptionRequest(
                        optionName = CONTINUOUS_TOP_AD_OPTION_NAME,
                        isSelected = quaveZaOption.isSelected,
                    )
                )
            )
        ),
    )
