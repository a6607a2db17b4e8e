/*
 * No-argument callback bound to a CarouselInfo: id 0 passes its torteNiaId to
 * onTorteNiaInfoClicked, and any other id passes it to onTorteNiaAdsClicked.
 */
package app.callbacks10;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeIfPresentAction implements Function0 {
    /**
     * Fixed at construction, it selects which handler invoke forwards to.
     */
    public final /* synthetic */ int $r8$classId;
    public final CarouselInfo owner;

    public InvokeIfPresentAction(CarouselInfo carouselInfo, int classId) {
        this.$r8$classId = classId;
        this.owner = carouselInfo;
    }

    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                CarouselInfo carouselInfo = this.owner;
                // Reads the id once into a local, so the null check and the handler call see the
                // same value.
                String torteNiaId = carouselInfo.torteNiaId;
                // A null id makes the call a no-op that still returns Unit, and neither handler
                // runs.
                if (torteNiaId == null) {
                    return Unit.INSTANCE;
                }
                carouselInfo.onTorteNiaInfoClicked.invoke(torteNiaId);
                return Unit.INSTANCE;
            default:
                CarouselInfo carouselInfo2 = this.owner;
                String torteNiaId2 = carouselInfo2.torteNiaId;
                if (torteNiaId2 == null) {
                    return Unit.INSTANCE;
                }
                carouselInfo2.onTorteNiaAdsClicked.invoke(torteNiaId2);
                return Unit.INSTANCE;
        }
    }
}
