/*
 * Produces FaqListPresenter objects for Dagger by passing an APIDataSource to the presenter's
 * constructor. get asks the stored provider for a data source on each call and forwards it to
 * newInstance, which always builds a new presenter. newInstance is also usable directly with any
 * data source.
 */
package app.lanmerix.android.ui.general.faq;

import app.lanmerix.android.business.network.APIDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqListPresenter_Factory implements Factory<FaqListPresenter> {
  private final Provider<APIDataSource> apiDataSourceProvider;

  public FaqListPresenter_Factory(Provider<APIDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public FaqListPresenter get() {
    return newInstance(apiDataSourceProvider.get());
  }

  public static FaqListPresenter_Factory create(Provider<APIDataSource> apiDataSourceProvider) {
    return new FaqListPresenter_Factory(apiDataSourceProvider);
  }

  public static FaqListPresenter newInstance(APIDataSource apiDataSource) {
    return new FaqListPresenter(apiDataSource);
  }
}
