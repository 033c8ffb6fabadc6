/*
 * Creates InfoPresenter instances for Dagger: get reads an APIDataSource from its provider at call
 * time and hands it to newInstance, which calls the presenter's constructor.
 */
package app.lanmerix.android.ui.general.info;

import app.lanmerix.android.business.network.APIDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoPresenter_Factory implements Factory<InfoPresenter> {
  private final Provider<APIDataSource> apiDataSourceProvider;

  public InfoPresenter_Factory(Provider<APIDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public InfoPresenter get() {
    return newInstance(apiDataSourceProvider.get());
  }

  public static InfoPresenter_Factory create(Provider<APIDataSource> apiDataSourceProvider) {
    return new InfoPresenter_Factory(apiDataSourceProvider);
  }

  /**
   * Takes the data source directly, so code that already holds one can build a presenter without
   * any provider.
   */
  public static InfoPresenter newInstance(APIDataSource apiDataSource) {
    return new InfoPresenter(apiDataSource);
  }
}
