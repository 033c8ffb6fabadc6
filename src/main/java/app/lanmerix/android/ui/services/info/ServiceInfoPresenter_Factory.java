/*
 * Makes ServiceInfoPresenter objects for Dagger. get asks the held provider for an APIDataSource
 * and passes it to newInstance, which invokes the presenter constructor.
 */
package app.lanmerix.android.ui.services.info;

import app.lanmerix.android.business.network.APIDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceInfoPresenter_Factory implements Factory<ServiceInfoPresenter> {
  private final Provider<APIDataSource> apiDataSourceProvider;

  public ServiceInfoPresenter_Factory(Provider<APIDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public ServiceInfoPresenter get() {
    // Each call builds a new presenter, and only the data source may be shared, depending on its
    // binding.
    return newInstance(apiDataSourceProvider.get());
  }

  public static ServiceInfoPresenter_Factory create(
      Provider<APIDataSource> apiDataSourceProvider) {
    return new ServiceInfoPresenter_Factory(apiDataSourceProvider);
  }

  /**
   * Lets a caller that already holds a data source build a presenter directly.
   */
  public static ServiceInfoPresenter newInstance(APIDataSource apiDataSource) {
    return new ServiceInfoPresenter(apiDataSource);
  }
}
