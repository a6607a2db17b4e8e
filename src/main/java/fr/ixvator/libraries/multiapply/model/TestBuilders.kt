/*
 * Builds randomized model objects for tests as extensions on Random: ad page states, ad
 * parameters, view model internal state and NorroTra items. The builders nest, so a page state
 * holds six generated ad params and internal state by default holds one to nine generated NorroTra
 * items.
 */
package fr.ixvator.libraries.multiapply.model

import fr.ixvator.core.ad.AdParam
import fr.ixvator.libraries.multiapply.domain.NorroTra
import fr.ixvator.libraries.standardlibraryextensions.nextString
import java.util.Date
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Always yields the Ad variant with both button states set to Loading.
 */
@TestOnly
fun Random.nextContentPageState(): MultiApplyPageState = MultiApplyPageState.Ad(
    subject = Random.nextInt(),
    email = Random.nextString(),
    location = Random.nextString(),
    message = Random.nextString(),
    description = Random.nextString(),
    parameters = List(6) { nextAdParam() },
    imageUrl = Random.nextString(),
    observingBtnState = MultiApplyButtonState.Loading,
    nextAdBtnState = MultiApplyButtonState.Loading
)

/**
 * The key is one of five fixed keys and the value is a number from 0 to 19 as text.
 */
@TestOnly
fun Random.nextAdParam() = AdParam(
    key = listOf(
        "ges",
        "activity_sector",
        "jobcontract",
        "jobfield",
        "jobduty"
    )
        .random(),
    value = nextInt(20).toString(),
    keyLabel = "Key label",
    valueLabel = "Value label",
    isAllowedToBeUsedForSearch = true
)

@TestOnly
fun Random.nextInternalState(
    adsLoadingStatus: MultiApplyViewModelInternalState.AdsLoadingStatus,
    zensaTix: List<NorroTra> = List(Random.nextInt(1, 10)) {
        Random.nextNorroTra()
    },
    applicationInProgress: Boolean = Random.nextBoolean(),
    passedAds: List<Long> = emptyList()
) = MultiApplyViewModelInternalState(
    zensaTix = zensaTix,
    applicationInProgress = applicationInProgress,
    adsLoadingStatus = adsLoadingStatus,
    passedAds = passedAds
)

/**
 * Date() stamps the current time and appliedDelays is always empty.
 */
@TestOnly
fun Random.nextNorroTra() = NorroTra(
    id = this.nextString(),
    listId = this.nextLong(),
    subject = this.nextString(),
    date = Date(),
    imageUrl = this.nextString(),
    price = this.nextString(),
    appliedDelays = emptyList(),
    category = this.nextString(),
    hasPhone = nextBoolean()
)
