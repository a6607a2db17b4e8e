/*
 * Builds, on each invoke, one value chosen by the fixed kind. That value is a kotlinx serializer
 * for an account, ad option or order type, a flag value, a java.time formatter, or a
 * KycKnowMoreModalFragment. The kind is set once in the constructor, so one instance always yields
 * the same sort of value, and callers must cast the Object result to what their kind produces.
 * Formatters and the fragment are created anew on every call.
 */
package account.serializers;

import app.featureflags.ContactFormProSolicitationWarningFlag;
import app.flags.ActiveFlag;
import app.flags.AllowedFlag;
import app.flags.AvailableFlag;
import app.flags.EnabledFlag;
import app.flags.ReadyFlag;
import app.flags.VisibleFlag;

import com.fenlelia.libraries.kyc.compose.modal.KycKnowMoreModalFragment;

import fr.ixvator.repositories.account.api.BusinessDetails;
import fr.ixvator.repositories.account.api.CompanyTypology;
import fr.ixvator.repositories.account.api.DescriptionResponse;
import fr.ixvator.repositories.account.api.FocusResponse;
import fr.ixvator.repositories.account.api.OccupationalCategoryResponse;
import fr.ixvator.repositories.account.api.UpdateAccountMemberBody;
import fr.ixvator.repositories.adoptions.common.AdOptionPaymentMethod;
import fr.ixvator.repositories.adoptions.common.ApiAdOptionId;
import fr.ixvator.repositories.orders.entities.ItemResponse;
import fr.ixvator.repositories.orders.entities.ItemTypeResponse;
import fr.ixvator.repositories.orders.entities.OrderDetailsResponse;

import java.time.format.DateTimeFormatterBuilder;
import java.time.format.SignStyle;
import java.time.temporal.ChronoField;

import kotlin.jvm.functions.Function0;

public final class CompanionProvider implements Function0 {
	public final int kind;

	public CompanionProvider(int kind) {
		this.kind = kind;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		Object result;
		// Kinds 0 to 28 each have their own branch; any other kind, negative ones included, falls
		// to the default and returns the order action-type serializer.
		switch (this.kind) {
			case 0:
				result = BusinessDetails.activitySectorSerializer();
				break;
			case 1:
				result = BusinessDetails.typologySerializer();
				break;
			case 2:
				result = CompanyTypology.serializer();
				break;
			case 3:
				result = DescriptionResponse.statusSerializer();
				break;
			case 4:
				result = DescriptionResponse.Status.serializer();
				break;
			case 5:
				result = FocusResponse.serializer();
				break;
			case 6:
				result = OccupationalCategoryResponse.serializer();
				break;
			case 7:
				result = UpdateAccountMemberBody.createStringListSerializer();
				break;
			case 8:
				result = AdOptionPaymentMethod.serializer();
				break;
			case 9:
				result = ApiAdOptionId.serializer();
				break;
			// Reading the flag's INSTANCE initializes its class, but the branch returns
			// Boolean.TRUE whatever the flag holds; kinds 11, 12, 14, 15 and 16 behave the same
			// way.
			case 10: {
				EnabledFlag flag = EnabledFlag.INSTANCE;
				return Boolean.TRUE;
			}
			case 11: {
				ActiveFlag flag = ActiveFlag.INSTANCE;
				return Boolean.TRUE;
			}
			case 12: {
				AvailableFlag flag = AvailableFlag.INSTANCE;
				return Boolean.TRUE;
			}
			case 13:
				// Unlike the other flag kinds, this returns the live result of isEnabled on each
				// call.
				return ContactFormProSolicitationWarningFlag.INSTANCE.isEnabled();
			case 14: {
				AllowedFlag flag = AllowedFlag.INSTANCE;
				return Boolean.TRUE;
			}
			case 15: {
				VisibleFlag flag = VisibleFlag.INSTANCE;
				return Boolean.TRUE;
			}
			case 16: {
				ReadyFlag flag = ReadyFlag.INSTANCE;
				return Boolean.TRUE;
			}
			case 17:
				// appendOffsetId prints offsets such as +01:00, and Z for zero; case-insensitive
				// parsing also accepts a lowercase z.
				result = new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter();
				break;
			case 18:
				// With +HHmmss, an offset of one hour prints as +01 and one of ninety minutes as
				// +0130, while zero prints Z.
				result = new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter();
				break;
			case 19:
				// +HHMM always prints hours and minutes, so one hour gives +0100, and zero gives
				// the literal +0000.
				result = new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter();
				break;
			case 20:
				// Years take 4 to 10 digits and EXCEEDS_PAD adds a sign only past four digits, so
				// year 12345 prints as +12345, followed by a dash and a two-digit month.
				result = new DateTimeFormatterBuilder().parseCaseInsensitive().appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD).appendLiteral('-').appendValue(ChronoField.MONTH_OF_YEAR, 2).toFormatter();
				break;
			case 21:
				result = new KycKnowMoreModalFragment();
				break;
			case 22:
				result = ItemResponse.getTypeSerializer();
				break;
			case 23:
				result = ItemResponse.getParamsSerializer();
				break;
			case 24:
				result = ItemResponse.getItemsSummarySerializer();
				break;
			case 25:
				result = ItemResponse.SummaryResponse.getParamsSerializer();
				break;
			case 26:
				result = ItemTypeResponse.serializer();
				break;
			case 27:
				result = OrderDetailsResponse.paymentLinesSerializer();
				break;
			case 28:
				result = OrderDetailsResponse.stepActionsSerializer();
				break;
			default:
				result = OrderDetailsResponse.Action.actionTypeSerializer();
				break;
		}
		return result;
	}
}
