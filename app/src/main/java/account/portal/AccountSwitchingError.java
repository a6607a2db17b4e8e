/*
 * Stateless account portal state shared through INSTANCE. equals treats every
 * AccountSwitchingError as equal, so any copy matches the singleton.
 */
package account.portal;

public final class AccountSwitchingError implements AccountPortalState {
	public static final AccountSwitchingError INSTANCE = new AccountSwitchingError();

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AccountSwitchingError)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		// A fixed hash agrees with equals, because all instances are equal.
		return 1100646601;
	}

	public String toString() {
		return "AccountSwitchingError";
	}
}
