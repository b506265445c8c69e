package com.ralvitec.assistivetouch.intro.slide;

public final class SlidePresenterFactory implements a.a.b_2 {
  private final javax.a.a_2<SlideView> viewProvider;

  @Override
  public Object b() {
    return get();
  }

  public SlidePresenterFactory(javax.a.a_2<SlideView> viewProvider) {
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  /**
   * Builds a new presenter on every call, and each one asks the provider for its view.
   */
  public SlidePresenter get() {
    return new SlidePresenter(viewProvider.b());
  }

  public static a.a.b_2<SlidePresenter> create(javax.a.a_2<SlideView> viewProvider) {
    return new SlidePresenterFactory(viewProvider);
  }
}
