/*
 * Static factories that build a new AreaCodeSheet and a new AppContextHolder; neither uses its
 * first argument, and the context is passed through unchanged.
 */
package accountemail.ui;

import android.content.Context;

import app.config4.DeliveryAddressSerializer;
import app.config4.RemoteFlag;
import app.inject.Factory;
import areacode2.AreaCodeSheet;

public abstract class AccountEmailModule implements Factory {
    public static AreaCodeSheet provideFormValidator(DeliveryAddressSerializer deliveryAddressSerializer) {
        return new AreaCodeSheet();
    }

    public static AppContextHolder provideContextHolder(RemoteFlag remoteFlag, Context context) {
        return new AppContextHolder(context);
    }
}
