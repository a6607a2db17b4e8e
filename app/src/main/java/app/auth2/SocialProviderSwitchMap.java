package app.auth2;

/** Ordinal lookup table used when switching over {@link SocialProvider}. */
public abstract class SocialProviderSwitchMap {
    /**
     * Only Google is mapped, to 1; any added provider stays 0.
     */
    public static final int[] $SwitchMap$app$auth2$SocialProvider;

    static {
        int[] is = new int[SocialProvider.values().length];
        try {
            is[SocialProvider.Google.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$auth2$SocialProvider = is;
    }
}
