/*
 * Declares the Dagger component tree behind Hilt for this app. SingletonC is the root;
 * ActivityRetainedC and ServiceC hang below it, ActivityC and ViewModelC below ActivityRetainedC,
 * FragmentC and ViewC below ActivityC, and ViewWithFragmentC below FragmentC. Each link is a small
 * @Module in a parent's module list whose subcomponents attribute names the child and whose @Binds
 * method exposes the child's Builder under Hilt's generic builder type, which is how Hilt's
 * component managers create children. A class can only be injected through a component that
 * implements its injector interface, and a scope annotation ties each scoped binding to one
 * instance of the matching component.
 */
package com.mirovan.studyhub.util;

import com.mirovan.sellie.SellieHomeActivity_GeneratedInjector;
import com.mirovan.sellie.activities.AddItemActivity_GeneratedInjector;
import com.mirovan.sellie.activities.CategoryListActivity_GeneratedInjector;
import com.mirovan.sellie.activities.ChatActivity_GeneratedInjector;
import com.mirovan.sellie.activities.ChatDetailActivity_GeneratedInjector;
import com.mirovan.sellie.activities.CreateLostFoundActivity_GeneratedInjector;
import com.mirovan.sellie.activities.FilterActivity_GeneratedInjector;
import com.mirovan.sellie.activities.ItemDetailsActivity_GeneratedInjector;
import com.mirovan.sellie.activities.ItemsListActivity_GeneratedInjector;
import com.mirovan.sellie.activities.LostFoundActivity_GeneratedInjector;
import com.mirovan.sellie.activities.LostFoundDetailActivity_GeneratedInjector;
import com.mirovan.sellie.activities.LostFoundSearchActivity_GeneratedInjector;
import com.mirovan.sellie.activities.MyAdvertisementActivity_GeneratedInjector;
import com.mirovan.sellie.activities.MyLostFoundItemsActivity_GeneratedInjector;
import com.mirovan.sellie.activities.ReportItemActivity_GeneratedInjector;
import com.mirovan.sellie.activities.SearchActivity_GeneratedInjector;
import com.mirovan.sellie.activities.SectionItemsActivity_GeneratedInjector;
import com.mirovan.sellie.activities.SelectCategoryForAddItemActivity_GeneratedInjector;
import com.mirovan.sellie.activities.SelectLostFoundCategoryActivity_GeneratedInjector;
import com.mirovan.sellie.activities.SellerIntroVerificationActivity_GeneratedInjector;
import com.mirovan.sellie.activities.SellerProfileActivity_GeneratedInjector;
import com.mirovan.sellie.activities.SellerVerificationActivity_GeneratedInjector;
import com.mirovan.sellie.activities.SellerVerificationCompleteActivity_GeneratedInjector;
import com.mirovan.sellie.activities.SubCategoryActivity_GeneratedInjector;
import com.mirovan.sellie.activities.UniversityPickerActivity_GeneratedInjector;
import com.mirovan.sellie.di.AppModule;
import com.mirovan.sellie.di.NetworkModule;
import com.mirovan.sellie.fragments.ChatFragment_GeneratedInjector;
import com.mirovan.sellie.fragments.HomeFragment_GeneratedInjector;
import com.mirovan.sellie.fragments.LostFoundFragment_GeneratedInjector;
import com.mirovan.sellie.fragments.MyItemsFragment_GeneratedInjector;
import com.mirovan.sellie.fragments.MyItemsTabFragment_GeneratedInjector;
import com.mirovan.sellie.fragments.ProfileFragment_GeneratedInjector;
import com.mirovan.sellie.fragments.ReportItemBottomSheet_GeneratedInjector;
import com.mirovan.sellie.services.FirebaseMessagingService_GeneratedInjector;
import com.mirovan.sellie.viewmodels.AddItemViewModel_HiltModules;
import com.mirovan.sellie.viewmodels.CategoryViewModel_HiltModules;
import com.mirovan.sellie.viewmodels.ChatDetailViewModel_HiltModules;
import com.mirovan.sellie.viewmodels.ChatViewModel_HiltModules;
import com.mirovan.sellie.viewmodels.HomeViewModel_HiltModules;
import com.mirovan.sellie.viewmodels.ItemDetailsViewModel_HiltModules;
import com.mirovan.sellie.viewmodels.LocationViewModel_HiltModules;
import com.mirovan.sellie.viewmodels.LostFoundViewModel_HiltModules;
import com.mirovan.sellie.viewmodels.MainViewModel_HiltModules;
import com.mirovan.sellie.viewmodels.MyAdvertisementViewModel_HiltModules;
import com.mirovan.sellie.viewmodels.MyItemsTabViewModel_HiltModules;
import com.mirovan.sellie.viewmodels.ProfileViewModel_HiltModules;
import com.mirovan.sellie.viewmodels.ReportItemViewModel_HiltModules;
import com.mirovan.sellie.viewmodels.SearchViewModel_HiltModules;
import com.mirovan.sellie.viewmodels.SectionItemsViewModel_HiltModules;
import com.mirovan.sellie.viewmodels.SellerProfileViewModel_HiltModules;
import com.mirovan.sellie.viewmodels.SellerVerificationViewModel_HiltModules;
import com.mirovan.sellie.viewmodels.SubCategoryViewModel_HiltModules;
import com.mirovan.sellie.viewmodels.UniversityPickerViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.android.scopes.ViewWithFragmentScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of Components used internally by Hilt and Hilt Extensions. This class should not
 * be referenced by app code as it is an implementation detail.
 */
@SuppressWarnings("ClassNameShadow")
public final class MyApplication_HiltComponents {
  /**
   * Private and never called: the class is only a namespace for the nested components and modules.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * The subcomponent ViewWithFragmentC.
   */
  @Subcomponent
  @ViewWithFragmentScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
          GeneratedComponent {
    /**
     * ViewWithFragmentC, for views given a fragment's context, has no modules and no injector
     * interfaces, so it adds no bindings of its own and sees only those of its ancestors. Its
     * Builder is bound in ViewWithFragmentCBuilderModule, which FragmentC installs.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * The subcomponent FragmentC.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements ChatFragment_GeneratedInjector,
          HomeFragment_GeneratedInjector, LostFoundFragment_GeneratedInjector, MyItemsFragment_GeneratedInjector, MyItemsTabFragment_GeneratedInjector, ProfileFragment_GeneratedInjector, ReportItemBottomSheet_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
          GeneratedComponent {
    // FragmentC implements the injector interfaces of seven fragments, from ChatFragment to
    // ReportItemBottomSheet, so Hilt can cast it to each one to inject that fragment; a new
    // injected fragment has to appear in this list. FragmentEntryPoint supplies the fragment's
    // default ViewModel factory, and ViewWithFragmentComponentBuilderEntryPoint hands out
    // ViewWithFragmentC builders for views inside the fragment.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * The subcomponent ViewC.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewC, for views given an activity's context, likewise declares no modules or injectors;
     * ActivityC installs ViewCBuilderModule to create it, so these views see activity-level
     * bindings.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * The subcomponent ViewModelC.
   */
  @Subcomponent(
      modules = {
          AddItemViewModel_HiltModules.BindsModule.class,
          CategoryViewModel_HiltModules.BindsModule.class,
          ChatDetailViewModel_HiltModules.BindsModule.class,
          ChatViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          ItemDetailsViewModel_HiltModules.BindsModule.class,
          LocationViewModel_HiltModules.BindsModule.class,
          LostFoundViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MyAdvertisementViewModel_HiltModules.BindsModule.class,
          MyItemsTabViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          ReportItemViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SectionItemsViewModel_HiltModules.BindsModule.class,
          SellerProfileViewModel_HiltModules.BindsModule.class,
          SellerVerificationViewModel_HiltModules.BindsModule.class,
          SubCategoryViewModel_HiltModules.BindsModule.class,
          UniversityPickerViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
          HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelC is created once per ViewModel, and its @ViewModelScoped bindings live as long as
    // that ViewModel. Its module list holds nineteen BindsModule entries, one per ViewModel, plus
    // the factory module; ActivityRetainedC lists the KeyModule of the same nineteen ViewModels,
    // so adding a ViewModel touches both lists. ViewModelFactoriesEntryPoint is how
    // HiltViewModelFactory reads these bindings. Because ViewModelC is a child of
    // ActivityRetainedC rather than ActivityC, a ViewModel cannot receive activity- or
    // fragment-scoped objects.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * The subcomponent ActivityC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements SellieHomeActivity_GeneratedInjector, AddItemActivity_GeneratedInjector, CategoryListActivity_GeneratedInjector, ChatActivity_GeneratedInjector, ChatDetailActivity_GeneratedInjector, CreateLostFoundActivity_GeneratedInjector, FilterActivity_GeneratedInjector, ItemDetailsActivity_GeneratedInjector, ItemsListActivity_GeneratedInjector, LostFoundActivity_GeneratedInjector, LostFoundDetailActivity_GeneratedInjector, LostFoundSearchActivity_GeneratedInjector, MyAdvertisementActivity_GeneratedInjector, MyLostFoundItemsActivity_GeneratedInjector, ReportItemActivity_GeneratedInjector, SearchActivity_GeneratedInjector, SectionItemsActivity_GeneratedInjector, SelectCategoryForAddItemActivity_GeneratedInjector, SelectLostFoundCategoryActivity_GeneratedInjector, SellerIntroVerificationActivity_GeneratedInjector, SellerProfileActivity_GeneratedInjector, SellerVerificationActivity_GeneratedInjector, SellerVerificationCompleteActivity_GeneratedInjector, SubCategoryActivity_GeneratedInjector, UniversityPickerActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint,
          GeneratedComponent {
    // ActivityC implements the injector interfaces of twenty-five activities, SellieHomeActivity
    // through UniversityPickerActivity; only these can have members injected from this tree, and
    // SplashActivity, which MyApplication launches, is not among them. HiltWrapper_ActivityModule
    // supplies the Activity itself, the two builder modules attach FragmentC and ViewC, and the
    // two builder entry points let Hilt's fragment and view managers get those builders from an
    // activity's component. The ViewModel factory entry points let the activity build its default
    // factory.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * The subcomponent ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          AddItemViewModel_HiltModules.KeyModule.class,
          CategoryViewModel_HiltModules.KeyModule.class,
          ChatDetailViewModel_HiltModules.KeyModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          ItemDetailsViewModel_HiltModules.KeyModule.class,
          LocationViewModel_HiltModules.KeyModule.class,
          LostFoundViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MyAdvertisementViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          MyItemsTabViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          ReportItemViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SectionItemsViewModel_HiltModules.KeyModule.class,
          SellerProfileViewModel_HiltModules.KeyModule.class,
          SellerVerificationViewModel_HiltModules.KeyModule.class,
          SubCategoryViewModel_HiltModules.KeyModule.class,
          UniversityPickerViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
          GeneratedComponent {
    // ActivityRetainedC sits between the singleton and activity levels and, in Hilt, outlives
    // configuration changes such as rotation, so its @ActivityRetainedScoped objects survive while
    // ActivityC is rebuilt. ActivityC and ViewModelC are both its children, which makes its
    // bindings the level an activity and its ViewModels share. LifecycleModule and the lifecycle
    // entry point expose ActivityRetainedLifecycle; the builder entry point lets Hilt's activity
    // manager create ActivityC from it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * The subcomponent ServiceC.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements FirebaseMessagingService_GeneratedInjector, ServiceComponent,
          GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The root component SingletonC.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
          FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Installed by FragmentC; naming ViewWithFragmentC under subcomponents makes it a child of
   * FragmentC, so its views can reach fragment-scoped bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager asks for a FragmentComponentBuilder, and this binding answers with
     * FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, placing ViewC beside FragmentC rather than below it, so ViewC never
   * sees fragment bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Lets ViewComponentManager obtain a ViewC builder through the generic ViewComponentBuilder
     * type.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, not ActivityC, which keeps ViewModelC independent of any
   * single ActivityC instance.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * The ViewModel factory obtains ViewModelC builders through this alias.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so an ActivityC built after a configuration change attaches to
   * the same retained parent.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Alias that ActivityComponentManager resolves to create ActivityC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, the root, which also lists AppModule and NetworkModule for the app's
   * own singleton bindings, ApplicationContextModule for the application Context, and the fragment
   * context fix module; the root implements MyApplication_GeneratedInjector, so the application
   * object itself is injected from it.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Alias through which the retained-component manager builds ActivityRetainedC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Also installed by SingletonC, so each ServiceC is a direct child of the root, with no activity
   * bindings in reach.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * ServiceComponentManager resolves the generic ServiceComponentBuilder to ServiceC.Builder
     * through this alias.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
