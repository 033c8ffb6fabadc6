/*
 * Builds UserLandingPresenter objects. get() asks the held provider for an APIDataSource and
 * passes it to newInstance, which calls the presenter's constructor. Every get() call therefore
 * creates a new presenter, while reuse of the data source is left to that provider.
 */
package app.lanmerix.android.ui.person.landing;

import app.lanmerix.android.business.network.APIDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserLandingPresenter_Factory implements Factory<UserLandingPresenter> {
  private final Provider<APIDataSource> apiDataSourceProvider;

  public UserLandingPresenter_Factory(Provider<APIDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public UserLandingPresenter get() {
    return newInstance(apiDataSourceProvider.get());
  }

  public static UserLandingPresenter_Factory create(
      Provider<APIDataSource> apiDataSourceProvider) {
    return new UserLandingPresenter_Factory(apiDataSourceProvider);
  }

  public static UserLandingPresenter newInstance(APIDataSource apiDataSource) {
    return new UserLandingPresenter(apiDataSource);
  }
}
