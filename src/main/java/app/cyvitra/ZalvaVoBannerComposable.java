/*
 * Composable callback with two modes, each drawing DashboardAdsComposables.ZalvaVoSection for one
 * navigator and banner location. The two-argument constructor selects mode 1, and the
 * three-argument one selects mode 0 and ignores its int. Mode 0 draws every time, passing changed
 * flags from updateChangedFlags(1). Mode 1 checks the incoming flags and either draws with flags 0
 * or skips the group.
 */
package app.cyvitra;

import kotlin.jvm.functions.Function2;
import app.zalvavo.ZalvaVoNavigator;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.fenlelia.features.zalvavo.model.LocationKey;
import kotlin.Unit;

public final class ZalvaVoBannerComposable implements Function2 {
	public final int mode;
	public final ZalvaVoNavigator banner;
	public final ZalvaVoBannerLocation location;

	public ZalvaVoBannerComposable(ZalvaVoNavigator bannerManager, ZalvaVoBannerLocation zalvaVoBannerLocation) {
		mode = 1;
		this.banner = bannerManager;
		this.location = zalvaVoBannerLocation;
	}

	public ZalvaVoBannerComposable(ZalvaVoNavigator bannerManager, ZalvaVoBannerLocation zalvaVoBannerLocation, int i) {
		mode = 0;
		this.banner = bannerManager;
		this.location = zalvaVoBannerLocation;
	}

	@Override public Object invoke(Object obj, Object obj2) {
		switch (this.mode) {
			case 0:
				Composer composer = (Composer) obj;
				((Number) obj2).intValue();
				DashboardAdsComposables.ZalvaVoSection(this.banner, this.location, composer, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;
			default:
				Composer composer2 = (Composer) obj;
				int intValue = ((Number) obj2).intValue();
				ComposerImpl composer3 = (ComposerImpl) composer2;
				// The body runs unless the low two bits equal 2: intValue 2 yields false and a
				// skip, while 0 or 1 yields true. The low bit is passed along too.
				if (composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
					int sheetStable = LocationKey.BottomSheetLocation.stable;
					int bannerStable = LocationKey.BottomBannerLocation.stable;
					DashboardAdsComposables.ZalvaVoSection(this.banner, this.location, composer3, 0);
				} else {
					// Skipping keeps the output already composed for this group.
					composer3.skipCurrentGroup();
				}
				return Unit.INSTANCE;
		}
	}
}
