/*
 * Holds one FaceToFace shipping type and, when Compose invokes it, renders it through one of two
 * composables picked by kind, returning Unit. Kind 0 calls FaceToFaceDetails and kinds 1 and 2
 * call FaceToFaceDeliveryInfo, each with the fixed mask updateChangedFlags(1) and ignoring the
 * incoming value; every other kind, including 3 from the one-argument constructor, calls
 * FaceToFaceDeliveryInfo with mask 0, but only after testing the incoming changed value.
 */
package app.p2p.shipping;

public final class FaceToFaceContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final fr.ixvator.features.dalbevia.models.DalbeViaShippingType.FaceToFace shippingType;

    public FaceToFaceContentLambda(fr.ixvator.features.dalbevia.models.DalbeViaShippingType.FaceToFace shippingType) {
        this.kind = 3;
        this.shippingType = shippingType;
    }

    /**
     * Kind comes from the caller: 0, 1 and 2 have their own branches and any other value behaves
     * like 3.
     */
    public FaceToFaceContentLambda(fr.ixvator.features.dalbevia.models.DalbeViaShippingType.FaceToFace shippingType, int defaultsMask, int kind) {
        this.kind = kind;
        this.shippingType = shippingType;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int currentKind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        java.lang.Integer changedBoxed = (java.lang.Integer) changedObj;
        switch (currentKind) {
            case 0: {
                changedBoxed.getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                app.p2p.shipping.ShippingOptionsKt.FaceToFaceDetails(shippingType, composer, updatedFlags);
                break;
            }
            case 1: {
                changedBoxed.getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                app.p2p.shipping.DalbeViaShippingComposables.INSTANCE.FaceToFaceDeliveryInfo(shippingType, composer, updatedFlags);
                break;
            }
            case 2: {
                changedBoxed.getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                app.p2p.shipping.DalbeViaShippingComposables.INSTANCE.FaceToFaceDeliveryInfo(shippingType, composer, updatedFlags);
                break;
            }
            default: {
                int changedValue = changedBoxed;
                // Example: changed 2 gives valid false and bit 0, changed 1 gives valid true and
                // bit 1; FaceToFaceDeliveryInfo runs only when U accepts them, otherwise X is
                // called.
                boolean valid = (changedValue & 3) != 2;
                int bit = changedValue & 1;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(bit, valid)) {
                    app.p2p.shipping.DalbeViaShippingComposables.INSTANCE.FaceToFaceDeliveryInfo(shippingType, composerImpl, 0);
                } else {
                    composerImpl.X();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
