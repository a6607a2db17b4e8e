package time;

/**
 * Loading this class has no effect that lasts, apart from initToken being 0.
 */
public abstract class ThreadLocalPool {

    public static final int initToken;

    static {
        initToken = 0;
        // The thread locals are created here but not kept.
        ThreadLocal[] pool = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            pool[i] = new ThreadLocal<>();
        }
    }
}
