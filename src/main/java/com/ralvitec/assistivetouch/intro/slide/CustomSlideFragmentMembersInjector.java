package com.ralvitec.assistivetouch.intro.slide;

/**
 * Fills the fragment's presenter field from the provider.
 */
public final class CustomSlideFragmentMembersInjector implements a.a_2<CustomSlideFragment> {
  private final javax.a.a_2<SlidePresenter> presenterProvider;

  public CustomSlideFragmentMembersInjector(javax.a.a_2<SlidePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.a_2<CustomSlideFragment> create(javax.a.a_2<SlidePresenter> presenterProvider) {
    return new CustomSlideFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void a(CustomSlideFragment instance) {
    // A null fragment is rejected here instead of failing later on field access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // With SlidePresenterFactory as provider, each injection gets a new presenter.
    instance.presenter = presenterProvider.b();
  }
}
