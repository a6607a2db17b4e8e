/*
 * Compose content for QRCodeDisplayActivity that nests three layers selected by classId. Id 0
 * shows ShowContentDialog around a remembered id-1 lambda. Id 1 draws a Surface around a
 * remembered id-2 lambda. Any other id shows DropOffQrCodeDialog with the code's content and two
 * remembered callbacks. Every layer shares the same QRCode and activity, and each one skips its
 * work when shouldExecute returns false.
 */
package app.dropoff;

import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.connecteddevices.ActionInvoker;
import actions5.DispatchingAction;
import app.welletra.ComposeUtils;
import app.dispatch10.MessageComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import fr.ixvator.features.pelrotix.models.QRCode;
import fr.ixvator.features.pelrotix.ui.qrcode.QRCodeDisplayActivity;

public final class QRCodeContent implements Function2 {
    /**
     * Picks the layer that invoke renders; layer 0 builds layer 1, and layer 1 builds layer 2.
     */
    public final /* synthetic */ int $r8$classId;
    public final QRCode code;
    public final QRCodeDisplayActivity this$0;

    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        QRCode qRCode = this.code;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        QRCodeDisplayActivity qRCodeDisplayActivity = this.this$0;
        // Each class id renders one nested layer of the QR code screen.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int flags = QRCodeDisplayActivity.defaultFlags;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // A changed mask of 2 passes (false, 0) and a mask of 3 passes (true, 1); a false
                // answer routes to skipToGroupEnd.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(767546966, true, new QRCodeContent(qRCode, qRCodeDisplayActivity, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                int flags2 = QRCodeDisplayActivity.defaultFlags;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Null, zero and 0.0f fill the first six arguments, and the content lambda
                    // carries the next layer.
                    ComposeUtils.Surface(null, null, 0L, 0L, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(1059572122, true, new QRCodeContent(qRCode, qRCodeDisplayActivity, 2), composerImpl2, 54), composerImpl2, 1572864, 63);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                int flags3 = QRCodeDisplayActivity.defaultFlags;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    String str = qRCode.content;
                    // z records whether the activity instance changed since the last pass.
                    if (composerImpl3.changedInstance(qRCodeDisplayActivity)) {
                        z = true;
                    }
                    Object remembered = composerImpl3.rememberedValue();
                    Object composerEmpty = Composer.Companion.getEmpty();
                    // The first callback is built only when the activity changed or no value is
                    // stored yet, so recompositions keep the same Function0.
                    if (z || remembered == composerEmpty) {
                        remembered = new DispatchingAction(13, qRCodeDisplayActivity);
                        composerImpl3.updateRememberedValue(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    // The non-short-circuit | runs both changedInstance checks every time, because
                    // the second callback depends on both the activity and the code.
                    boolean changed = composerImpl3.changedInstance(qRCodeDisplayActivity) | composerImpl3.changedInstance(qRCode);
                    Object remembered2 = composerImpl3.rememberedValue();
                    if (changed || remembered2 == composerEmpty) {
                        // ActionInvoker captures both the activity and the code, so it is rebuilt
                        // when either of them changes.
                        remembered2 = new ActionInvoker(22, qRCodeDisplayActivity, qRCode);
                        composerImpl3.updateRememberedValue(remembered2);
                    }
                    // The dialog receives the code's content string and the two remembered
                    // callbacks.
                    DropOffQrCodeKt.DropOffQrCodeDialog(0, composerImpl3, null, function0, (Function0) remembered2, str);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * classId 0 is the outer layer; 1 and any other value select the inner layers.
     */
    public QRCodeContent(QRCode qRCode, QRCodeDisplayActivity qRCodeDisplayActivity, int classId) {
        this.$r8$classId = classId;
        this.code = qRCode;
        this.this$0 = qRCodeDisplayActivity;
    }
}
