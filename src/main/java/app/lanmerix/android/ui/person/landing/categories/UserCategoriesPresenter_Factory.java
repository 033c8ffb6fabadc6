/*
 * Builds UserCategoriesPresenter objects. get() asks the held provider for an APIDataSource and
 * passes it to newInstance, which calls the presenter constructor. Every get() call therefore
 * creates a new presenter; whether the data source is shared is up to the provider passed to
 * create or the constructor.
 */
package app.lanmerix.android.ui.person.landing.categories;

import app.lanmerix.android.business.network.APIDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserCategoriesPresenter_Factory implements Factory<UserCategoriesPresenter> {
  private final Provider<APIDataSource> apiDataSourceProvider;

  public UserCategoriesPresenter_Factory(Provider<APIDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public UserCategoriesPresenter get() {
    return newInstance(apiDataSourceProvider.get());
  }

  public static UserCategoriesPresenter_Factory create(
      Provider<APIDataSource> apiDataSourceProvider) {
    return new UserCategoriesPresenter_Factory(apiDataSourceProvider);
  }

  public static UserCategoriesPresenter newInstance(APIDataSource apiDataSource) {
    return new UserCategoriesPresenter(apiDataSource);
  }
}
