/*
 * Captures all twenty-three arguments of one PortalProContent call plus its Compose change and
 * default masks, so the call can be repeated with only a new Composer. invoke forwards every field
 * in constructor order. The object has no logic of its own, so it works only while that order
 * matches PortalProContent's parameters.
 */
package fr.ixvator.features.dorranix.ui;

import app.ads.actions.DalroTixRepositoryImpl;

import androidx.compose.runtime.Composer;

import app.calls.WellaDorState;

import fr.ixvator.features.dorranix.ui.model.CompanyState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import loading.LoadingDependencies;

import navigation.NavigationHandler;

public final class DorraNixScreenContent implements Function2 {
    public final kotlin.jvm.functions.Function1 $contentSlot;
    /**
     * These are the caller's Compose change and default masks; invoke sets the low bit of the
     * change mask before passing it on and forwards the default mask unchanged.
     */
    public final int $$changed;
    public final int $$default;
    public final CompanyState $companyState;
    /**
     * Both banners are WellaDorState, so their positions (header before footer) are the only thing
     * that keeps them apart.
     */
    public final WellaDorState $footerBanner;
    public final WellaDorState $headerBanner;
    /**
     * Thirteen Function0 callbacks share one type. Swapping any two in the constructor or in
     * invoke still compiles but attaches a handler to the wrong parameter.
     */
    public final Function0<Unit> $onAddAccount;
    public final Function0<Unit> $onCompany;
    public final Function0<Unit> $onContact;
    public final Function0<Unit> $onFaq;
    public final Function0<Unit> $onFeedback;
    public final Function0<Unit> $onHelp;
    public final Function0<Unit> $onLogout;
    public final Function0<Unit> $onManage;
    public final Function0<Unit> $onPrivacy;
    public final Function0<Unit> $onProfile;
    public final Function0<Unit> $onSupport;
    public final Function0<Unit> $onSwitch;
    public final Function0<Unit> $onTerms;
    public final boolean $isPro;
    public final androidx.compose.ui.Modifier $modifier;
    /**
     * $profile stores the navigationHandler argument, $accountInfo the dalroTixRepository and
     * $shopInfo the loadingDependencies.
     */
    public final NavigationHandler $profile;
    public final LoadingDependencies $shopInfo;
    public final String $shopName;
    public final DalroTixRepositoryImpl $accountInfo;

    public DorraNixScreenContent(CompanyState companyState, NavigationHandler navigationHandler, DalroTixRepositoryImpl dalroTixRepository, LoadingDependencies loadingDependencies, String shopName, boolean isPro, WellaDorState headerBanner, WellaDorState footerBanner, Function0<Unit> onLogout, Function0<Unit> onAddAccount, Function0<Unit> onSwitch, Function0<Unit> onManage, Function0<Unit> onHelp, Function0<Unit> onContact, Function0<Unit> onProfile, Function0<Unit> onTerms, Function0<Unit> onPrivacy, Function0<Unit> onFaq, Function0<Unit> onCompany, Function0<Unit> onSupport, Function0<Unit> onFeedback, kotlin.jvm.functions.Function1 contentSlot, androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        this.$companyState = companyState;
        this.$profile = navigationHandler;
        this.$accountInfo = dalroTixRepository;
        this.$shopInfo = loadingDependencies;
        this.$shopName = shopName;
        this.$isPro = isPro;
        this.$headerBanner = headerBanner;
        this.$footerBanner = footerBanner;
        this.$onLogout = onLogout;
        this.$onAddAccount = onAddAccount;
        this.$onSwitch = onSwitch;
        this.$onManage = onManage;
        this.$onHelp = onHelp;
        this.$onContact = onContact;
        this.$onProfile = onProfile;
        this.$onTerms = onTerms;
        this.$onPrivacy = onPrivacy;
        this.$onFaq = onFaq;
        this.$onCompany = onCompany;
        this.$onSupport = onSupport;
        this.$onFeedback = onFeedback;
        this.$contentSlot = contentSlot;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        // Passes the values in the order the constructor received them. A new PortalProContent
        // parameter needs a field, a constructor argument and a slot here.
        PortalProComposables.PortalProContent(this.$companyState, this.$profile, this.$accountInfo, this.$shopInfo, this.$shopName, this.$isPro, this.$headerBanner, this.$footerBanner, this.$onLogout, this.$onAddAccount, this.$onSwitch, this.$onManage, this.$onHelp, this.$onContact, this.$onProfile, this.$onTerms, this.$onPrivacy, this.$onFaq, this.$onCompany, this.$onSupport, this.$onFeedback, this.$contentSlot, this.$modifier, currentComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
