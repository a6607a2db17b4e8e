/*
 * Immutable value holding the checked flag of the push notification switch; equality, hashing and
 * text all derive from that one flag.
 */
package savedsearch;

public final class PushNotificationSwitchState {
    public final boolean isChecked;

    public PushNotificationSwitchState(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object object) {
        // The identity check returns true at once; otherwise null or another type fails
        // instanceof, and a same-typed object must carry the same flag.
        if (this != object) {
            return (object instanceof PushNotificationSwitchState) && this.isChecked == ((PushNotificationSwitchState) object).isChecked;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isChecked);
    }

    @Override
    public final String toString() {
        return ("PushNotificationSwitchState(isChecked=" + this.isChecked + ")");
    }
}
