/*
 * Produces OfficeListPresenter objects. get() asks the stored Provider for an APIDataSource and
 * passes it to newInstance, which calls the presenter's constructor. create builds a factory
 * around a given Provider.
 */
package app.lanmerix.android.ui.office;

import app.lanmerix.android.business.network.APIDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfficeListPresenter_Factory implements Factory<OfficeListPresenter> {
  private final Provider<APIDataSource> apiDataSourceProvider;

  public OfficeListPresenter_Factory(Provider<APIDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public OfficeListPresenter get() {
    // The data source is requested afresh on each call, not cached by this factory.
    return newInstance(apiDataSourceProvider.get());
  }

  public static OfficeListPresenter_Factory create(Provider<APIDataSource> apiDataSourceProvider) {
    return new OfficeListPresenter_Factory(apiDataSourceProvider);
  }

  public static OfficeListPresenter newInstance(APIDataSource apiDataSource) {
    return new OfficeListPresenter(apiDataSource);
  }
}
