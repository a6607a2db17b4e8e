/*
 * Acts as a per-activity dependency container. The constructor stores the activity, three
 * activity-level helpers and two parent components, then builds twenty-seven SwitchingProvider
 * instances, each tagged with a distinct numeric id and given a reference to this component. The
 * create methods assemble objects on demand, mostly from bindings read off singletonComponent
 * through get() or direct method calls, combined with freshly constructed objects; none of them
 * keeps its result, so each call returns new instances. createCqService reuses createDqPresenter,
 * createYbComponent chains several wrappers around the activity and platformCompat, and
 * createViewModelMap rebuilds a keyed lookup of view-model class names on every call.
 */
package app.di2;

import android.app.Activity;
import android.content.Context;

import java.util.Set;

import Ji.ServiceHub;
import Mh.AdCardRenderer;
import Ui.PlatformCompat;
import app.profileinstaller.ProfileInstallerHelper;

/**
 * Holds the activity-level state declared below and passes itself as this into every
 * SwitchingProvider it creates, so those providers can reach back to its fields and create
 * methods. Any code that assigns or casts this component to one of the listed interface types
 * depends on that interface staying in the list.
 */
public final class ActivityComponentImpl implements s7.c_2, v7.b, Q7.g_2, V7.e_2, c8.g_2, e8.g_2, j8.t_2, G8.e_2, o9.c_2, Aj.a_2, Aj.h_2, dagger.hilt.android.internal.managers.g_2, Dj.a_2, Gj.d_2, Ij.c_2, Kj.e_2, Vk.b, Yo.b, gp.a_2, np.b, qp.e_2, sp.h_2, wp.a_2, xp.e_2, Ep.e_2, Zp.c_2, jq.d_2, pq.a_2, pq.d_2, rq.b, Eq.k_2, Tq.c_2, vr.j_2, Lr.d_2, Mr.e_2, Qr.d_2, Rr.b, cu.d_2, du.g_2, fu.c_2, su.d_2, tu.e_2, yu.h_2, Ku.b, bv.e_2, hv.e_2, pv.a_2, zv.d_2, Bv.c_2, Bv.e_2, Hv.e_2, Kv.b, cw.b, fr.ixvator.features.contactform.ui.h_2, Zw.e_2, gx.e_2, Bx.b, Fx.e_2, Zx.p_2, Zx.J_2, gy.q_2, qy.d_2, By.e_2, Jy.c_2, Ky.f_2, Qy.g_2, Qz.b, Rz.d_2, Uz.h_2, Yz.g_2, gA.c_2, uA.e_2, uA.g_2, wA.a_2, BA.d_2, NA.i_2, cB.c_2, lB.k_2, wB.c_2, xB.c_2, yB.d_2, zB.f_2, DB.g_2, GB.b, PB.f_2, WB.d_2, eC.d_2, fC.d_2, fC.f_2, jC.c_2, lC.f_2, NC.o_2, iD.c_2, fr.ixvator.features.messagingconversation.ui.b, tD.b, PD.h_2, UD.b, cE.d_2, fE.f_2, fE.x_2, app.p2p.screen.A_2, qE.e_2, rE.b, zE.c_2, zE.g_2, zE.z_2, FE.f_2, SE.b, SE.e_2, VE.c_2, jF.f_2, oF.d_2, zF.c_2, FF.c_2, LF.f_2, OF.g_2, SF.c_2, YF.c_2, cG.d_2, gG.c_2, iG.b, iG.e_2, mG.b, pG.c_2, yG.d_2, JG.d_2, RG.c_2, TG.o_2, rH.e_2, uH.c_2, vH.c_2, yH.c_2, BH.c_2, DH.c_2, HH.e_2, jI.k_2, jI.y_2, zalmero.F_2, kI.d_2, mI.f_2, mI.h_2, sI.c_2, vI.e_2, yI.b, EI.z_2, PI.h_2, RI.b, bJ.o_2, gJ.d_2, BJ.k_2, BJ.l, EJ.e_2, HJ.j_2, TJ.b, gK.a_2, rK.f_2, sK.b, sK.x_2, GK.b, JK.b, OK.h_2, rL.g_2, uL.l, yL.c_2, HL.b, KL.B_2, lM.d_2, nM.e_2, tM.c_2, wM.d_2, wM.i_2, EM.d_2, HM.b, HM.s_2, KM.c_2, MM.c_2, OM.b, TM.c_2, dN.e_2, jN.g_2, mN.f_2, rN.d_2, HN.f_2, TN.b, VN.d_2, YN.d_2, fO.f_2, gO.g_2, nO.d_2, oO.g_2, pO.g_2, tO.c_2, HO.b, KO.c_2, QO.c_2, RO.e_2, UO.m_2, eP.c_2, lP.e_2, RP.c_2, UP.d_2, NV.n_2, YW.f_2 {
    // Field initializers run before the constructor body, so selfRef already points to this
    // instance when the providers are created; it always equals this.
    public final ActivityComponentImpl selfRef = this;
    // Root component that every create method reads shared bindings from; it is also handed to
    // each SwitchingProvider, and createYbComponent copies it into a local of the same name that
    // holds the same reference.
    public final AppComponent singletonComponent;
    // Passed along with singletonComponent into each SwitchingProvider built in the constructor.
    public final ApplicationComponent activityRetainedComponent;
    // Among the create methods, only createYbComponent reads it, combining it with an
    // activity-derived value into the Set given to bC.p_2.
    public final PlatformCompat platformCompat;
    // Read by createDqPresenter and by createYbComponent, which both derive per-call objects from
    // this one activity.
    public final Activity activity;
    public final ProfileInstallerHelper profileInstallerHelper;
    public final AdCardRenderer adCardRenderer;
    // The plain SwitchingProvider fields hold the provider as built, while the Ej.d_2 fields hold
    // what Ej.e_2.a or Ej.b.b returns for one; moving a provider between the two forms means
    // changing the field's declared type as well.
    public final SwitchingProvider providerH;
    public final Ej.d_2 providerI;
    public final Ej.d_2 providerJ;
    public final Ej.d_2 providerK;
    public final Ej.d_2 providerL;
    public final Ej.d_2 providerM;
    public final Ej.d_2 providerN;
    public final SwitchingProvider providerO;
    public final SwitchingProvider providerP;
    public final SwitchingProvider providerQ;
    public final SwitchingProvider providerR;
    public final Ej.d_2 providerS;
    public final SwitchingProvider providerT;
    public final SwitchingProvider providerU;
    public final SwitchingProvider providerV;
    public final SwitchingProvider providerW;
    public final Ej.d_2 providerX;
    public final Ej.d_2 providerY;
    public final SwitchingProvider providerZ;
    public final SwitchingProvider providerA1;
    public final Ej.d_2 providerB1;
    public final SwitchingProvider providerC1;
    public final Ej.d_2 providerD1;
    public final SwitchingProvider providerE1;
    public final SwitchingProvider providerF1;
    public final SwitchingProvider providerG1;
    // The only field filled through Ej.b.b rather than Ej.e_2.a.
    public final Ej.d_2 providerH1;

    // Every parameter has a distinct type, so passing arguments in the wrong order fails to
    // compile instead of miswiring fields; the parameter order (adCardRenderer,
    // profileInstallerHelper, platformCompat, activity) differs from the assignment order below,
    // which is harmless because each field is assigned by name.
    public ActivityComponentImpl(AppComponent singletonComponent, ApplicationComponent activityRetainedComponent, AdCardRenderer adCardRenderer, ProfileInstallerHelper profileInstallerHelper, PlatformCompat platformCompat, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.platformCompat = platformCompat;
        this.activity = activity;
        this.profileInstallerHelper = profileInstallerHelper;
        // These six assignments run before any provider is created, so a provider that later reads
        // a field through this finds it already set.
        this.adCardRenderer = adCardRenderer;
        // Each provider is selected by its id; some are wrapped so the instance is cached
        providerH = new SwitchingProvider(singletonComponent, activityRetainedComponent, this, 0, 0);
        // Eleven providers go through Ej.e_2.a: those for ids 1 to 6, 11, 16, 17, 18 and 22.
        providerI = Ej.e_2.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, this, 1, 0));
        providerJ = Ej.e_2.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, this, 2, 0));
        providerK = Ej.e_2.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, this, 3, 0));
        providerL = Ej.e_2.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, this, 4, 0));
        providerM = Ej.e_2.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, this, 5, 0));
        providerN = Ej.e_2.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, this, 6, 0));
        // Ids 7 to 10 and 12 to 15 stay plain; with ids 0, 19, 20, 21, 24, 25 and 26 they make up
        // the fifteen unwrapped providers.
        providerO = new SwitchingProvider(singletonComponent, activityRetainedComponent, this, 7, 0);
        providerP = new SwitchingProvider(singletonComponent, activityRetainedComponent, this, 8, 0);
        providerQ = new SwitchingProvider(singletonComponent, activityRetainedComponent, this, 9, 0);
        providerR = new SwitchingProvider(singletonComponent, activityRetainedComponent, this, 10, 0);
        // Id 11 is wrapped while its neighbours 10 and 12 are not; whether a provider is wrapped
        // is decided per id, not by position in this list.
        providerS = Ej.e_2.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, this, 11, 0));
        providerT = new SwitchingProvider(singletonComponent, activityRetainedComponent, this, 12, 0);
        providerU = new SwitchingProvider(singletonComponent, activityRetainedComponent, this, 13, 0);
        providerV = new SwitchingProvider(singletonComponent, activityRetainedComponent, this, 14, 0);
        providerW = new SwitchingProvider(singletonComponent, activityRetainedComponent, this, 15, 0);
        // Field names do not follow id order: providerX gets id 17 and providerY gets id 16, so
        // trace a binding by its id, not by the letter in the field name.
        providerX = Ej.e_2.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, this, 17, 0));
        providerY = Ej.e_2.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, this, 16, 0));
        // providerZ and providerA1 take ids 19 and 20 but are assigned before providerB1, which
        // takes 18; reordering these statements would not change which id each field holds.
        providerZ = new SwitchingProvider(singletonComponent, activityRetainedComponent, this, 19, 0);
        providerA1 = new SwitchingProvider(singletonComponent, activityRetainedComponent, this, 20, 0);
        providerB1 = Ej.e_2.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, this, 18, 0));
        providerC1 = new SwitchingProvider(singletonComponent, activityRetainedComponent, this, 21, 0);
        // Id 22 is wrapped, while id 21 before it and ids 24 to 26 after it are not.
        providerD1 = Ej.e_2.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, this, 22, 0));
        providerE1 = new SwitchingProvider(singletonComponent, activityRetainedComponent, this, 24, 0);
        providerF1 = new SwitchingProvider(singletonComponent, activityRetainedComponent, this, 25, 0);
        providerG1 = new SwitchingProvider(singletonComponent, activityRetainedComponent, this, 26, 0);
        // Id 23 is the last provider built, after 24, 25 and 26, and the only one passed to
        // Ej.b.b.
        providerH1 = Ej.b.b(new SwitchingProvider(singletonComponent, activityRetainedComponent, this, 23, 0));
    }

    // Static, so it reads no component state; each call builds a new ServiceHub from fresh
    // instances, including two separate policiesselection a_2 objects, one for Fq.e_2 and one for
    // Fq.c_2, rather than one shared instance.
    public static ServiceHub createTypeFactory() {
        // All four arguments are created inline, so nothing built here is shared with
        // createCqService, which constructs its own policiesselection a_2.
        return new ServiceHub(new Qq.d_2(), new Fq.e_2(new com.fenlelia.libraries.policiesselection.a_2()), new Fq.c_2(new com.fenlelia.libraries.policiesselection.a_2()), 10);
    }

    // Both Mq.b factories read the same three singleton bindings, W, R3 and t0, in the same order
    // and differ only in the final int: 1 here, 0 in createMqSecond. Each call builds a new Mq.b.
    public final Mq.b createMqFirst() {
        // The casts are checked at run time, so if one of these bindings produced another type,
        // the call would throw ClassCastException here rather than fail to compile.
        return new Mq.b((V2.f_2) singletonComponent.W.get(), (du.f_2) singletonComponent.R3.get(), (Nf0.B_2) singletonComponent.t0.get(), 1);
    }

    // Identical to createMqFirst except for the trailing 0; if the other arguments change, both
    // methods need the same edit.
    public final Mq.b createMqSecond() {
        return new Mq.b((V2.f_2) singletonComponent.W.get(), (du.f_2) singletonComponent.R3.get(), (Nf0.B_2) singletonComponent.t0.get(), 0);
    }

    // Builds a new presenter on each call from the activity and the V3 binding; createCqService
    // calls this, so each service gets its own presenter.
    public final dq.d_2 createDqPresenter() {
        // V3 here is the field read through get(), which is distinct from the V3() method called
        // in createKiFactory and createAfFactory.
        return new dq.d_2(activity, (iq.b) singletonComponent.V3.get());
    }

    // Class names of the view models available in this activity, used as lookup keys
    public final Ej.c_2 createViewModelMap() {
        // Declared without a value and assigned once from builder.b(), after all entries have been
        // passed to the builder.
        gg.Y_2 keys;
        // The 484 passed here equals the number of j calls that follow; when an entry is added or
        // removed, this number should move with them.
        F1.a_2 builder = gg.Y_2.a(484);
        // Keys are matched as exact, case-sensitive strings: Ys.b and ys.C, or Js.l and js.r,
        // differ only by case and belong to different packages. A renamed class whose string is
        // not updated here will no longer be found.
        builder.j("fr.ixvator.features.ralnera.RalneraDashboardViewModel", Boolean.TRUE);
        builder.j("v7.g", Boolean.TRUE);
        builder.j("fr.ixvator.features.login.accountbiometricenrollment.e", Boolean.TRUE);
        builder.j("DC.a", Boolean.TRUE);
        builder.j("DC.b", Boolean.TRUE);
        builder.j("fr.ixvator.features.login.accountblockednewpassword.m", Boolean.TRUE);
        builder.j("fr.ixvator.features.login.accountblockednewphonenumber.k", Boolean.TRUE);
        builder.j("fr.ixvator.features.login.accountblockedprovidephonenumber.k", Boolean.TRUE);
        builder.j("pp.g", Boolean.TRUE);
        builder.j("fr.ixvator.features.accountcreationtypeselection.l", Boolean.TRUE);
        builder.j("vp.b", Boolean.TRUE);
        builder.j("Jp.A", Boolean.TRUE);
        builder.j("xp.b", Boolean.TRUE);
        builder.j("fr.ixvator.features.accountemailpart.v", Boolean.TRUE);
        builder.j("Wp.e", Boolean.TRUE);
        builder.j("fr.ixvator.features.dallatra.j", Boolean.TRUE);
        builder.j("fr.ixvator.features.dallatra.code.i", Boolean.TRUE);
        builder.j("cq.e", Boolean.TRUE);
        builder.j("fr.ixvator.features.accountpassword.p", Boolean.TRUE);
        builder.j("fr.ixvator.ixbevel.iban.IxbeVelViewModel", Boolean.TRUE);
        builder.j("qq.g", Boolean.TRUE);
        builder.j("fr.ixvator.features.accountphonenumber.t", Boolean.TRUE);
        builder.j("fr.ixvator.features.accountplaceholder.ui.j", Boolean.TRUE);
        builder.j("fr.ixvator.features.dorranix.ui.v", Boolean.TRUE);
        builder.j("fr.ixvator.features.galnemex.accountadministrator.v", Boolean.TRUE);
        builder.j("fr.ixvator.features.galnemex.j", Boolean.TRUE);
        builder.j("fr.ixvator.features.galnemex.k", Boolean.TRUE);
        builder.j("fr.ixvator.features.galnemex.code.i", Boolean.TRUE);
        builder.j("fr.ixvator.features.galnemex.company.i", Boolean.TRUE);
        builder.j("fr.ixvator.features.galnemex.password.l", Boolean.TRUE);
        builder.j("fr.ixvator.features.galnemex.phonenumber.m", Boolean.TRUE);
        builder.j("fr.ixvator.features.galnemex.siret.p", Boolean.TRUE);
        builder.j("qq.k", Boolean.TRUE);
        builder.j("fr.ixvator.features.braladex.i", Boolean.TRUE);
        builder.j("DS.h", Boolean.TRUE);
        builder.j("fr.ixvator.libraries.adviewshared.media.activities.pictures.e", Boolean.TRUE);
        builder.j("RP.h", Boolean.TRUE);
        builder.j("vr.i", Boolean.TRUE);
        builder.j("hr.d", Boolean.TRUE);
        builder.j("vr.t", Boolean.TRUE);
        builder.j("fr.ixvator.features.adoptions.view.AdOptionsFragmentViewModel", Boolean.TRUE);
        builder.j("Lr.L", Boolean.TRUE);
        // Several packages appear both here and in the class's implements list, for example o9.f
        // here and o9.c_2 there; the two lists are edited separately, so adding a view model here
        // adds no interface there, and the reverse also holds.
        builder.j("o9.f", Boolean.TRUE);
        builder.j("m9.f", Boolean.TRUE);
        builder.j("Lt.e", Boolean.TRUE);
        builder.j("Mt.l", Boolean.TRUE);
        builder.j("os.d", Boolean.TRUE);
        builder.j("Ot.k", Boolean.TRUE);
        builder.j("Ss.e", Boolean.TRUE);
        builder.j("Tt.e", Boolean.TRUE);
        builder.j("St.f", Boolean.TRUE);
        builder.j("Ut.u", Boolean.TRUE);
        builder.j("Xr.h", Boolean.TRUE);
        builder.j("es.g", Boolean.TRUE);
        builder.j("as.f", Boolean.TRUE);
        builder.j("Qt.h", Boolean.TRUE);
        builder.j("fr.ixvator.features.adview.verticals.bdc.about.g", Boolean.TRUE);
        builder.j("fr.ixvator.features.adview.verticals.common.profile.proinfo.d", Boolean.TRUE);
        builder.j("cs.k", Boolean.TRUE);
        builder.j("rs.d", Boolean.TRUE);
        builder.j("Nr.u", Boolean.TRUE);
        builder.j("ss.j", Boolean.TRUE);
        builder.j("ht.m", Boolean.TRUE);
        builder.j("ds.x", Boolean.TRUE);
        builder.j("Us.v", Boolean.TRUE);
        builder.j("Wt.l", Boolean.TRUE);
        builder.j("ts.g", Boolean.TRUE);
        builder.j("kt.f", Boolean.TRUE);
        builder.j("z7.g", Boolean.TRUE);
        builder.j("Vs.r", Boolean.TRUE);
        builder.j("vs.g", Boolean.TRUE);
        builder.j("A7.z", Boolean.TRUE);
        builder.j("fr.ixvator.features.adview.verticals.holidays.hostcta.d", Boolean.TRUE);
        builder.j("ws.g", Boolean.TRUE);
        builder.j("at.d", Boolean.TRUE);
        builder.j("ct.d", Boolean.TRUE);
        builder.j("bt.g", Boolean.TRUE);
        builder.j("xs.j", Boolean.TRUE);
        builder.j("fr.ixvator.features.adview.verticals.realestate.common.locationcta.AdViewLocationCtaViewModel", Boolean.TRUE);
        builder.j("ys.C", Boolean.TRUE);
        builder.j("fs.b", Boolean.TRUE);
        builder.j("fr.ixvator.features.adview.verticals.common.profile.g", Boolean.TRUE);
        builder.j("fr.ixvator.features.adview.verticals.common.profilelite.part.d", Boolean.TRUE);
        builder.j("fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteViewModel", Boolean.TRUE);
        builder.j("fr.ixvator.features.adview.verticals.common.profile.l", Boolean.TRUE);
        builder.j("fr.ixvator.features.adview.verticals.realestate.sales.newproperty.promotercta.AdViewPromoterCtaViewModel", Boolean.TRUE);
        builder.j("qt.f", Boolean.TRUE);
        builder.j("rt.o", Boolean.TRUE);
        builder.j("fr.ixvator.libraries.adviewshared.verticals.realestate.AdViewRealEstateProgramViewModel", Boolean.TRUE);
        builder.j("Ht.i", Boolean.TRUE);
        builder.j("pt.e", Boolean.TRUE);
        builder.j("Js.l", Boolean.TRUE);
        builder.j("gs.s", Boolean.TRUE);
        builder.j("Ks.p", Boolean.TRUE);
        builder.j("Ms.g", Boolean.TRUE);
        builder.j("is.h", Boolean.TRUE);
        builder.j("js.r", Boolean.TRUE);
        builder.j("Ns.j", Boolean.TRUE);
        builder.j("Xs.l", Boolean.TRUE);
        builder.j("dt.g", Boolean.TRUE);
        builder.j("mt.z", Boolean.TRUE);
        builder.j("Yt.o", Boolean.TRUE);
        builder.j("Os.e", Boolean.TRUE);
        builder.j("Ps.c", Boolean.TRUE);
        builder.j("Ys.b", Boolean.TRUE);
        builder.j("Ys.l", Boolean.TRUE);
        builder.j("Pt.k", Boolean.TRUE);
        builder.j("Xt.k", Boolean.TRUE);
        builder.j("Mr.o", Boolean.TRUE);
        // Names from one package are not grouped: NA.c, NA.e and NA.m are spread through the list,
        // and j8.o and j8.D are far apart, so search the whole list before adding a name.
        builder.j("NA.c", Boolean.TRUE);
        builder.j("hJ.y", Boolean.TRUE);
        builder.j("j8.o", Boolean.TRUE);
        builder.j("O7.b", Boolean.TRUE);
        builder.j("O7.f", Boolean.TRUE);
        builder.j("O7.h", Boolean.TRUE);
        builder.j("com.fenlelia.features.zalvavo.ui.c", Boolean.TRUE);
        builder.j("fE.u", Boolean.TRUE);
        builder.j("fr.ixvator.features.p2pavailabilityconfirmation.part.g", Boolean.TRUE);
        builder.j("pE.h", Boolean.TRUE);
        builder.j("fr.ixvator.features.p2pavailabilityconfirmation.senderform.part.c", Boolean.TRUE);
        builder.j("fr.ixvator.features.obvenex.ui.pages.substep.backgroundremoval.BackgroundRemovalViewModel", Boolean.TRUE);
        builder.j("fr.ixvator.libraries.barcodescanner.BarcodeScannerCameraViewModel", Boolean.TRUE);
        builder.j("fr.ixvator.features.biometricenrollment.p", Boolean.TRUE);
        builder.j("fr.ixvator.features.biometricenrollment.x", Boolean.TRUE);
        builder.j("fu.j", Boolean.TRUE);
        builder.j("fr.ixvator.features.lorlanix.ui.bookinghostapproval.BookingHostApprovalViewModel", Boolean.TRUE);
        builder.j("fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalViewModel", Boolean.TRUE);
        builder.j("yu.k", Boolean.TRUE);
        builder.j("yu.p", Boolean.TRUE);
        builder.j("NA.e", Boolean.TRUE);
        builder.j("Ku.o", Boolean.TRUE);
        builder.j("Ku.q", Boolean.TRUE);
        builder.j("MP.s", Boolean.TRUE);
        builder.j("MP.J", Boolean.TRUE);
        builder.j("pB.l", Boolean.TRUE);
        builder.j("bv.w", Boolean.TRUE);
        builder.j("hv.l", Boolean.TRUE);
        builder.j("fr.ixvator.features.zalrevik.ui.listing.zenlerel.d", Boolean.TRUE);
        builder.j("dv.i", Boolean.TRUE);
        builder.j("ov.g", Boolean.TRUE);
        builder.j("Qz.f", Boolean.TRUE);
        builder.j("wv.h", Boolean.TRUE);
        builder.j("uv.k", Boolean.TRUE);
        builder.j("fr.ixvator.features.p2pf2fsellertransactioncancellation.g", Boolean.TRUE);
        builder.j("zE.l", Boolean.TRUE);
        builder.j("zE.x", Boolean.TRUE);
        builder.j("fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.g", Boolean.TRUE);
        builder.j("fM.f", Boolean.TRUE);
        builder.j("IQ.h", Boolean.TRUE);
        builder.j("Ev.f", Boolean.TRUE);
        builder.j("iP.a", Boolean.TRUE);
        builder.j("oA.c", Boolean.TRUE);
        builder.j("nN.u", Boolean.TRUE);
        builder.j("oN.m", Boolean.TRUE);
        builder.j("bq.b", Boolean.TRUE);
        builder.j("fr.ixvator.features.lanmetra.conformityvalidation.b", Boolean.TRUE);
        builder.j("jy.i", Boolean.TRUE);
        builder.j("jy.u", Boolean.TRUE);
        builder.j("fr.ixvator.features.accountconnecteddevices.j", Boolean.TRUE);
        builder.j("Jv.c", Boolean.TRUE);
        builder.j("MM.i", Boolean.TRUE);
        builder.j("cw.d", Boolean.TRUE);
        builder.j("Yv.e", Boolean.TRUE);
        builder.j("fr.ixvator.features.contactform.ui.g", Boolean.TRUE);
        builder.j("fr.ixvator.features.contactform.holidays.standardform.c", Boolean.TRUE);
        builder.j("fr.ixvator.features.contactform.holidays.transactionform.y", Boolean.TRUE);
        builder.j("fr.ixvator.features.contactform.ui.m", Boolean.TRUE);
        builder.j("fr.ixvator.features.contactform.realestate.talvivia.o", Boolean.TRUE);
        builder.j("fr.ixvator.features.contactform.realestate.sell.d", Boolean.TRUE);
        builder.j("fr.ixvator.features.contactform.realestate.rental.h", Boolean.TRUE);
        builder.j("fr.ixvator.features.contactform.vehicle.e", Boolean.TRUE);
        builder.j("fr.ixvator.features.contactform.ui.w", Boolean.TRUE);
        builder.j("xR.a", Boolean.TRUE);
        builder.j("ky.d", Boolean.TRUE);
        builder.j("fr.ixvator.features.messagingconversation.ui.ConversationViewModelImpl", Boolean.TRUE);
        builder.j("ly.i", Boolean.TRUE);
        builder.j("com.fenlelia.libraries.dac7.Dac7BannerViewModel", Boolean.TRUE);
        builder.j("G8.i", Boolean.TRUE);
        builder.j("H8.g", Boolean.TRUE);
        builder.j("Zw.j", Boolean.TRUE);
        builder.j("Zw.n", Boolean.TRUE);
        builder.j("Fw.f", Boolean.TRUE);
        builder.j("Pw.y", Boolean.TRUE);
        builder.j("fr.ixvator.features.account.portal.part.viewmodel.e", Boolean.TRUE);
        builder.j("fr.ixvator.features.dashboardproads.ui.base.BeldeVikAdsViewModel", Boolean.TRUE);
        builder.j("Ip.c", Boolean.TRUE);
        builder.j("dN.k", Boolean.TRUE);
        builder.j("rB.x0", Boolean.TRUE);
        builder.j("Bx.g", Boolean.TRUE);
        builder.j("fr.ixvator.features.deletead.DeleteAdViewModel", Boolean.TRUE);
        builder.j("Ij.f", Boolean.TRUE);
        builder.j("UH.b", Boolean.TRUE);
        builder.j("fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteViewModel", Boolean.TRUE);
        builder.j("my.i", Boolean.TRUE);
        builder.j("fr.ixvator.features.dashboardproads.ui.details.M", Boolean.TRUE);
        builder.j("fr.ixvator.discovery.listing.f", Boolean.TRUE);
        builder.j("Zk.l", Boolean.TRUE);
        builder.j("fr.ixvator.discovery.ui.DiscoveryViewModel", Boolean.TRUE);
        builder.j("fr.ixvator.features.vehicleavailability.ui.qualadex.QualadexViewModel", Boolean.TRUE);
        builder.j("Zx.H", Boolean.TRUE);
        builder.j("Zx.K", Boolean.TRUE);
        builder.j("fr.ixvator.features.contactform.talviVia.vehicle.e", Boolean.TRUE);
        builder.j("fr.ixvator.features.contactform.talviVia.shared.m", Boolean.TRUE);
        builder.j("gy.E", Boolean.TRUE);
        builder.j("sy.q", Boolean.TRUE);
        builder.j("ty.q", Boolean.TRUE);
        builder.j("Gp.a", Boolean.TRUE);
        builder.j("fr.ixvator.features.daltavel.ui.withdraw.r", Boolean.TRUE);
        builder.j("EI.f", Boolean.TRUE);
        builder.j("ny.L", Boolean.TRUE);
        builder.j("fr.ixvator.features.dallatra.emailselection.n", Boolean.TRUE);
        builder.j("oP.l", Boolean.TRUE);
        builder.j("pp.n", Boolean.TRUE);
        builder.j("Rz.h", Boolean.TRUE);
        builder.j("fr.ixvator.features.feedbacklist.viewmodel.e", Boolean.TRUE);
        builder.j("jA.e", Boolean.TRUE);
        builder.j("fr.ixvator.libraries.followme.d", Boolean.TRUE);
        builder.j("fr.ixvator.features.bookmarks.ui.mivavan.MivaVanAdsViewModel", Boolean.TRUE);
        builder.j("fr.ixvator.features.mivavan.c", Boolean.TRUE);
        builder.j("fr.ixvator.features.mivavan.followers.g", Boolean.TRUE);
        builder.j("xB.f", Boolean.TRUE);
        builder.j("fr.ixvator.features.forgotpassword.email.m", Boolean.TRUE);
        builder.j("fr.ixvator.features.forgotpassword.newpassword.n", Boolean.TRUE);
        builder.j("e8.b", Boolean.TRUE);
        builder.j("NA.m", Boolean.TRUE);
        builder.j("Ny.d", Boolean.TRUE);
        builder.j("SE.c", Boolean.TRUE);
        builder.j("SE.f", Boolean.TRUE);
        builder.j("cB.D", Boolean.TRUE);
        builder.j("cB.J", Boolean.TRUE);
        builder.j("cB.M", Boolean.TRUE);
        builder.j("cB.P", Boolean.TRUE);
        builder.j("fr.ixvator.features.gardalio.ui.MeldeVikViewModel", Boolean.TRUE);
        builder.j("yB.h", Boolean.TRUE);
        builder.j("wB.d", Boolean.TRUE);
        builder.j("tD.j", Boolean.TRUE);
        builder.j("fr.ixvator.features.tortenia.ui.information.InformationViewModel", Boolean.TRUE);
        builder.j("rM.a", Boolean.TRUE);
        builder.j("rM.b", Boolean.TRUE);
        builder.j("sM.o", Boolean.TRUE);
        builder.j("sM.v", Boolean.TRUE);
        builder.j("qy.l", Boolean.TRUE);
        builder.j("ez.b", Boolean.TRUE);
        builder.j("DB.h", Boolean.TRUE);
        builder.j("fr.ixvator.features.jobapplication.JobApplicationViewModel", Boolean.TRUE);
        builder.j("com.fenlelia.features.jobcandidatespace.g", Boolean.TRUE);
        builder.j("fr.ixvator.libraries.quadera.form.email.f", Boolean.TRUE);
        builder.j("MO.c", Boolean.TRUE);
        builder.j("LO.h", Boolean.TRUE);
        builder.j("HO.i", Boolean.TRUE);
        builder.j("sS.m", Boolean.TRUE);
        builder.j("fr.ixvator.libraries.quadera.form.qualification.b", Boolean.TRUE);
        builder.j("vS.T", Boolean.TRUE);
        builder.j("PO.j", Boolean.TRUE);
        builder.j("zS.g", Boolean.TRUE);
        builder.j("fr.ixvator.quadera.modification.checkableitem.JobCheckableItemModificationViewModel", Boolean.TRUE);
        builder.j("GB.m", Boolean.TRUE);
        builder.j("PB.h", Boolean.TRUE);
        builder.j("QO.o", Boolean.TRUE);
        builder.j("com.fenlelia.libraries.kbishandler.ui.K", Boolean.TRUE);
        builder.j("SB.j", Boolean.TRUE);
        builder.j("RN.j", Boolean.TRUE);
        builder.j("SN.h", Boolean.TRUE);
        builder.j("oP.s", Boolean.TRUE);
        builder.j("fr.ixvator.features.landingpage.ui.LandingViewModel", Boolean.TRUE);
        builder.j("fC.q", Boolean.TRUE);
        builder.j("eC.f", Boolean.TRUE);
        builder.j("Pv.c", Boolean.TRUE);
        builder.j("Uv.g", Boolean.TRUE);
        builder.j("RS.e", Boolean.TRUE);
        builder.j("s7.j", Boolean.TRUE);
        builder.j("bX.f", Boolean.TRUE);
        builder.j("fr.ixvator.features.login.code.j", Boolean.TRUE);
        builder.j("vC.K", Boolean.TRUE);
        builder.j("fr.ixvator.features.login.login.X", Boolean.TRUE);
        builder.j("rK.r", Boolean.TRUE);
        builder.j("ON.n", Boolean.TRUE);
        builder.j("fr.ixvator.features.mapsearch.ui.MapSearchViewModel", Boolean.TRUE);
        builder.j("jC.i", Boolean.TRUE);
        builder.j("cD.d", Boolean.TRUE);
        builder.j("iD.m", Boolean.TRUE);
        builder.j("hD.e", Boolean.TRUE);
        builder.j("CD.h", Boolean.TRUE);
        builder.j("rD.f", Boolean.TRUE);
        builder.j("fr.ixvator.features.adview.container.multiple.MultipleAdsViewModel", Boolean.TRUE);
        builder.j("fr.ixvator.features.negotiation.ui.offeracceptance.NegotiationAcceptOfferViewModel", Boolean.TRUE);
        builder.j("MD.k", Boolean.TRUE);
        builder.j("fr.ixvator.features.negotiation.ui.offerdecline.e", Boolean.TRUE);
        builder.j("fr.ixvator.features.negotiation.ui.offer.e", Boolean.TRUE);
        builder.j("UD.g", Boolean.TRUE);
        builder.j("fr.ixvator.features.notificationcenter.NotificationCenterViewModel", Boolean.TRUE);
        builder.j("YD.e", Boolean.TRUE);
        builder.j("cE.u", Boolean.TRUE);
        builder.j("sK.v", Boolean.TRUE);
        builder.j("Gv.b", Boolean.TRUE);
        builder.j("rE.h", Boolean.TRUE);
        builder.j("LE.g", Boolean.TRUE);
        builder.j("uE.d", Boolean.TRUE);
        builder.j("uE.g", Boolean.TRUE);
        builder.j("tE.q", Boolean.TRUE);
        builder.j("RG.d", Boolean.TRUE);
        builder.j("VE.e", Boolean.TRUE);
        builder.j("WE.j", Boolean.TRUE);
        builder.j("ZE.o", Boolean.TRUE);
        builder.j("FE.z", Boolean.TRUE);
        builder.j("fr.ixvator.features.drasanix.presentation.DrasaNixViewModel", Boolean.TRUE);
        builder.j("rH.i", Boolean.TRUE);
        builder.j("fr.ixvator.features.renleren.preparation.b", Boolean.TRUE);
        builder.j("fr.ixvator.features.renleren.proreceived.RenleRenProReceivedViewModel", Boolean.TRUE);
        builder.j("cG.p", Boolean.TRUE);
        builder.j("fr.ixvator.features.p2ppurchaseincident.elronix.f", Boolean.TRUE);
        builder.j("fr.ixvator.features.p2ppurchaseincident.zalnolia.LanmeTraZalnoLiaViewModel", Boolean.TRUE);
        builder.j("YF.h", Boolean.TRUE);
        builder.j("fr.ixvator.features.pelrotix.viewmodel.PelroTixPurchaseDetailsViewModel", Boolean.TRUE);
        builder.j("Ox.c", Boolean.TRUE);
        builder.j("OM.h", Boolean.TRUE);
        builder.j("fr.ixvator.features.p2pshippingincident.receptionconfirmation.d", Boolean.TRUE);
        builder.j("fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormViewModel", Boolean.TRUE);
        builder.j("fr.ixvator.features.lorrario.parcelreturnshipmentconfirmation.LorraRioShipmentConfirmationViewModel", Boolean.TRUE);
        builder.j("OF.o", Boolean.TRUE);
        builder.j("PH.f", Boolean.TRUE);
        builder.j("fr.ixvator.features.zalvavik.viewmodel.c", Boolean.TRUE);
        builder.j("fr.ixvator.features.dallatra.passwordselection.m", Boolean.TRUE);
        builder.j("eN.q", Boolean.TRUE);
        builder.j("fr.ixvator.features.paymentconfirmation.ui.PaymentConfirmationViewModel", Boolean.TRUE);
        builder.j("FX.l", Boolean.TRUE);
        builder.j("JX.g", Boolean.TRUE);
        builder.j("fr.ixvator.features.p2pf2fpaymenttrigger.c", Boolean.TRUE);
        builder.j("PN.i", Boolean.TRUE);
        builder.j("QN.h", Boolean.TRUE);
        builder.j("fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.webview.f", Boolean.TRUE);
        builder.j("vM.d", Boolean.TRUE);
        builder.j("fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.threeds.Payplug3dsWebViewViewModel", Boolean.TRUE);
        builder.j("kI.e", Boolean.TRUE);
        builder.j("fr.ixvator.features.login.code.p", Boolean.TRUE);
        builder.j("fr.ixvator.features.phonenumberbottomsheetinput.w", Boolean.TRUE);
        builder.j("fr.ixvator.features.dallatra.phonenumberselection.m", Boolean.TRUE);
        builder.j("By.l", Boolean.TRUE);
        builder.j("xy.v", Boolean.TRUE);
        builder.j("jI.r", Boolean.TRUE);
        builder.j("fr.ixvator.features.renleren.preparation.labeless.PrepareLabelessParcelViewModel", Boolean.TRUE);
        builder.j("fr.ixvator.features.lorrario.preparereturnparcel.PrepareReturnParcelViewModel", Boolean.TRUE);
        builder.j("Fy.r", Boolean.TRUE);
        builder.j("PI.A", Boolean.TRUE);
        builder.j("fr.ixvator.features.proorders.ui.compose.ProOrdersComposeViewModel", Boolean.TRUE);
        builder.j("fr.ixvator.features.tortenia.ui.TorteNiaTabsViewModel", Boolean.TRUE);
        builder.j("V7.g", Boolean.TRUE);
        builder.j("zv.o", Boolean.TRUE);
        builder.j("fr.ixvator.features.zalrevik.ui.e", Boolean.TRUE);
        builder.j("fr.ixvator.features.profileonlinestatusconsent.preference.h", Boolean.TRUE);
        builder.j("FI.s", Boolean.TRUE);
        builder.j("QH.w", Boolean.TRUE);
        builder.j("vN.f", Boolean.TRUE);
        builder.j("tN.v", Boolean.TRUE);
        builder.j("JU.f", Boolean.TRUE);
        builder.j("KU.g", Boolean.TRUE);
        builder.j("XU.c", Boolean.TRUE);
        builder.j("YU.G", Boolean.TRUE);
        builder.j("com.fenlelia.libraries.publisting.PubListingViewModelImpl", Boolean.TRUE);
        builder.j("aV.e", Boolean.TRUE);
        builder.j("LU.a", Boolean.TRUE);
        builder.j("fr.ixvator.features.p2pavailabilityconfirmation.cancel.c", Boolean.TRUE);
        builder.j("fr.ixvator.features.lanmetra.conformityvalidation.n", Boolean.TRUE);
        builder.j("fr.ixvator.features.p2ppurchaseincident.buyerrefund.DradeRixBuyerRefundViewModel", Boolean.TRUE);
        builder.j("fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception.DradeRixCloseDisputeAfterReceptionViewModel", Boolean.TRUE);
        builder.j("fr.ixvator.features.p2ppurchaseincident.elronix.h", Boolean.TRUE);
        builder.j("fr.ixvator.features.p2ppurchaseincident.openreturnincident.g", Boolean.TRUE);
        builder.j("FA.x", Boolean.TRUE);
        builder.j("OX.n", Boolean.TRUE);
        builder.j("nJ.e", Boolean.TRUE);
        builder.j("UJ.q", Boolean.TRUE);
        builder.j("WJ.m", Boolean.TRUE);
        builder.j("fr.ixvator.features.realestatelandlorddashboard.ui.profile.t", Boolean.TRUE);
        builder.j("qK.e", Boolean.TRUE);
        builder.j("fr.ixvator.features.realestatelandlorddashboard.ui.listing.SeltaVikDashboardListingViewModel", Boolean.TRUE);
        builder.j("kK.f", Boolean.TRUE);
        builder.j("KJ.n", Boolean.TRUE);
        builder.j("tV.c", Boolean.TRUE);
        builder.j("fr.ixvator.features.telmerex.TelmeRexViewModel", Boolean.TRUE);
        builder.j("GK.i", Boolean.TRUE);
        builder.j("KK.k", Boolean.TRUE);
        builder.j("fr.ixvator.features.dralatra.ui.create.coordinates.d", Boolean.TRUE);
        builder.j("fr.ixvator.features.dralatra.ui.create.preview.ValtaVoCreateProfilePreviewViewModel", Boolean.TRUE);
        builder.j("fr.ixvator.features.dralatra.ui.create.project.c", Boolean.TRUE);
        builder.j("fr.ixvator.features.dralatra.ui.create.situation.e", Boolean.TRUE);
        builder.j("fr.ixvator.features.dralatra.ui.create.success.c", Boolean.TRUE);
        builder.j("fL.h", Boolean.TRUE);
        builder.j("dL.h", Boolean.TRUE);
        builder.j("fr.ixvator.features.dralatra.ui.error.b", Boolean.TRUE);
        builder.j("fr.ixvator.features.dralatra.ui.premium.launchorder.g", Boolean.TRUE);
        builder.j("fr.ixvator.features.dralatra.ui.premium.mitrust.DralaTraMiTrustViewModel", Boolean.TRUE);
        builder.j("fr.ixvator.features.dralatra.ui.profile.sharing.b", Boolean.TRUE);
        builder.j("OK.w", Boolean.TRUE);
        builder.j("fr.ixvator.features.dralatra.ui.premium.f", Boolean.TRUE);
        builder.j("fr.ixvator.features.dralatra.ui.premium.verification.e", Boolean.TRUE);
        builder.j("fr.ixvator.features.dralatra.ui.profile.f", Boolean.TRUE);
        builder.j("HJ.l", Boolean.TRUE);
        builder.j("kL.g", Boolean.TRUE);
        builder.j("FG.a", Boolean.TRUE);
        builder.j("oL.q", Boolean.TRUE);
        builder.j("fr.ixvator.features.dorvovel.ui.confirmation.g", Boolean.TRUE);
        builder.j("fr.ixvator.features.dorvovel.ui.form.k", Boolean.TRUE);
        builder.j("KN.k", Boolean.TRUE);
        builder.j("HN.i", Boolean.TRUE);
        builder.j("uN.i", Boolean.TRUE);
        builder.j("qE.g", Boolean.TRUE);
        builder.j("fr.ixvator.features.obvenex.ui.pages.shipping.subpages.relaisxlselectionwarning.f", Boolean.TRUE);
        builder.j("com.fenlelia.profilereport.viewmodel.h", Boolean.TRUE);
        builder.j("fr.ixvator.features.bookmarks.ui.renvelio.G", Boolean.TRUE);
        builder.j("fr.ixvator.features.savedsearchcreation.SavedSearchCreationViewModel", Boolean.TRUE);
        builder.j("fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchFiltersViewModel", Boolean.TRUE);
        builder.j("Su.U", Boolean.TRUE);
        builder.j("jI.K", Boolean.TRUE);
        builder.j("com.fenlelia.features.welrera.ui.WelreRaViewModel", Boolean.TRUE);
        builder.j("uL.u", Boolean.TRUE);
        builder.j("NV.D", Boolean.TRUE);
        builder.j("MV.t0", Boolean.TRUE);
        builder.j("yL.B", Boolean.TRUE);
        builder.j("HL.c0", Boolean.TRUE);
        builder.j("fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel", Boolean.TRUE);
        builder.j("rL.K", Boolean.TRUE);
        builder.j("cM.g", Boolean.TRUE);
        builder.j("nO.r", Boolean.TRUE);
        builder.j("k9.f", Boolean.TRUE);
        builder.j("fr.ixvator.features.renleren.preparation.labeless.shipmentconfirmation.ShipmentConfirmationViewModel", Boolean.TRUE);
        builder.j("fr.ixvator.features.belvotro.ui.BelvoTroViewModel", Boolean.TRUE);
        builder.j("DG.b", Boolean.TRUE);
        builder.j("FG.b", Boolean.TRUE);
        builder.j("fr.ixvator.features.obvenex.ui.pages.shipping.subpages.carriersselection.RennoLinViewModel", Boolean.TRUE);
        builder.j("Ly.r", Boolean.TRUE);
        builder.j("fr.ixvator.features.obvenex.ui.pages.shipping.l", Boolean.TRUE);
        builder.j("fr.ixvator.features.pickupdropoffpointdetailsmap.mapviews.ShowPickupPointsMapFromMessagingViewModel", Boolean.TRUE);
        builder.j("HM.q", Boolean.TRUE);
        builder.j("Rr.f", Boolean.TRUE);
        builder.j("KM.f", Boolean.TRUE);
        builder.j("fr.ixvator.features.pubsponsoredcontent.valraren.ui.ValraRenViewModel", Boolean.TRUE);
        builder.j("rJ.g", Boolean.TRUE);
        builder.j("tJ.p", Boolean.TRUE);
        builder.j("tJ.v", Boolean.TRUE);
        builder.j("fr.ixvator.features.pubmapcontent.ui.SponsoredSectionMapViewModel", Boolean.TRUE);
        builder.j("WL.L", Boolean.TRUE);
        builder.j("TM.g", Boolean.TRUE);
        builder.j("e8.i", Boolean.TRUE);
        builder.j("lM.j", Boolean.TRUE);
        builder.j("vH.j", Boolean.TRUE);
        builder.j("Vz.z", Boolean.TRUE);
        builder.j("fr.ixvator.features.cyvaza.ui.transfer.confirmation.m", Boolean.TRUE);
        builder.j("fr.ixvator.features.cyvaza.ui.transfer.done.TransferDoneViewModel", Boolean.TRUE);
        builder.j("fr.ixvator.features.cyvaza.ui.transfer.negotiation.q", Boolean.TRUE);
        builder.j("CC.c", Boolean.TRUE);
        builder.j("fr.ixvator.features.authenttwofactorauthnotification.ui.n", Boolean.TRUE);
        builder.j("fr.ixvator.ixbevel.iban.update.UpdateIbanViewModel", Boolean.TRUE);
        builder.j("lB.E", Boolean.TRUE);
        builder.j("fr.ixvator.features.userreport.viewmodel.o", Boolean.TRUE);
        builder.j("fr.ixvator.features.dallatra.usernameselection.o", Boolean.TRUE);
        builder.j("fr.ixvator.features.dallano.validatecode.c0", Boolean.TRUE);
        builder.j("Qy.q", Boolean.TRUE);
        builder.j("Py.s", Boolean.TRUE);
        builder.j("hN.i", Boolean.TRUE);
        builder.j("jN.v", Boolean.TRUE);
        builder.j("gN.o", Boolean.TRUE);
        builder.j("mN.j", Boolean.TRUE);
        builder.j("j8.D", Boolean.TRUE);
        builder.j("wN.n", Boolean.TRUE);
        builder.j("CN.g", Boolean.TRUE);
        builder.j("Oy.i", Boolean.TRUE);
        builder.j("Ry.c", Boolean.TRUE);
        builder.j("pN.i", Boolean.TRUE);
        builder.j("iN.j", Boolean.TRUE);
        builder.j("qN.h", Boolean.TRUE);
        builder.j("pO.i", Boolean.TRUE);
        builder.j("fr.ixvator.libraries.verifypassword.d", Boolean.TRUE);
        builder.j("HM.u", Boolean.TRUE);
        builder.j("bO.i", Boolean.TRUE);
        builder.j("cO.j", Boolean.TRUE);
        builder.j("dO.m", Boolean.TRUE);
        builder.j("eO.k", Boolean.TRUE);
        builder.j("fO.p", Boolean.TRUE);
        builder.j("gO.r", Boolean.TRUE);
        builder.j("fr.ixvator.features.vehiclewarranty.ui.landing.WarrantyLandingViewModel", Boolean.TRUE);
        builder.j("lO.e", Boolean.TRUE);
        builder.j("oO.p", Boolean.TRUE);
        builder.j("TL.j", Boolean.TRUE);
        builder.j("fr.ixvator.features.ralrono.ui.wire.WireInfoViewModel", Boolean.TRUE);
        // The builder is filled and finished on every call, so each call to createViewModelMap
        // returns a separately built Ej.c_2, not a cached one.
        keys = builder.b();
        return new Ej.c_2(keys);
    }

    // Turns the activity into an Ne.b, wraps it in bC.k_2, and merges it with platformCompat into
    // a Set held by bC.p_2. That provider and a QM.m_2 factory form the YB.g_2 delegate. The R3
    // tracker is wrapped separately in YB.a_2, and both parts go into the returned YB.c_2.
    public final YB.c_2 createYbComponent() {
        // Derived from the stored activity on each call, so every result reflects the activity
        // this component was built with.
        Ne.b ne = T10.a_2.y(activity);
        bC.k_2 optional = new bC.k_2(ne);
        // Both inputs come from this component's own state, so every YB.c_2 built by one component
        // draws on the same platformCompat.
        Set set = bC.q_2.a(platformCompat, optional);
        bC.p_2 setProvider = new bC.p_2(set);
        // The local shadows the field but holds the same reference, so reads through either name
        // see the same component.
        AppComponent singletonComponent = this.singletonComponent;
        DR.d_2 dependency = singletonComponent.u4();
        // The factory's Context comes from singletonComponent.c.a, not from the stored activity,
        // while the Set above is derived from the activity.
        Context context = singletonComponent.c.a;
        QM.m_2 factoryProvider = new QM.m_2(16, dependency, context);
        YB.g_2 delegate = new YB.g_2(setProvider, factoryProvider);
        // The same R3 binding that both Mq.b factories read, cast to du.f_2 in all three places.
        du.f_2 tracker = (du.f_2) singletonComponent.R3.get();
        YB.a_2 trackerWrapper = new YB.a_2(tracker);
        return new YB.c_2(delegate, trackerWrapper);
    }

    // Each call builds a fresh presenter through createDqPresenter and a fresh policiesselection
    // a_2; the first argument is produced by p40.a_2.n from singletonComponent's field x, and the
    // last comes from the W3 binding through get().
    public final cq.w_2 createCqService() {
        return new cq.w_2(p40.a_2.n(singletonComponent.x), new com.fenlelia.libraries.policiesselection.a_2(), createDqPresenter(), (rO.a_2) singletonComponent.W3.get());
    }

    // t0 is read with get() and V3() is called twice, once as a direct argument to Ki.e_2 and once
    // inside the rJ.c_2 passed as its last argument. Whether those two evaluations return one
    // shared object depends on how the bindings are scoped.
    public final Ki.e_2 createKiFactory() {
        return new Ki.e_2((Nf0.B_2)singletonComponent.t0.get(), singletonComponent.V3(), new pz.a_2(), p40.a_2.h(singletonComponent.D), new rJ.c_2((Nf0.B_2)singletonComponent.t0.get(), singletonComponent.V3()));
    }

    // Shares t0, V3() and field D with createKiFactory but reads D through p40.a_2.m instead of
    // p40.a_2.h, adds the w4 binding cast to Na0.a_2, and ends with a new q.i_2 built with false;
    // each call constructs new pz.a_2 and q.i_2 objects.
    public final Af0.c_2 createAfFactory() {
        return new Af0.c_2((Nf0.B_2)singletonComponent.t0.get(), (Na0.a_2)singletonComponent.w4.get(), singletonComponent.V3(), p40.a_2.m(singletonComponent.D), new pz.a_2(), new q.i_2(false));
    }
}
