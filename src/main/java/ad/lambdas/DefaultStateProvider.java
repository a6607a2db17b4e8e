/*
 * Factory lambda whose kind selects what invoke returns. Kinds 0–2, 12–15 and 18 each build a new
 * Compose mutable state on every call. Kinds 3–11, 16 and 17 return serializers from the
 * MeldeVikApiResponse, profile-picture error and DrawableGeometry accessors. Any other kind
 * returns Unit. The constructor sets kind once, so one instance always yields the same category of
 * result.
 */
package ad.lambdas;

import kotlin.Unit;
import input.TextFieldValue;
import androidx.compose.runtime.SnapshotStateKt;
import com.google.android.gms.internal.measurement.TextRanges;
import fr.ixvator.libraries.corelocationmap.DrawableGeometry;
import fr.ixvator.repositories.gardalio.responses.MeldeVikApiResponse;
import fr.ixvator.repositories.profilepicture.network.ErrorReason;
import fr.ixvator.repositories.profilepicture.network.ProfilePictureApiErrorResponse;
import fr.ixvator.repositories.profilepicture.network.ProfilePictureApiErrorType;
import app.pricing5.AbstractVehicleFinancingViewModel;
import kotlin.jvm.functions.Function0;
import reflect.ActivityFieldsArray;

public final class DefaultStateProvider implements Function0 {
    public final int kind;

    @Override
    public final Object invoke() {
        int kind_ = this.kind;
        switch (kind_) {
            case 0: {
                // Kinds 0, 1, 2, 13 and 18 all produce an identical state initialised to false.
                // Only the kind value that selects them differs.
                return SnapshotStateKt.mutableStateOf(Boolean.valueOf(false));
            }
            case 1: {
                return SnapshotStateKt.mutableStateOf(Boolean.valueOf(false));
            }
            case 2: {
                return SnapshotStateKt.mutableStateOf(Boolean.valueOf(false));
            }
            case 3: {
                // Kinds 3 to 11 return nested serializers for period and rate types and for
                // profile-picture error reasons and types, each by delegating to its accessor.
                return MeldeVikApiResponse.periodListSerializer();
            }
            case 4: {
                return MeldeVikApiResponse.Period.periodTypeSerializer();
            }
            case 5: {
                return MeldeVikApiResponse.Period.rateTypeSerializer();
            }
            case 6: {
                return MeldeVikApiResponse.PeriodType.serializer();
            }
            case 7: {
                return MeldeVikApiResponse.RateType.serializer();
            }
            case 8: {
                return ErrorReason.serializer();
            }
            case 9: {
                return ProfilePictureApiErrorResponse.typeSerializer();
            }
            case 10: {
                return ProfilePictureApiErrorResponse.reasonsSerializer();
            }
            case 11: {
                return ProfilePictureApiErrorType.serializer();
            }
            case 12: {
                // Kind 12 yields a String state that starts empty.
                return SnapshotStateKt.mutableStateOf("");
            }
            case 13: {
                return SnapshotStateKt.mutableStateOf(Boolean.valueOf(false));
            }
            case 14: {
                // Kinds 14 and 15 both produce a TextFieldValue state with empty text and a
                // collapsed range at offset 0.
                return SnapshotStateKt.mutableStateOf(new TextFieldValue(4, "", TextRanges.textRange(0, 0)));
            }
            case 15: {
                return SnapshotStateKt.mutableStateOf(new TextFieldValue(4, "", TextRanges.textRange(0, 0)));
            }
            case 16: {
                // Kinds 16 and 17 return the sealed DrawableGeometry serializer and the object
                // serializer for its Unsupported case.
                return DrawableGeometry.sealedSerializer();
            }
            case 17: {
                return DrawableGeometry.Unsupported.objectSerializer();
            }
            case 18: {
                return SnapshotStateKt.mutableStateOf(Boolean.valueOf(false));
            }
            // Any kind outside 0–18, including negative kinds, returns Unit rather than a state or
            // a serializer.
            default: {
                ActivityFieldsArray[] refs = AbstractVehicleFinancingViewModel.financingPropertyRefs;
                return Unit.INSTANCE;
            }
        }
    }

    public DefaultStateProvider(int kind) {
        super();
        this.kind = kind;
    }
}
