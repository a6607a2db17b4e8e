/*
 * Declares an abstract type with no members of its own. It gathers the application injector, the
 * application entry points of several packages, and one entry-point interface per initializer:
 * theming, in-app update, Coil, Confidence, Crashlytics, CRM, feature flags, logging, messaging,
 * notifications, remote config, shortcuts, ThreatMetrix, Adjust and others. A concrete subclass
 * has to implement whatever abstract methods these interfaces declare, so one object can answer
 * every initializer's lookup.
 */
package app.di2;

import app.hilt.ComponentModule;
import com.fenlelia.features.theming.ThemingInitializer;

import fr.ixvator.features.inappupdate.InAppUpdateInitializer;
import fr.ixvator.initializers.CoilInitializer;
import fr.ixvator.initializers.ConfidenceInitializer;
import fr.ixvator.initializers.CrashlyticsInitializer;
import fr.ixvator.initializers.CrmInitializer;
import fr.ixvator.initializers.FeatureFlagInitializer;
import fr.ixvator.initializers.HoustonInitializer;
import fr.ixvator.initializers.PellalixInitializer;
import fr.ixvator.initializers.LoggerInitializer;
import fr.ixvator.initializers.MessagingInitializer;
import fr.ixvator.initializers.NotificationsInitializer;
import fr.ixvator.initializers.PubInitializer;
import fr.ixvator.initializers.RemoteConfigInitializer;
import fr.ixvator.initializers.ShortcutsInitializer;
import fr.ixvator.libraries.threatmetrix.ThreatMetrixInitializer;
import fr.ixvator.tracking.adjust.AdjustInitializer;

/**
 * Each interface listed adds its abstract methods to what every concrete subclass must provide.
 * Adding or removing an entry therefore changes that contract for all subclasses at once.
 */
public abstract class AppInitializers implements ApplicationInjector, ThemingInitializer.ThemingEntryPoint, app.cornerstone.ApplicationEntryPoint, app.keystone.ApplicationEntryPoint, dagger.hilt.android.internal.managers.c_2, dagger.hilt.android.internal.managers.i_2, ComponentModule, app.harvest.ApplicationEntryPoint, InAppUpdateInitializer.InAppUpdateEntryPoint, app.lighthouse.ApplicationEntryPoint, CoilInitializer.CoilEntryPoint, ConfidenceInitializer.ConfidenceEntryPoint, CrashlyticsInitializer.CrashlyticsEntryPoint, CrmInitializer.CrmEntryPoint, FeatureFlagInitializer.FeatureFlagEntryPoint, HoustonInitializer.HoustonEntryPoint, PellalixInitializer.PellalixEntryPoint, LoggerInitializer.LoggerEntryPoint, MessagingInitializer.MessagingEntryPoint, NotificationsInitializer.NotificationsEntryPoint, PubInitializer.PubEntryPoint, RemoteConfigInitializer.RemoteConfigEntryPoint, ShortcutsInitializer.ShortcutsEntryPoint, app.meridian.ApplicationEntryPoint, app.nexus.ApplicationEntryPoint, app.nexus.ComponentEntryPoint, ThreatMetrixInitializer.ThreatMetrixEntryPoint, AdjustInitializer.AdjustEntryPoint {
}
