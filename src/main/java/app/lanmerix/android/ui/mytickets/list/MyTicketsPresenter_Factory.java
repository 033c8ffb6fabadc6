/*
 * Builds MyTicketsPresenter objects for Dagger. get() takes an APIDataSource from the stored
 * Provider and passes it to newInstance, which calls the presenter's constructor. create wraps a
 * Provider in a new factory.
 */
package app.lanmerix.android.ui.mytickets.list;

import app.lanmerix.android.business.network.APIDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTicketsPresenter_Factory implements Factory<MyTicketsPresenter> {
  private final Provider<APIDataSource> apiDataSourceProvider;

  public MyTicketsPresenter_Factory(Provider<APIDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public MyTicketsPresenter get() {
    // Each call resolves the data source again, so each presenter gets whatever the provider
    // returns at that moment.
    return newInstance(apiDataSourceProvider.get());
  }

  public static MyTicketsPresenter_Factory create(Provider<APIDataSource> apiDataSourceProvider) {
    return new MyTicketsPresenter_Factory(apiDataSourceProvider);
  }

  public static MyTicketsPresenter newInstance(APIDataSource apiDataSource) {
    return new MyTicketsPresenter(apiDataSource);
  }
}
