/*
 * Creates NearbyServicePresenter objects. get() pulls an APIDataSource from the Provider held
 * since construction and forwards it to newInstance, which runs the presenter's constructor.
 * create only wraps a Provider in a new factory.
 */
package app.lanmerix.android.ui.nearby;

import app.lanmerix.android.business.network.APIDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyServicePresenter_Factory implements Factory<NearbyServicePresenter> {
  private final Provider<APIDataSource> apiDataSourceProvider;

  public NearbyServicePresenter_Factory(Provider<APIDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public NearbyServicePresenter get() {
    // The provider is asked again on every call rather than once when the factory is built.
    return newInstance(apiDataSourceProvider.get());
  }

  public static NearbyServicePresenter_Factory create(
      Provider<APIDataSource> apiDataSourceProvider) {
    return new NearbyServicePresenter_Factory(apiDataSourceProvider);
  }

  public static NearbyServicePresenter newInstance(APIDataSource apiDataSource) {
    return new NearbyServicePresenter(apiDataSource);
  }
}
