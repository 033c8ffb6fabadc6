/*
 * Builds VerifyOtpPresenter objects. get pulls an APIDataSource from the stored provider each time
 * and forwards it to newInstance, which calls the presenter constructor. create and the
 * constructor do nothing but store the provider, so no data source is requested until get runs.
 */
package app.lanmerix.android.ui.account.verify;

import app.lanmerix.android.business.network.APIDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyOtpPresenter_Factory implements Factory<VerifyOtpPresenter> {
  private final Provider<APIDataSource> apiDataSourceProvider;

  public VerifyOtpPresenter_Factory(Provider<APIDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public VerifyOtpPresenter get() {
    return newInstance(apiDataSourceProvider.get());
  }

  public static VerifyOtpPresenter_Factory create(Provider<APIDataSource> apiDataSourceProvider) {
    return new VerifyOtpPresenter_Factory(apiDataSourceProvider);
  }

  public static VerifyOtpPresenter newInstance(APIDataSource apiDataSource) {
    return new VerifyOtpPresenter(apiDataSource);
  }
}
