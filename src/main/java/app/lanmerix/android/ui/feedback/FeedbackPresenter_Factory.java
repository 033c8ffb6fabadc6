/*
 * Produces FeedbackPresenter objects for Dagger by feeding an APIDataSource into the presenter's
 * constructor. get asks the stored provider for a data source on each call and passes it to
 * newInstance, which always builds a new presenter. newInstance can also be called directly with
 * any data source.
 */
package app.lanmerix.android.ui.feedback;

import app.lanmerix.android.business.network.APIDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<APIDataSource> apiDataSourceProvider;

  public FeedbackPresenter_Factory(Provider<APIDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public FeedbackPresenter get() {
    return newInstance(apiDataSourceProvider.get());
  }

  public static FeedbackPresenter_Factory create(Provider<APIDataSource> apiDataSourceProvider) {
    return new FeedbackPresenter_Factory(apiDataSourceProvider);
  }

  public static FeedbackPresenter newInstance(APIDataSource apiDataSource) {
    return new FeedbackPresenter(apiDataSource);
  }
}
