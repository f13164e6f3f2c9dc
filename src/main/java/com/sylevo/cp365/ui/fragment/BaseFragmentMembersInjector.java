/*
 * Fills a BaseFragment's injected fields for Dagger. The parent injector handles the
 * Fragment-level members first, and then the api field is set from the provider. Instances come
 * only from the static create factory. Each injectMembers call asks the provider again, so whether
 * the api is shared depends on that provider's scope.
 */
package com.sylevo.cp365.ui.fragment;

import android.support.v4.app.Fragment;

import com.sylevo.cp365.api.CaiboApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentMembersInjector
    implements MembersInjector<BaseFragment> {
  private final MembersInjector<Fragment> parentInjector;

  private final Provider<CaiboApi> presenterProvider;

  private BaseFragmentMembersInjector(
      MembersInjector<Fragment> parentInjector,
      Provider<CaiboApi> presenterProvider) {
    // These null checks act only when Java assertions are enabled.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaseFragment> create(
      MembersInjector<Fragment> parentInjector,
      Provider<CaiboApi> presenterProvider) {
    return new BaseFragmentMembersInjector(parentInjector, presenterProvider);
  }

  @Override
  public final void injectMembers(BaseFragment instance) {
    // A null instance always throws, before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this subclass's own field.
    parentInjector.injectMembers(instance);
    instance.api = presenterProvider.get();
  }
}
