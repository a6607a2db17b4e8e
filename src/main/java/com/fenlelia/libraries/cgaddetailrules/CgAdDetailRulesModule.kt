/*
 * Hilt module installed in the singleton component that binds each rules interface to its internal
 * implementation. Callers inject only the interfaces, while the Impl classes stay internal to this
 * module. Each @Binds method maps one interface to one implementation and adds no scope of its
 * own.
 */
package com.fenlelia.libraries.cgaddetailrules

import com.fenlelia.libraries.cgaddetailrules.adstatus.GetCgAdStatus
import com.fenlelia.libraries.cgaddetailrules.adstatus.GetCgAdStatusImpl
import com.fenlelia.libraries.cgaddetailrules.cta.GetCgAdDetailCta
import com.fenlelia.libraries.cgaddetailrules.cta.GetCgAdDetailCtaImpl
import com.fenlelia.libraries.cgaddetailrules.facetoface.ShowFaceToFace
import com.fenlelia.libraries.cgaddetailrules.facetoface.ShowFaceToFaceImpl
import com.fenlelia.libraries.cgaddetailrules.securepayment.ShowSecurePayment
import com.fenlelia.libraries.cgaddetailrules.securepayment.ShowSecurePaymentImpl
import com.fenlelia.libraries.cgaddetailrules.shippingmethods.ShowShippingMethods
import com.fenlelia.libraries.cgaddetailrules.shippingmethods.ShowShippingMethodsImpl
import com.fenlelia.libraries.cgaddetailrules.tag.GetCgAdDetailShippingTag
import com.fenlelia.libraries.cgaddetailrules.tag.GetCgAdDetailShippingTagImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class CgAdDetailRulesModule {

    @Binds
    abstract fun bindsShowShippingMethods(impl: ShowShippingMethodsImpl): ShowShippingMethods

    @Binds
    abstract fun bindsGetAdStatus(impl: GetCgAdStatusImpl): GetCgAdStatus

    @Binds
    abstract fun bindsShowFaceToFace(impl: ShowFaceToFaceImpl): ShowFaceToFace

    @Binds
    abstract fun bindsShowSecuredPayment(impl: ShowSecurePaymentImpl): ShowSecurePayment

    @Binds
    abstract fun bindsGetCgAdDetailShippingTag(impl: GetCgAdDetailShippingTagImpl): GetCgAdDetailShippingTag

    @Binds
    abstract fun bindsGetCgAdDetailCta(impl: GetCgAdDetailCtaImpl): GetCgAdDetailCta
}
