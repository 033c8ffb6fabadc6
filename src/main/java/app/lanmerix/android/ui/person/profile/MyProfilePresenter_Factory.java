/*
 * Creates MyProfilePresenter objects for Dagger. get takes an APIDataSource from the held provider
 * and passes it to newInstance, which is the only place the presenter constructor is called here.
 */
package app.lanmerix.android.ui.person.profile;

import app.lanmerix.android.business.network.APIDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProfilePresenter_Factory implements Factory<MyProfilePresenter> {
  private final Provider<APIDataSource> apiDataSourceProvider;

  public MyProfilePresenter_Factory(Provider<APIDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public MyProfilePresenter get() {
    // Every call yields a new presenter; the data source may be shared if its provider is scoped.
    return newInstance(apiDataSourceProvider.get());
  }

  public static MyProfilePresenter_Factory create(Provider<APIDataSource> apiDataSourceProvider) {
    return new MyProfilePresenter_Factory(apiDataSourceProvider);
  }

  public static MyProfilePresenter newInstance(APIDataSource apiDataSource) {
    return new MyProfilePresenter(apiDataSource);
  }
}
