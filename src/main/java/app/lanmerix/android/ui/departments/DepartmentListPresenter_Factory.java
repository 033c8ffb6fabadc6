/*
 * Builds DepartmentListPresenter objects for Dagger by passing an APIDataSource to the presenter's
 * constructor. get asks the stored provider for a data source on every call and hands it to
 * newInstance, which always constructs a new presenter. Other code can also call newInstance
 * directly with its own data source.
 */
package app.lanmerix.android.ui.departments;

import app.lanmerix.android.business.network.APIDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepartmentListPresenter_Factory implements Factory<DepartmentListPresenter> {
  private final Provider<APIDataSource> apiDataSourceProvider;

  public DepartmentListPresenter_Factory(Provider<APIDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public DepartmentListPresenter get() {
    return newInstance(apiDataSourceProvider.get());
  }

  public static DepartmentListPresenter_Factory create(
      Provider<APIDataSource> apiDataSourceProvider) {
    return new DepartmentListPresenter_Factory(apiDataSourceProvider);
  }

  public static DepartmentListPresenter newInstance(APIDataSource apiDataSource) {
    return new DepartmentListPresenter(apiDataSource);
  }
}
