/*
 * Builds UserProfilePresenter objects for Dagger. get fetches an APIDataSource from the held
 * provider and hands it to newInstance, which calls the presenter's constructor.
 */
package app.lanmerix.android.ui.person.landing.profile;

import app.lanmerix.android.business.network.APIDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfilePresenter_Factory implements Factory<UserProfilePresenter> {
  private final Provider<APIDataSource> apiDataSourceProvider;

  public UserProfilePresenter_Factory(Provider<APIDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public UserProfilePresenter get() {
    // Each call creates a new presenter, and only the data source it receives may be shared,
    // depending on that provider's binding.
    return newInstance(apiDataSourceProvider.get());
  }

  public static UserProfilePresenter_Factory create(Provider<APIDataSource> apiDataSourceProvider) {
    return new UserProfilePresenter_Factory(apiDataSourceProvider);
  }

  /**
   * Static, so a component can build a presenter from a data source it already holds without
   * creating a factory.
   */
  public static UserProfilePresenter newInstance(APIDataSource apiDataSource) {
    return new UserProfilePresenter(apiDataSource);
  }
}
