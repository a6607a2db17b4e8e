/*
 * Chooses the name shown on a messaging notification by message direction and Android API level,
 * overriding the base formatter.
 */
package fr.ixvator.feature.contact.notification;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

import com.oblera.domain.messaging.ui.actions.NotificationMessageFormatter;
import com.oblera.domain.messaging.ui.notification.UserNameProvider;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;

import fr.ixvator.libraries.standardlibraryextensions.StringUtils;

public class LbcNotificationMessageFormatter extends NotificationMessageFormatter {
    /**
     * This is the same provider handed to the superclass, held here so the override can call
     * provideUserName.
     */
    private final UserNameProvider mUserNameProvider;

    public LbcNotificationMessageFormatter(@Nullable Context context, @Nullable UserNameProvider userNameProvider) {
        super(context, userNameProvider);
        mUserNameProvider = userNameProvider;
    }

    @Nullable
    @Override
    public String extractUsernameForNotification(@Nullable NotificationMessage message) {
        if (message == null) {
            return "";
        }

        String name;
        // Direction 0 returns the sender's name, or "" when StringUtils.isNullOrEmpty flags it.
        // Any other direction returns provideUserName below API level N and null from N onward, so
        // direction 1 on API 23 asks the provider.
        if (message.getDirection() == 0) {
            name = message.getFromUserName();
            if (StringUtils.isNullOrEmpty(name)) {
                name = "";
            }
            return name;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return mUserNameProvider.provideUserName();
        } else {
            return null;
        }
    }
}
