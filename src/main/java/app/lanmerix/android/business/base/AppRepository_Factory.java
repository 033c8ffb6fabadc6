/*
 * Assembles an AppRepository from three providers. Each get() call asks the context, data source
 * and preference providers for a value, in that order, and passes the values to newInstance, which
 * calls the AppRepository constructor. Nothing is cached here, so whether repeated calls share
 * objects depends on the providers given. create() only wraps the providers, so no value is
 * produced until get() runs.
 */
package app.lanmerix.android.business.base;

import android.content.Context;

import app.lanmerix.android.business.network.APIDataSource;
import app.lanmerix.android.business.preference.AppPref;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AppRepository instances from the Context, data source and AppPref providers.
 */
public final class AppRepository_Factory implements Factory<AppRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<APIDataSource> remoteProvider;

  private final Provider<AppPref> preferenceProvider;

  public AppRepository_Factory(Provider<Context> contextProvider,
      Provider<APIDataSource> remoteProvider, Provider<AppPref> preferenceProvider) {
    this.contextProvider = contextProvider;
    this.remoteProvider = remoteProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public AppRepository get() {
    return newInstance(contextProvider.get(), remoteProvider.get(), preferenceProvider.get());
  }

  public static AppRepository_Factory create(Provider<Context> contextProvider,
      Provider<APIDataSource> remoteProvider, Provider<AppPref> preferenceProvider) {
    return new AppRepository_Factory(contextProvider, remoteProvider, preferenceProvider);
  }

  public static AppRepository newInstance(Context context, APIDataSource remote,
      AppPref preference) {
    return new AppRepository(context, remote, preference);
  }
}
