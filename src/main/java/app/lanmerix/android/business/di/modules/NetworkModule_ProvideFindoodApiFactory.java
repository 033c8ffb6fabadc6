/*
 * Supplies APIDataSource: get() pulls the Retrofit from its provider and passes it to
 * NetworkModule.provideFindoodApi, which has Retrofit create an implementation of the interface.
 * No instance is kept here, so each call makes a new one unless scoping wraps this factory.
 * checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package app.lanmerix.android.business.di.modules;

import app.lanmerix.android.business.network.APIDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the APIDataSource from the Retrofit provider, through NetworkModule.
 */
public final class NetworkModule_ProvideFindoodApiFactory implements Factory<APIDataSource> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFindoodApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIDataSource get() {
    return provideFindoodApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideFindoodApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFindoodApiFactory(module, retrofitProvider);
  }

  public static APIDataSource provideFindoodApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFindoodApi(retrofit));
  }
}
