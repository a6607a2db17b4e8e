package atd.d;

import android.os.Process;
import android.os.SystemClock;

import androidx.camera.core.impl.CombineHelpers;
import androidx.fragment.app.AccountProCreationSiretViewModel;

import atd.an.ErrorField;
import atd.b.JsonFieldReader;
import atd.z.ErrorParseException;

import kotlinx.serialization.json.JsonObject;

/**
 * Holds the five error strings read from a response object; every getter below reaches its field
 * only through dispatch.
 */
public final class ErrorResponse extends ChallengeResultCancelled {

    /**
     * stateA and stateB are kept in the range 0 to 127 by the modulo-128 steps in the helpers, and
     * each helper writes one of them from the other.
     */
    private static int stateA;
    private static int stateB = 1;
    private String errorCode;
    private String errorComponent;
    private String errorDescription;
    private String errorDetail;
    private String errorMessageType;


    /**
     * Reads all five fields eagerly, so a response lacking any of them fails here with
     * ErrorParseException rather than later in a getter.
     */
    public ErrorResponse(JsonObject responseJsonObject) throws ErrorParseException {
        super(responseJsonObject);
        this.errorCode = (String) JsonFieldReader.readField(responseJsonObject, ErrorField.ERROR_CODE).getValue();
        this.errorComponent = (String) JsonFieldReader.readField(responseJsonObject, ErrorField.ERROR_COMPONENT).getValue();
        this.errorDescription = (String) JsonFieldReader.readField(responseJsonObject, ErrorField.ERROR_DESCRIPTION).getValue();
        this.errorDetail = (String) JsonFieldReader.readField(responseJsonObject, ErrorField.ERROR_DETAIL).getValue();
        this.errorMessageType = (String) JsonFieldReader.readField(responseJsonObject, ErrorField.ERROR_MESSAGE_TYPE).getValue();

    }

    public final String getErrorCode() {
        Object[] objArr = {this};
        int activeCount = Thread.activeCount();
        int seed = AccountProCreationSiretViewModel.nextSeed();
        // The runtime values passed in (time, thread count, memory, ids) feed the seed mixing in
        // dispatch together with the paired constants.
        return (String) dispatch(objArr, 1701884910, (int) SystemClock.elapsedRealtime(), seed, -1701884910, activeCount, CombineHelpers.scramble(2108036899));
    }

    public final String getErrorComponent() {
        Object[] objArr = {this};
        int myUid = Process.myUid();
        int seed = AccountProCreationSiretViewModel.nextSeed();
        return (String) dispatch(objArr, -1484184365, Process.myTid(), seed, 1484184367, myUid, (int) Runtime.getRuntime().freeMemory());
    }

    public final String getErrorDescription() {
        Object[] objArr = {this};
        int activeCount = Thread.activeCount();
        int threadId = (int) Thread.currentThread().getId();
        return (String) dispatch(objArr, 292750619, (int) SystemClock.uptimeMillis(), threadId, -292750614, activeCount, Process.myPid());
    }

    @Override
    public final void BuildConfig() {
        Object[] objArr = {this};
        int seed = CombineHelpers.scramble(23528984);
        int threadId = (int) Thread.currentThread().getId();
        dispatch(objArr, 634471802, (int) Runtime.getRuntime().totalMemory(), threadId, -634471799, seed, (int) Thread.currentThread().getId());
    }

    @Override
    public final String AuthenticationRequestParameters(JsonObject responseJsonObject, ErrorField errorField) {
        Object[] objArr = {this, responseJsonObject, errorField};
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        int cpuTime = (int) Process.getElapsedCpuTime();
        return (String) dispatch(objArr, 423285578, Process.myPid(), cpuTime, -423285577, maxMemory, Process.myUid());
    }

    @Override
    public final boolean getSDKReferenceNumber() {
        Object[] objArr = {this};
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        int maxMemory1 = (int) Runtime.getRuntime().maxMemory();
        return (Boolean) dispatch(objArr, -1482121037, Process.myTid(), maxMemory1, 1482121041, maxMemory, (int) SystemClock.elapsedRealtime());
    }

    /**
     * Throws NullPointerException, through throw null, when the computed state value is odd;
     * otherwise returns errorDescription, which may be null after clearFields.
     */
    private static Object getErrorDescriptionValue(Object[] objArr) {
        ErrorResponse errorResponse = (ErrorResponse) objArr[0];
        int state = stateB;
        // Sum form of state + 0x4d: (a | b) * 2 - (a ^ b) equals a + b, so with stateB = 1 this
        // gives 78.
        int i = ((state | 0x4d) << 1) - (state ^ 0x4d);
        stateA = i % 128;
        int i1 = i % 2;
        String str = errorResponse.errorDescription;
        if (i1 != 0) {
            throw null;
        }
        return str;
    }

    /**
     * Clears the base state through super.BuildConfig before nulling every field, so the getters
     * return null afterwards.
     */
    private static Object clearFields(Object[] objArr) {
        ErrorResponse errorResponse = (ErrorResponse) objArr[0];
        int state = stateA;
        int i = state & 0x69;
        stateB = AccountProCreationSiretViewModel.combineModulo(i, ~(state ^ 0x69 | i), 1, 128);
        errorResponse.callSuperBuildConfig();
        errorResponse.errorCode = null;
        errorResponse.errorComponent = null;
        errorResponse.errorDescription = null;
        errorResponse.errorDetail = null;
        errorResponse.errorMessageType = null;
        int state1 = stateA;
        int i1 = (state1 & ~0x23 | ~state1 & 0x23) + ((state1 & 0x23) << 1);
        stateB = i1 % 128;
        // Unlike the readers, this helper throws NullPointerException when the computed value is
        // even.
        if (i1 % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Reads the field directly from the given JSON object, not from the stored strings, using
     * lookupField rather than the readField call of the constructor.
     */
    private static Object readStringField(Object[] objArr) {
        ErrorResponse errorResponse = (ErrorResponse) objArr[0];
        JsonObject jsonObject = (JsonObject) objArr[1];
        ErrorField errorField = (ErrorField) objArr[2];
        int state = stateA;
        int i = state & ~0x2d | ~state & 0x2d;
        // Double negation leaves (state & 0x2d) << 1 unchanged; i2 works out to state + 0x2d.
        int i1 = -(-((state & 0x2d) << 1));
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        stateB = i2 % 128;
        int i3 = i2 % 2;
        String value = (String) JsonFieldReader.lookupField(jsonObject, errorField).getValue();
        if (i3 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * stateB is written twice; only the second value, from state + 0x25, decides whether
     * NullPointerException is thrown.
     */
    private static Object getErrorDetailValue(Object[] objArr) {
        ErrorResponse errorResponse = (ErrorResponse) objArr[0];
        int state = stateA;
        int i = state ^ 0x39;
        int i1 = (state & 0x39 | i) << 1;
        int i2 = -i;
        stateB = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        String str = errorResponse.errorDetail;
        int i3 = state & 0x25;
        int i4 = -(-(state ^ 0x25 | i3));
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        stateB = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return str;
    }

    // Routes to the member selected by the combination of the integer arguments.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3, int i4, int i5, int i6) {
        int i7 = ~i4;
        int i8 = i | i5 | i7;
        int i9 = ~i;
        int i10 = ~i5 | i7;
        int i11 = ~i10 | i9;
        int i12 = ~(i5 | (i9 | i7)) | ~(i10 | i);
        int seed = AccountProCreationSiretViewModel.mixSeed(i6, -167119771, 2053704882 * i2 + (i4 + i + i3));
        int branch = AccountProCreationSiretViewModel.selectBranch(seed, 1163984896,
                i6 * -1784727723 + (i2 * 927583762 + (i3 * -1228230607
                + (i12 * 86 + (i11 * 86 + (i8 * -86 + (i * -1228230521 + (i4 * -1228230693 - 288632672))))))),
                992935936,
                1278279680 * seed + (-1639972864 * i6 + (511705088 * i2 + (-1589641216 * i3 + (-1203980746 * i12
                + (i11 * -1203980746 + (1203980746 * i8 + (1501345335 * i + (-385660469 * i4 - 1543503872)))))))));
        if (branch != 1) {
            if (branch != 2) {
                if (branch != 3) {
                    if (branch != 4) {
                        if (branch != 5) {
                            ErrorResponse errorResponse = (ErrorResponse) objArr[0];
                            int state = stateA;
                            int i13 = state & 0xb;
                            stateB = AccountProCreationSiretViewModel.combineModulo(~i13 & (state | 0xb),
                                    ~-(-(i13 << 1)), 1, 128);
                            String str = errorResponse.errorCode;
                            int i14 = (state | 0x37) << 1;
                            int i15 = -(~state & 0x37 | state & ~0x37);
                            stateB = ((i14 & i15) + (i15 | i14)) % 128;
                            return str;
                        }
                        return getErrorDescriptionValue(objArr);
                    }
                    ErrorResponse errorResponse = (ErrorResponse) objArr[0];
                    int state = stateB;
                    stateA = ((state ^ 5) + ((state & 5) << 1)) % 128;
                    // This path never reads the instance and always yields false.
                    return Boolean.FALSE;
                }
                return clearFields(objArr);
            }
            return getErrorDetailValue(objArr);
        }
        return readStringField(objArr);
    }

    /**
     * Gives the static clearFields a way to reach the base-class BuildConfig, which the override
     * here would otherwise shadow.
     */
    private void callSuperBuildConfig() {
        super.BuildConfig();
    }
}
