/*
 * Immutable state carrying one flag that says whether the ZalvaVo banner should show. Equality and
 * hash depend only on that flag.
 */
package account.portal;


public final class ZalvaVoBannerUpdated implements BannerState2 {
	public final boolean showZalvaVoBanner;

	public ZalvaVoBannerUpdated(boolean showZalvaVoBanner) {
		this.showZalvaVoBanner = showZalvaVoBanner;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ZalvaVoBannerUpdated)) {
			return false;
		}
		return this.showZalvaVoBanner == ((ZalvaVoBannerUpdated) obj).showZalvaVoBanner;
	}

	public int hashCode() {
		return Boolean.hashCode(this.showZalvaVoBanner);
	}

	public String toString() {
		// The printed name is BannerStateUpdated, not the class name.
		return "BannerStateUpdated(showZalvaVoBanner=" + this.showZalvaVoBanner + ")";
	}
}
