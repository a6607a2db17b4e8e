package fr.ixvator.entities.event.password;

public class CheckPasswordEvent {

    /**
     * Public and final, so receivers read the field directly; there is no getter.
     */
    public final String mPassword;

    public CheckPasswordEvent(String password) {
        mPassword = password;
    }

    @Override
    public String toString() {
        return "CheckPasswordEvent{" +
                "mPassword='" + mPassword + '\'' +
                '}';
    }
}
