/*
 * Wires the slide injection graph: the SlideModule's view feeds SlidePresenterFactory, whose
 * presenters feed the members injector that inject calls. Instances come only from Builder, which
 * requires a SlideModule.
 */
package com.ralvitec.assistivetouch.intro.slide;

public final class DaggerCustomSlideComponent implements CustomSlideComponent {
  private javax.inject.Provider<SlideView> slideViewProvider;

  private javax.inject.Provider<SlidePresenter> presenterProvider;

  private dagger.MembersInjector<CustomSlideFragment> customSlideFragmentMembersInjector;

  private DaggerCustomSlideComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each provider is built from the one before it. Nothing is cached, so
   * every inject call creates a new presenter.
   */
  private void initialize(final Builder builder) {

    this.slideViewProvider = SlideModuleProvideViewFactory.create(builder.slideModule);

    this.presenterProvider = SlidePresenterFactory.create(slideViewProvider);

    this.customSlideFragmentMembersInjector =
        CustomSlideFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(CustomSlideFragment fragment) {
    customSlideFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SlideModule slideModule;

    private Builder() {}

    public CustomSlideComponent build() {
      // A missing module fails at build time rather than at the first inject.
      if (slideModule == null) {
        throw new IllegalStateException(SlideModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCustomSlideComponent(this);
    }

    public Builder slideModule(SlideModule slideModule) {
      // checkNotNull rejects a null module immediately.
      this.slideModule = dagger.internal.Preconditions.checkNotNull(slideModule);
      return this;
    }
  }
}
