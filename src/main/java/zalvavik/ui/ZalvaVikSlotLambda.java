package zalvavik.ui;

import L0.w_2;

import Qd0.A_2;

import adreport.ui.AdReportComponents;

import app.tabs.TabComposables;

import app.account.switcher.SectionContent;

import app.ui.compose15.ShippingOptionComposables;

import app.events3.KycFormScreensKt;

import app.deposit6.ResumeComposablesKt;

/**
 * Seven composable calls share the same text, flag, action and modifier fields, chosen by kind;
 * the constructors set kinds 0, 3, 4 and 6, and one takes the kind as an argument.
 */
public final class ZalvaVikSlotLambda implements he0.n_2 {
    public final int kind;
    public final he0.a_2 onClick;
    public final boolean enabled;
    public final Y0.r_2 modifier;
    public final String text;
    public final int changed;

    public ZalvaVikSlotLambda(String str, Y0.r_2 modifier, boolean z, int i, he0.a_2 function0, int i2) {
        this.kind = 4;
        this.text = str;
        this.modifier = modifier;
        this.enabled = z;
        this.changed = i;
        this.onClick = function0;
    }

    public ZalvaVikSlotLambda(String str, he0.a_2 function0, boolean z, Y0.r_2 modifier, int i) {
        this.kind = 0;
        this.text = str;
        this.onClick = function0;
        this.enabled = z;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                L0.l composer = (L0.l) obj;
                ((Integer) obj2).getClass();
                // Setting bit 0 of the stored changed value forces recomposition of the callee.
                ProfileComposables.ProfilePictureSection(w_2.z(this.changed | 1), composer, this.modifier, this.onClick, this.text, this.enabled);
                break;
            case 1:
                L0.l composer2 = (L0.l) obj;
                ((Integer) obj2).getClass();
                AdReportComponents.ReportButton(w_2.z(this.changed | 1), composer2, this.modifier, this.onClick, this.text, this.enabled);
                break;
            case 2:
                L0.l composer3 = (L0.l) obj;
                ((Integer) obj2).getClass();
                TabComposables.ActionButton(w_2.z(this.changed | 1), composer3, this.modifier, this.onClick, this.text, this.enabled);
                break;
            case 3:
                L0.l composer4 = (L0.l) obj;
                ((Integer) obj2).getClass();
                KycFormScreensKt.drawActionButton(w_2.z(this.changed | 1), composer4, this.modifier, this.onClick, this.text, this.enabled);
                break;
            case 4:
                L0.l composer5 = (L0.l) obj;
                ((Integer) obj2).getClass();
                int z = w_2.z(1);
                // Kind 4 passes the stored value unmodified as its first argument, with a fixed 1
                // as the second.
                SectionContent.RenderContent(this.changed, z, composer5, this.modifier, this.onClick, this.text, this.enabled);
                break;
            case 5:
                L0.l composer6 = (L0.l) obj;
                ((Integer) obj2).getClass();
                ShippingOptionComposables.RadioOption(w_2.z(this.changed | 1), composer6, this.modifier, this.onClick, this.text, this.enabled);
                break;
            default:
                L0.l composer7 = (L0.l) obj;
                ((Integer) obj2).getClass();
                ResumeComposablesKt.LabeledCheckbox(w_2.z(this.changed | 1), composer7, this.modifier, this.onClick, this.text, this.enabled);
                break;
        }
        return A_2.a;
    }

    public ZalvaVikSlotLambda(String str, boolean z, Y0.r_2 modifier, he0.a_2 function0, int i) {
        this.kind = 6;
        this.text = str;
        this.enabled = z;
        this.modifier = modifier;
        this.onClick = function0;
        this.changed = i;
    }

    /**
     * The caller picks the kind here, so it must be a value invoke handles; anything other than 0
     * to 5 falls to the checkbox branch.
     */
    public ZalvaVikSlotLambda(String str, boolean z, he0.a_2 function0, Y0.r_2 modifier, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.enabled = z;
        this.onClick = function0;
        this.modifier = modifier;
        this.changed = i;
    }

    public ZalvaVikSlotLambda(boolean z, String str, he0.a_2 function0, Y0.r_2 modifier, int i) {
        this.kind = 3;
        this.enabled = z;
        this.text = str;
        this.onClick = function0;
        this.modifier = modifier;
        this.changed = i;
    }
}
