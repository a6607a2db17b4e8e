/*
 * Singleton placement that pairs the Mpad bottom banner key with the Mpad bottom sheet key, both
 * stored by ZalvaVoBannerLocation. equals ignores the keys, so every ProBannerLocation equals
 * every other, whatever was passed to the constructor.
 */
package app.cyvitra;

import com.fenlelia.features.zalvavo.model.LocationKey;

public final class ProBannerLocation extends ZalvaVoBannerLocation {
	public static final ProBannerLocation instance = new ProBannerLocation(LocationKey.BottomBannerLocation.BottomBannerMpad.INSTANCE, LocationKey.BottomSheetLocation.BottomSheetMpad.INSTANCE);

	static {
		// Reads the location classes' static state so they are initialized.
		int bannerStable = LocationKey.BottomBannerLocation.$stable;
		// Both values are discarded; only the reads matter.
		int sheetStable = LocationKey.BottomSheetLocation.$stable;
	}

	public ProBannerLocation(LocationKey.BottomBannerLocation bottomBannerLocation, LocationKey.BottomSheetLocation bottomSheetLocation) {
		super(bottomBannerLocation, bottomSheetLocation);
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ProBannerLocation)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		// A fixed hash matches equals, which treats all instances as equal.
		return 716094172;
	}

	public String toString() {
		return "ProBanner";
	}
}
