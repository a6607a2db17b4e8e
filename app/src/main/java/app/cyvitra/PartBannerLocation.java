/*
 * Singleton placement that pairs the Myad bottom banner key with the Myad bottom sheet key, both
 * stored by ZalvaVoBannerLocation. equals ignores the stored keys, so any two PartBannerLocation
 * objects are equal, even if they were built with different keys.
 */
package app.cyvitra;

import com.fenlelia.features.zalvavo.model.LocationKey;

public final class PartBannerLocation extends ZalvaVoBannerLocation {
	public static final PartBannerLocation instance = new PartBannerLocation(LocationKey.BottomBannerLocation.BottomBannerMyad.INSTANCE, LocationKey.BottomSheetLocation.BottomSheetMyad.INSTANCE);

	static {
		// Reads the location classes' static state so they are initialized.
		int bannerStable = LocationKey.BottomBannerLocation.$stable;
		// Both values are discarded; only the reads matter.
		int sheetStable = LocationKey.BottomSheetLocation.$stable;
	}

	public PartBannerLocation(LocationKey.BottomBannerLocation bottomBannerLocation, LocationKey.BottomSheetLocation bottomSheetLocation) {
		super(bottomBannerLocation, bottomSheetLocation);
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PartBannerLocation)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		// A constant hash keeps instances that are all equal hashing alike.
		return -1449455940;
	}

	public String toString() {
		return "PartBanner";
	}
}
