/*
 * Adds two promote parsers to the singleton component's Set<DeeplinkParser>: one for the
 * notification center and one for system notification settings. Both are plain @Binds @IntoSet
 * mappings.
 */
package com.fenlelia.libraries.deeplink.injection

import com.fenlelia.libraries.deeplink.parsers.DeeplinkParser
import com.fenlelia.libraries.deeplink.parsers.PromoteNotificationCenterDeeplinkParser
import com.fenlelia.libraries.deeplink.parsers.PromoteSystemSettingsNotificationDeeplinkParser

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface PromoteDeeplinkParserModule {

    /**
     * The method name says UriParser but binds PromoteNotificationCenterDeeplinkParser. Only the
     * parameter type matters to Dagger.
     */
    @Binds
    @IntoSet
    fun bindsPromoteNotificationCenterDeeplinkUriParser(
        promoteNotificationCenterDeeplinkParser: PromoteNotificationCenterDeeplinkParser
    ): DeeplinkParser

    /**
     * Bound independently of the notification-center parser, so both coexist in the set.
     */
    @Binds
    @IntoSet
    fun bindsPromoteSystemSettingsNotificationDeeplinkUriParser(
        promoteSystemSettingsNotificationDeeplinkParser: PromoteSystemSettingsNotificationDeeplinkParser
    ): DeeplinkParser
}
