/*
 * Lookup table from VerificationChannel ordinals to switch case numbers: Email 1, Sms 2, Voice 3
 * and None 4. Any other constant stays 0.
 */
package braladex.state;

import accountsecurity.VerificationChannel;

public abstract class ChannelMap {
    public static final int[] $SwitchMap$accountsecurity$VerificationChannel;

    static {
        int[] is = new int[VerificationChannel.values().length];
        // Separate try blocks let a constant that is absent at run time leave its slot at 0 while
        // the other entries still load.
        try {
            is[VerificationChannel.Email.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[VerificationChannel.Sms.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[VerificationChannel.Voice.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[VerificationChannel.None.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$accountsecurity$VerificationChannel = is;
    }
}
