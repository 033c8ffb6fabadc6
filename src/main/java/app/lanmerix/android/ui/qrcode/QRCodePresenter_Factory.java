/*
 * Builds QRCodePresenter objects for Dagger. get fetches an APIDataSource from the held provider
 * and passes it to newInstance, which calls the constructor.
 */
package app.lanmerix.android.ui.qrcode;

import app.lanmerix.android.business.network.APIDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRCodePresenter_Factory implements Factory<QRCodePresenter> {
  private final Provider<APIDataSource> apiDataSourceProvider;

  public QRCodePresenter_Factory(Provider<APIDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public QRCodePresenter get() {
    // No caching happens here, so each call returns a new presenter.
    return newInstance(apiDataSourceProvider.get());
  }

  public static QRCodePresenter_Factory create(Provider<APIDataSource> apiDataSourceProvider) {
    return new QRCodePresenter_Factory(apiDataSourceProvider);
  }

  /**
   * Usable on its own when a data source is already at hand.
   */
  public static QRCodePresenter newInstance(APIDataSource apiDataSource) {
    return new QRCodePresenter(apiDataSource);
  }
}
