/*
 * Root singleton-scoped Dagger component joining Android support injection, the app module and
 * ComponentsBinder; its builder binds the BabyCareApp instance, which BabyCareAppModule then
 * exposes as Context.
 */
package com.obbetia.connect.babycare.app.di

import com.obbetia.connect.babycare.app.BabyCareApp
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [
    AndroidSupportInjectionModule::class,
    BabyCareAppModule::class,
    ComponentsBinder::class
])
interface BabyCareAppComponent : AndroidInjector<BabyCareApp> {

    override fun inject(app: BabyCareApp)

    @Component.Builder
    interface Builder {

        @BindsInstance fun application(application: BabyCareApp): Builder

        fun build(): BabyCareAppComponent
    }

}
