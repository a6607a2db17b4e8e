/*
 * Provides the Android main-thread Scheduler to anything in the singleton graph that injects an
 * unqualified RxJava Scheduler.
 */
package fr.ixvator.quadera.injection

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

@Module
@InstallIn(SingletonComponent::class)
class JobVMModules {
    @Provides
    fun provideScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
