/*
 * Produces MyTicketHistoryPresenter instances for Dagger by pairing each one with an
 * APIDataSource. get asks the held provider for the data source and passes it to newInstance,
 * which runs the presenter constructor.
 */
package app.lanmerix.android.ui.person.landing.profile.history;

import app.lanmerix.android.business.network.APIDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTicketHistoryPresenter_Factory implements Factory<MyTicketHistoryPresenter> {
  private final Provider<APIDataSource> apiDataSourceProvider;

  public MyTicketHistoryPresenter_Factory(Provider<APIDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public MyTicketHistoryPresenter get() {
    // A new presenter is built on each call; nothing here caches it, so any reuse has to come from
    // scoping around this factory.
    return newInstance(apiDataSourceProvider.get());
  }

  public static MyTicketHistoryPresenter_Factory create(
      Provider<APIDataSource> apiDataSourceProvider) {
    return new MyTicketHistoryPresenter_Factory(apiDataSourceProvider);
  }

  /**
   * Lets callers that already hold a data source build a presenter without going through a
   * provider.
   */
  public static MyTicketHistoryPresenter newInstance(APIDataSource apiDataSource) {
    return new MyTicketHistoryPresenter(apiDataSource);
  }
}
