/*
 * Builds NotificationPresenter instances for Dagger by pairing a stored APIDataSource provider
 * with the presenter's constructor; get resolves the data source, then calls newInstance.
 */
package app.lanmerix.android.ui.general.notification;

import app.lanmerix.android.business.network.APIDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  private final Provider<APIDataSource> apiDataSourceProvider;

  public NotificationPresenter_Factory(Provider<APIDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public NotificationPresenter get() {
    // The data source is resolved here rather than in the constructor, so it is obtained only when
    // a presenter is actually requested.
    return newInstance(apiDataSourceProvider.get());
  }

  public static NotificationPresenter_Factory create(
      Provider<APIDataSource> apiDataSourceProvider) {
    return new NotificationPresenter_Factory(apiDataSourceProvider);
  }

  public static NotificationPresenter newInstance(APIDataSource apiDataSource) {
    return new NotificationPresenter(apiDataSource);
  }
}
