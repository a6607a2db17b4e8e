/*
 * Wraps the seller's important info in a ShowImportantInfoEvent and passes it to eventChannel.m.
 */
package dalbevia

internal suspend fun DalbeViaViewModel.paymentFlowCollector() {
        val message = purchaseFormInfo.seller.importantInfo

        eventChannel.m(
            ShowImportantInfoEvent(
                message = message,
            ),
        )
    }
