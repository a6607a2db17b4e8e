package messaging.realtime;

/**
 * Holds shared bounds from 60 to 180 with a step of 1.
 */
public final class RetryPolicyHolder {

    /**
     * Created once at class initialization and shared by every user.
     */
    public static final ne0.k_2 BOUNDS = new ne0.k_2(60, 180, 1);
}
