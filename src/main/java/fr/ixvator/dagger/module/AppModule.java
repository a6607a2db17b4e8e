/*
 * Dagger module that exposes the Application given to its constructor, plus a few process-wide
 * helpers, as @Singleton bindings. Context resolves to that Application object, and the event bus
 * is greenrobot's shared default bus. Configuration is read from the application, so the
 * Application passed in must be an LBCApplication, or a ClassCastException follows.
 */
package fr.ixvator.dagger.module;

import android.app.Application;
import android.content.Context;
import android.support.v4.content.LocalBroadcastManager;

import dagger.Provides;

import de.greenrobot.event.EventBus;

import fr.ixvator.LBCApplication;
import fr.ixvator.async.AsyncRequest;
import fr.ixvator.util.LBCThreadPoolExecutor;
import fr.ixvator.util.configurations.Configuration;

import javax.inject.Singleton;

/**
 * Module allowing context dependencies injection
 */
@dagger.Module
public class AppModule {

  private final Application mApplication;

  public AppModule(Application application) {
    mApplication = application;
  }

  @Provides
  @Singleton
  Context provideApplicationContext() {
    return mApplication;
  }

  @Provides
  @Singleton
  EventBus provideEventBus() {
    return EventBus.getDefault();
  }

  @Provides
  @Singleton
  LBCThreadPoolExecutor provideLBCThreadPoolExecutor() {
    return new LBCThreadPoolExecutor("LBC Thread Pool Executor");
  }

  @Provides
  @Singleton
  AsyncRequest provideAsyncRequest(final LocalBroadcastManager localBroadcastManager) {
    return new AsyncRequest(localBroadcastManager);
  }

  @Provides
  @Singleton
  Configuration provideConfiguration() {
    return ((LBCApplication) mApplication).getConfiguration();
  }
}
