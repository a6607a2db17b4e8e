/*
 * Production application that builds the Dagger ProdComponent with an AppModule that wraps this
 * application instance.
 */
package fr.ixvator

import fr.ixvator.common.injection.module.AppModule
import fr.ixvator.dagger.DaggerProdComponent
import fr.ixvator.dagger.ProdComponent

class LBCApplicationProd : LBCApplication() {

    override fun createDaggerComponent(): ProdComponent =
        DaggerProdComponent.builder()
            .appModule(AppModule(this))
            .build()
}
