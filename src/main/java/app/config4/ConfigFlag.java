package app.config4;

import app.category3.GenericAdvertisingItem;
import app.contact.mapping.ScreenContentLambda;
import app.flags.ConfigSource;
import app.hub.HubEntry;
import app.ui.support.AwarenessTextCrossFade;

import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.I3_2;
import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.gms.internal.measurement.Y2_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.m4_2;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each constant reads one measurement flag selected by its type code. The HubEntry and
 * ConfigSource constructors fix the type at 19 and 15, and both fall to the default branch.
 */
public final class ConfigFlag implements ComposerScope {
    public static final ConfigFlag FLAG_0 = new ConfigFlag(0);
    public static final ConfigFlag FLAG_1 = new ConfigFlag(1);
    public static final ConfigFlag FLAG_2 = new ConfigFlag(2);
    public static final ConfigFlag FLAG_3 = new ConfigFlag(3);
    public static final ConfigFlag FLAG_4 = new ConfigFlag(4);
    public static final ConfigFlag FLAG_5 = new ConfigFlag(5);
    public static final ConfigFlag FLAG_6 = new ConfigFlag(6);
    public static final ConfigFlag FLAG_7 = new ConfigFlag(7);
    public static final ConfigFlag FLAG_8 = new ConfigFlag(8);
    public static final ConfigFlag FLAG_9 = new ConfigFlag(9);
    public static final ConfigFlag FLAG_10 = new ConfigFlag(10);
    public static final ConfigFlag FLAG_11 = new ConfigFlag(11);
    public static final ConfigFlag FLAG_12 = new ConfigFlag(12);
    public static final ConfigFlag FLAG_13 = new ConfigFlag(13);
    public final int type;

    public ConfigFlag(int type) {
        this.type = type;
    }

    public ConfigFlag(HubEntry hubEntry) {
        this.type = 19;
    }

    @Override
    public Object value() {
        // Each branch first touches FlagDefinitions so its static setup runs, and then where shown
        // touches the source holder before reading the flag.
        switch (this.type) {
            case 0:
                {
                    List definitions = FlagDefinitions.definitions;
                    Y2_2.b.get();
                    return (Long) a3_2.A.b();
                }
            case 1:
                {
                    List definitions = FlagDefinitions.definitions;
                    Y2_2.b.get();
                    return (Long) a3_2.S.b();
                }
            case 2:
                {
                    List definitions = FlagDefinitions.definitions;
                    Y2_2.b.get();
                    return (Long) a3_2.h0.b();
                }
            case 3:
                {
                    List definitions = FlagDefinitions.definitions;
                    Y2_2.b.get();
                    return (Long) a3_2.g0.b();
                }
            case 4:
                {
                    List definitions = FlagDefinitions.definitions;
                    Y2_2.b.get();
                    // Long narrowed to int; values beyond the int range wrap.
                    return (int) ((Long) a3_2.t.b()).longValue();
                }
            case 5:
                {
                    List definitions = FlagDefinitions.definitions;
                    // Type 5 reads from the I3_2/K3_2 source, not from a3_2.
                    I3_2.b.get();
                    return (Long) K3_2.b.b();
                }
            case 6:
                {
                    List definitions = FlagDefinitions.definitions;
                    Y2_2.b.get();
                    return (Long) a3_2.d0.b();
                }
            case 7:
                {
                    List definitions = FlagDefinitions.definitions;
                    Y2_2.b.get();
                    return (String) a3_2.a0.b();
                }
            case 8:
                {
                    List definitions = FlagDefinitions.definitions;
                    Y2_2.b.get();
                    return (Long) a3_2.Z.b();
                }
            case 9:
                {
                    List definitions = FlagDefinitions.definitions;
                    Y2_2.b.get();
                    return (int) ((Long) a3_2.B.b()).longValue();
                }
            case 10:
                {
                    List definitions = FlagDefinitions.definitions;
                    return m4_2.a();
                }
            case 11:
                {
                    List definitions = FlagDefinitions.definitions;
                    Y2_2.b.get();
                    return (int) ((Long) a3_2.m0.b()).longValue();
                }
            case 12:
                {
                    List definitions = FlagDefinitions.definitions;
                    return h3_2.a();
                }
            default:
                {
                    // The default covers types 13, 15 and 19 and boxes the C3_2 result as a new
                    // Boolean.
                    boolean enabled = C3_2.a();
                    return new Boolean(enabled);
                }
        }
    }

    // Restartable composable; skipped when the item and parent state are unchanged.
    public void render(GenericAdvertisingItem genericAdvertisingItem, androidx.compose.runtime.Composer composer, int changed) {
        L0.o_2 composerImpl = (L0.o_2) composer;
        composerImpl.g0(-379031552);
        // Low dirty bits: 4 means the item changed and 2 means unchanged, OR-ed with the caller's
        // flags.
        int dirty = (composerImpl.i(genericAdvertisingItem) ? 4 : 2) | changed;
        // Work is skipped only when the changed bits equal 18, meaning nothing changed; otherwise
        // the cross-fade is composed again.
        if (composerImpl.U(dirty & 1, (dirty & 19) != 18)) {
            AwarenessTextCrossFade.crossFade(genericAdvertisingItem, Y0.o_2.b, null, composerImpl, dirty & 126, 4);
        } else {
            composerImpl.X();
        }
        L0.m0_2 scope = composerImpl.u();
        if (scope != null) {
            // Registers a restart lambda so the composition can call render again with the same
            // item and flags.
            scope.d = new ScreenContentLambda(this, genericAdvertisingItem, changed, 28);
        }
    }

    public ConfigFlag(ConfigSource configSource) {
        this.type = 15;
        String name = ConfigSource.NAME;
        // The map is created and then dropped; only the constructor's side effects remain.
        new ConcurrentHashMap<>(3, 1.0f, 2);
    }
}
