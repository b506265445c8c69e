/*
 * Sets CustomSlideFragment's presenter field from a provider. DaggerCustomSlideComponent creates
 * this injector and calls injectMembers from inject.
 */
package com.ralvitec.assistivetouch.intro.slide;

public final class CustomSlideFragmentMembersInjector implements dagger.MembersInjector<CustomSlideFragment> {
  private final javax.inject.Provider<SlidePresenter> presenterProvider;

  public CustomSlideFragmentMembersInjector(javax.inject.Provider<SlidePresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<CustomSlideFragment> create(javax.inject.Provider<SlidePresenter> presenterProvider) {
    return new CustomSlideFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomSlideFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // With SlidePresenterFactory as the provider, each injection builds a new SlidePresenter.
    instance.presenter = presenterProvider.get();
  }
}
