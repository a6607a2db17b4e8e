package fr.ixvator.repositories.payment.entities

import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random

// region response
/**
 * Creates a new [PaymentPayResponse] with random values for testing purposes. For one reason or another that the field is not relevant to your test,
 * the prevailing good practice is to to generate its value randomly. It also documents which values make your test fail or pass. If you really
 * don't want to, please explain your reason in the KDOC of the test function.
 */
fun Random.nextPaymentPayResponse(
    order: String? = nextString(),
    issuerUrl: String?,
    md: String?,
    paRequest: String?,
    termUrl: String?,
    threeDsTwo: ThreeDsTwoResponse?,
    redirectUri: String? = nextString()
): PaymentPayResponse = PaymentPayResponse(
    order = order,
    issuerUrl = issuerUrl,
    md = md,
    paRequest = paRequest,
    termUrl = termUrl,
    threeDsTwo = threeDsTwo,
    redirectUri = redirectUri
)

/**
 * Creates a new [PaymentPayResponse] with only the [PaymentPayResponse.issuerUrl], [PaymentPayResponse.md], [PaymentPayResponse.paRequest] and
 * [PaymentPayResponse.termUrl] parameters set. For one reason or another that the field is not relevant to your test, the prevailing good practice
 * is to to generate its value randomly. It also documents which values make your test fail or pass. If you really don't want to,
 * please explain your reason in the KDOC of the test function.
 */
fun Random.nextPaymentPayResponseForThreeDs(
    issuerUrl: String? = Random.nextString(),
    md: String? = Random.nextString(),
    paRequest: String? = Random.nextString(),
    termUrl: String? = Random.nextString(),
) = nextPaymentPayResponse(
    issuerUrl = issuerUrl,
    md = md,
    paRequest = paRequest,
    termUrl = termUrl,
    threeDsTwo = null
)

/**
 * Creates a new [PaymentPayResponse] with only the [PaymentPayResponse.threeDsTwo] parameter set.
 * For one reason or another that the field is not relevant to your test, the prevailing good practice
 * is to to generate its value randomly. It also documents which values make your test fail or pass.
 * If you really don't want to, please explain your reason in the KDOC of the test function.
 */
fun Random.nextPaymentPayResponseForThreeDsTwo(
    threeDsTwoResponse: ThreeDsTwoResponse? = Random.nextThreeDSTwoResponse()
) = nextPaymentPayResponse(
    threeDsTwo = threeDsTwoResponse,
    issuerUrl = null,
    md = null,
    paRequest = null,
    termUrl = null
)

/**
 * Creates a new [PaymentPayResponse] with no 3DS flow.
 * For one reason or another that the field is not relevant to your test, the prevailing good practice
 * is to to generate its value randomly. It also documents which values make your test fail or pass.
 * If you really don't want to, please explain your reason in the KDOC of the test function.
 */
fun Random.nextPaymentPayResponseForSuccess() = nextPaymentPayResponse(
    threeDsTwo = null,
    issuerUrl = null,
    md = null,
    paRequest = null,
    termUrl = null
)
//endregion

//region three Ds two response
/**
 * Creates a new [ThreeDsTwoResponse] with random values for testing purposes. For one reason or another that the field is not relevant to your test,
 * the prevailing good practice is to to generate its value randomly. It also documents which values make your test fail or pass. If you really
 * don't want to, please explain your reason in the KDOC of the test function.
 */
fun Random.nextThreeDSTwoResponse(
    directoryServerId: String? = nextString(),
    messageVersion: String? = nextString(),
    notificationUrl: String? = nextString(),
    directoryServerPublicKey: String? = nextString(),
    rootCertificates: String? = nextString()
): ThreeDsTwoResponse = ThreeDsTwoResponse(
    directoryServerId = directoryServerId,
    messageVersion = messageVersion,
    notificationUrl = notificationUrl,
    directoryServerPublicKey = directoryServerPublicKey,
    rootCertificates = rootCertificates
)
// endregion
