/*
 * Supplies the AppPref bound under LocalPreference. get() first asks the Context provider for a
 * value, then hands it to AppModule.provideLocalPreferenceDataSource$app_release, which constructs
 * a new AppPref on that context. This class keeps no instance itself, so sharing one AppPref
 * relies on singleton scoping around it. A null from the module is turned into a
 * NullPointerException by checkNotNullFromProvides.
 */
package app.lanmerix.android.business.di.modules;

import android.content.Context;

import app.lanmerix.android.business.preference.AppPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the AppPref bound under LocalPreference from the Context provider, through AppModule.
 */
public final class AppModule_ProvideLocalPreferenceDataSource$app_releaseFactory implements Factory<AppPref> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLocalPreferenceDataSource$app_releaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPref get() {
    return provideLocalPreferenceDataSource$app_release(module, contextProvider.get());
  }

  public static AppModule_ProvideLocalPreferenceDataSource$app_releaseFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideLocalPreferenceDataSource$app_releaseFactory(module, contextProvider);
  }

  public static AppPref provideLocalPreferenceDataSource$app_release(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalPreferenceDataSource$app_release(context));
  }
}
