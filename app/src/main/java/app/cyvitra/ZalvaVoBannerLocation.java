/*
 * Base type for a banner placement, holding one bottom banner key and one bottom sheet key.
 * PartBannerLocation and ProBannerLocation each fix a pair in a singleton. Both fields are final
 * and set only in the constructor.
 */
package app.cyvitra;

import com.fenlelia.features.zalvavo.model.LocationKey;

public abstract class ZalvaVoBannerLocation {
	public final LocationKey.BottomBannerLocation bottomBannerLocation;
	public final LocationKey.BottomSheetLocation bottomSheetLocation;

	static {
		// Reads the location classes' static state so they are initialized.
		int bannerStable = LocationKey.BottomBannerLocation.$stable;
		int sheetStable = LocationKey.BottomSheetLocation.$stable;
	}

	public ZalvaVoBannerLocation(LocationKey.BottomBannerLocation bottomBannerLocation, LocationKey.BottomSheetLocation bottomSheetLocation) {
        this.bottomBannerLocation = bottomBannerLocation;
        this.bottomSheetLocation = bottomSheetLocation;
    }
}
