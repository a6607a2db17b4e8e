/*
 * Captures every argument of a menu composable, together with two changed masks and a default
 * mask, so the call can be replayed with only a composer. On invoke it casts the first argument to
 * Composer and reads and ignores the second. It then derives fresh flags from the stored masks and
 * passes all captured values plus those flags to PortalProMenuItems in constructor order. All
 * fields are final and set once, so each replay uses the same values.
 */
package fr.ixvator.features.dorranix.ui;

import app.ads.actions.DalroTixRepositoryImpl;
import app.calls.WellaDorState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.loading2.LoadingState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import fr.ixvator.features.dorranix.ui.model.CompanyState;
import kotlin.Unit;

/**
 * Composable lambda that forwards its captured arguments to
 * {@link PortalProComposables#PortalProMenuItems}.
 */
public final class PortalProContentLambda implements Function2 {
    public final String title;
    public final float elevation;
    public final int itemCount;
    public final boolean showDivider;
    public final boolean showTitle;
    public final boolean showIcon;
    public final WellaDorState primaryState;
    public final WellaDorState secondaryState;
    public final boolean loading;
    public final CompanyState.SwitchAccountState switchAccountState;
    public final Function0 onAccountSwitch;
    public final Function0 onSupport;
    public final Function0 onHelp;
    public final Function0 onLegal;
    public final Function0 onPrivacy;
    public final Function0 onTerms;
    public final Function0 onContact;
    public final Function0 onFaq;
    public final Function0 onLogout;
    public final Function0 onDelete;
    public final Function0 onAbout;
    public final Function0 onRate;
    public final Function0 onShare;
    public final Function1 onItemSelected;
    public final DalroTixRepositoryImpl adRepository;
    public final LoadingState loadingState;
    public final PaddingValues padding;
    public final String footerText;
    public final String footerLink;
    /**
     * First changed mask of the captured call. Bit 0 is forced on at invoke before the mask goes
     * through updateChangedFlags.
     */
    public final int changed;
    /**
     * Second changed mask. It is passed through updateChangedFlags without any bit forced on.
     */
    public final int changed1;
    /**
     * Default mask, forwarded to PortalProMenuItems exactly as stored, without updateChangedFlags.
     */
    public final int defaultMask;

    /**
     * Stores each argument in the field of the same name with no checks. Null references are kept
     * as given and only reach the menu composable at invoke.
     */
    public PortalProContentLambda(String title, float elevation, int itemCount, boolean showDivider, boolean showTitle, boolean showIcon, WellaDorState primaryState, WellaDorState secondaryState, boolean loading, CompanyState.SwitchAccountState switchAccountState, Function0 onAccountSwitch, Function0 onSupport, Function0 onHelp, Function0 onLegal, Function0 onPrivacy, Function0 onTerms, Function0 onContact, Function0 onFaq, Function0 onLogout, Function0 onDelete, Function0 onAbout, Function0 onRate, Function0 onShare, Function1 onItemSelected, DalroTixRepositoryImpl adRepository, LoadingState loadingState, PaddingValues padding, String footerText, String footerLink, int changed, int changed1, int defaultMask) {
        this.title = title;
        this.elevation = elevation;
        this.itemCount = itemCount;
        this.showDivider = showDivider;
        this.showTitle = showTitle;
        this.showIcon = showIcon;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.loading = loading;
        this.switchAccountState = switchAccountState;
        this.onAccountSwitch = onAccountSwitch;
        this.onSupport = onSupport;
        this.onHelp = onHelp;
        this.onLegal = onLegal;
        this.onPrivacy = onPrivacy;
        this.onTerms = onTerms;
        this.onContact = onContact;
        this.onFaq = onFaq;
        this.onLogout = onLogout;
        this.onDelete = onDelete;
        this.onAbout = onAbout;
        this.onRate = onRate;
        this.onShare = onShare;
        this.onItemSelected = onItemSelected;
        this.adRepository = adRepository;
        this.loadingState = loadingState;
        this.padding = padding;
        this.footerText = footerText;
        this.footerLink = footerLink;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();

        // ORs bit 0 into the stored mask before updating. For example, a stored changed of 6
        // becomes 7. The value read from changedArg plays no part.
        int c1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // changed1 keeps its own low bit as stored, unlike changed above.
        int c2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);

        // The argument order must match the PortalProMenuItems parameter list exactly. Many
        // neighbours share a type (thirteen Function0 callbacks, several booleans, three Strings),
        // so a swap would still compile but would wire the wrong handler or text.
        PortalProComposables.PortalProMenuItems(
                title,
                elevation,
                this.itemCount,
                showDivider,
                showTitle,
                showIcon,
                primaryState,
                secondaryState,
                loading,
                switchAccountState,
                onAccountSwitch,
                onSupport,
                onHelp,
                onLegal,
                onPrivacy,
                onTerms,
                onContact,
                onFaq,
                onLogout,
                onDelete,
                onAbout,
                onRate,
                onShare,
                onItemSelected,
                adRepository,
                this.loadingState,
                this.padding,
                footerText,
                footerLink,
                composer,
                c1,
                c2,
                this.defaultMask
        );
        return Unit.INSTANCE;
    }
}
