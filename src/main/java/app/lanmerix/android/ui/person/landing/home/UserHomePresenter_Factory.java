/*
 * Builds UserHomePresenter objects. get() asks the held provider for an APIDataSource and passes
 * it to newInstance, which calls the presenter constructor. Each get() call yields a new
 * presenter, while the data source is shared or not as the provider decides.
 */
package app.lanmerix.android.ui.person.landing.home;

import app.lanmerix.android.business.network.APIDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserHomePresenter_Factory implements Factory<UserHomePresenter> {
  private final Provider<APIDataSource> apiDataSourceProvider;

  public UserHomePresenter_Factory(Provider<APIDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public UserHomePresenter get() {
    return newInstance(apiDataSourceProvider.get());
  }

  public static UserHomePresenter_Factory create(Provider<APIDataSource> apiDataSourceProvider) {
    return new UserHomePresenter_Factory(apiDataSourceProvider);
  }

  public static UserHomePresenter newInstance(APIDataSource apiDataSource) {
    return new UserHomePresenter(apiDataSource);
  }
}
