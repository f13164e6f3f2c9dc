/*
 * Dagger activity component that wires providers pulling the API service, account cache and
 * application from the parent AppComponent kept in the builder. These providers feed the injectors
 * that fill BaseActivity and BaseFragment members. The factories shown read the parent component
 * each time their get runs, not when this component is built.
 */
package com.sylevo.cp365.component;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.api.CaiboApi;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.ui.activity.BaseActivityMembersInjector;
import com.sylevo.cp365.ui.fragment.BaseFragment;
import com.sylevo.cp365.ui.fragment.BaseFragmentMembersInjector;
import com.sylevo.cp365.account.AccountCache;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivityComponentImpl implements ActivityComponent {
    private Provider<CaiboApi> apiServiceProvider;

    private MembersInjector<BaseFragment> fragmentInjector;

    private Provider<AccountCache> accountCacheProvider;

    private Provider<CaiboApp> appProvider;

    private MembersInjector<BaseActivity> activityInjector;

    ActivityComponentImpl(ActivityComponentBuilder builder) {
        assert builder != null;
        this.initialize(builder);
    }

    /**
     * The API provider is built first because both injectors take it. The fragment injector needs
     * only the API service; the activity injector needs all three providers.
     */
    private void initialize(final ActivityComponentBuilder builder) {
        this.apiServiceProvider = new ApiServiceFactory(this, builder);
        // The noOp argument means no supertype members are injected before this type's own.
        this.fragmentInjector = BaseFragmentMembersInjector.create(MembersInjectors.noOp(), this.apiServiceProvider);
        this.accountCacheProvider = new AccountCacheFactory(this, builder);
        this.appProvider = new CaiboAppFactory(this, builder);
        this.activityInjector = BaseActivityMembersInjector.newInstance(MembersInjectors.noOp(), this.apiServiceProvider, this.accountCacheProvider, this.appProvider);
    }

    public static ActivityComponentBuilder builder() {
        return new ActivityComponentBuilder();
    }

    /**
     * Injects into the given fragment and returns that same instance.
     */
    @Override
    public final BaseFragment resolveFragment(final BaseFragment fragment) {
        this.fragmentInjector.injectMembers(fragment);
        return fragment;
    }

    @Override
    public final void inject(final BaseActivity activity) {
        this.activityInjector.injectMembers(activity);
    }
}
