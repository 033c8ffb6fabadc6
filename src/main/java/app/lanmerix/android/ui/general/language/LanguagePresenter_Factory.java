/*
 * Produces LanguagePresenter objects on request; the APIDataSource is not fetched when the factory
 * is built but each time get is called, then passed to the constructor through newInstance.
 */
package app.lanmerix.android.ui.general.language;

import app.lanmerix.android.business.network.APIDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguagePresenter_Factory implements Factory<LanguagePresenter> {
  private final Provider<APIDataSource> apiDataSourceProvider;

  public LanguagePresenter_Factory(Provider<APIDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public LanguagePresenter get() {
    return newInstance(apiDataSourceProvider.get());
  }

  /**
   * create is equivalent to the public constructor; it only wraps the given provider.
   */
  public static LanguagePresenter_Factory create(Provider<APIDataSource> apiDataSourceProvider) {
    return new LanguagePresenter_Factory(apiDataSourceProvider);
  }

  public static LanguagePresenter newInstance(APIDataSource apiDataSource) {
    return new LanguagePresenter(apiDataSource);
  }
}
