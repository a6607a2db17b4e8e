/*
 * Collects four ValidateCodeFactory implementations into a Set: the supplied SMS renderer and
 * three instances created anew on every call.
 */
package validatecode.ui;

import Rd0.t_2;
import app.inject.Factory;
import app.platform.PlatformCompat;

import java.util.Set;

public abstract class ValidateCodeModule implements Factory {
    public static Set buildModules(PlatformCompat compat, SmsCodeRenderer smsCodeRenderer) {
        return (Set) t_2.R(new ValidateCodeFactory[]{smsCodeRenderer, new EmailCodeRenderer(), new DefaultOtpInputProvider(), new BiometricCodeRenderer()});
    }
}
