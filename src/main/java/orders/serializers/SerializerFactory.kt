/*
 * Returns one of many objects chosen by an integer selector each time it is invoked, so a single
 * class can stand in for many zero-argument providers. Selectors 0 to 16 and 18 to 22 return
 * serializers from companion factories of order, account and consent entities, 17 reads a Boolean
 * feature setting, and 23 upward build kotlinx-datetime formats. The result is typed Any, so each
 * caller must cast it to the type its selector produces.
 */
package orders.serializers

import app.featureflags.FeatureFlag
import app.featureflags.FeatureSetting
import fr.ixvator.repositories.account.entities.LinkedAccountResponse
import fr.ixvator.repositories.account.entities.UserSocialProvidersResponse
import fr.ixvator.repositories.collectconsent.entities.CollectConsentRequest
import fr.ixvator.repositories.orders.entities.OrderDetailsResponse
import fr.ixvator.repositories.orders.entities.OrdersResponse
import fr.ixvator.repositories.orders.entities.OrdersStatus
import fr.ixvator.repositories.orders.entities.SenderShippingInformationRequest
import fr.ixvator.repositories.orders.entities.ShippingMethod
import fr.ixvator.repositories.orders.entities.ShippingTypeRequest
import fr.ixvator.repositories.orders.entities.StepResponse
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.alternativeParsing
import kotlinx.datetime.format.char
import lambdas.FormatBuilderAction

/**
 * selector is fixed at construction, so each instance yields the same kind of object on every
 * call; invoke is reached through the () -> Any function type.
 */
class SerializerFactory(val selector: Int) : () -> Any {
    override fun invoke(): Any {
        return when (selector) {
            0 -> OrderDetailsResponse.Action.ActionType.createSerializer()
            1 -> OrderDetailsResponse.Parcel.createDeliveryTypeSerializer()
            2 -> OrderDetailsResponse.Parcel.DeliveryType.createSerializer()
            3 -> OrderDetailsResponse.PaymentLine.createTypeSerializer()
            4 -> OrderDetailsResponse.PaymentLine.Type.createSerializer()
            5 -> OrderDetailsResponse.StepAction.createTypeSerializer()
            6 -> OrderDetailsResponse.StepAction.createReasonsSerializer()
            7 -> OrderDetailsResponse.StepAction.Type.createSerializer()
            8 -> OrdersResponse.createStatusSerializer()
            9 -> OrdersResponse.createOrdersSerializer()
            10 -> OrdersStatus.createSerializer()
            11 -> SenderShippingInformationRequest.createDropOffTypeSerializer()
            12 -> SenderShippingInformationRequest.DropOffType.createSerializer()
            13 -> ShippingMethod.createSerializer()
            14 -> ShippingTypeRequest.createSerializer()
            15 -> StepResponse.createValueSerializer()
            16 -> StepResponse.Value.createSerializer()

            // The stored value is cast with as, so anything other than a Boolean throws
            // ClassCastException on this call.
            17 -> FeatureSetting.store.get(FeatureFlag.ReportR8JsonDecodingExceptions) as Boolean
            18 -> LinkedAccountResponse.createChildSerializer()
            19 -> UserSocialProvidersResponse.createChildSerializer()
            20 -> CollectConsentRequest.createConsentsSerializer()
            21 -> CollectConsentRequest.Consent.createNameSpaceSerializer()
            22 -> CollectConsentRequest.Consent.NameSpace.createSerializer()

            // Year, month number and day of month joined by hyphens.
            23 -> LocalDate.Format {
                year()
                char('-')
                monthNumber()
                char('-')
                dayOfMonth()
            }
            // The same three fields with no separators, so parsing relies on the field widths
            // alone.
            24 -> LocalDate.Format {
                year()
                monthNumber()
                dayOfMonth()
            }
            // The builder body comes from FormatBuilderAction, chosen by its argument.
            25 -> LocalDateTime.Format(FormatBuilderAction(17))
            // Hour and minute are zero-padded to two digits; in alternativeParsing the
            // primaryFormat is used for formatting and parsing, while the other block is accepted
            // only when parsing.
            26 -> LocalTime.Format {
                hour(Padding.ZERO)
                char(':')
                minute(Padding.ZERO)
                alternativeParsing(FormatBuilderAction(20), primaryFormat = FormatBuilderAction(21))
            }
            // Same primary-plus-alternative shape as above, with both blocks supplied by
            // FormatBuilderAction.
            27 -> UtcOffset.Format {
                alternativeParsing(FormatBuilderAction(25), primaryFormat = FormatBuilderAction(26))
            }
            28 -> UtcOffset.Format {
                alternativeParsing(FormatBuilderAction(27), primaryFormat = FormatBuilderAction(28))
            }

            else -> UtcOffset.Format {
                // Any selector not listed, including negatives and values above 28, builds an
                // offset format of hours followed directly by minutes with no separator.
                offsetHours()
                offsetMinutesOfHour()
            }
        }
    }
}
