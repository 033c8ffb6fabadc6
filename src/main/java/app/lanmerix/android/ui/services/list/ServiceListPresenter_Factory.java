/*
 * Creates ServiceListPresenter objects for Dagger. get takes an APIDataSource from the held
 * provider and passes it to newInstance, where the presenter constructor is called.
 */
package app.lanmerix.android.ui.services.list;

import app.lanmerix.android.business.network.APIDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceListPresenter_Factory implements Factory<ServiceListPresenter> {
  private final Provider<APIDataSource> apiDataSourceProvider;

  public ServiceListPresenter_Factory(Provider<APIDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public ServiceListPresenter get() {
    // Nothing is cached here, so every call returns a new presenter.
    return newInstance(apiDataSourceProvider.get());
  }

  public static ServiceListPresenter_Factory create(
      Provider<APIDataSource> apiDataSourceProvider) {
    return new ServiceListPresenter_Factory(apiDataSourceProvider);
  }

  /**
   * Static, so a presenter can be built from an existing data source without a factory instance.
   */
  public static ServiceListPresenter newInstance(APIDataSource apiDataSource) {
    return new ServiceListPresenter(apiDataSource);
  }
}
