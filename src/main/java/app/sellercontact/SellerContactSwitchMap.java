/*
 * Maps each ContactActionType ordinal to a fixed case number, CONTACT 1 through DOWNLOAD_PLAN 4,
 * for switches over that enum.
 */
package app.sellercontact;

import contact.ContactActionType;

public abstract class SellerContactSwitchMap {
	public static final int[] $SwitchMap$contact$ContactActionType;

	static {
		// Unlisted constants keep 0; a listed one absent at runtime throws NoSuchFieldError, which
		// is caught, leaving its slot 0.
		int[] is = new int[ContactActionType.values().length];
		try {
			is[ContactActionType.CONTACT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			is[ContactActionType.BROCHURE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			is[ContactActionType.ASK_PLAN.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			is[ContactActionType.DOWNLOAD_PLAN.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$contact$ContactActionType = is;
	}
}
