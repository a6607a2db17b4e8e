/*
 * Extends IInterface; f1 holds its given name with each dollar sign replaced by a dot.
 */
package d;

import android.os.IInterface;

public interface c_2 extends IInterface {

    public static final String f1 = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
