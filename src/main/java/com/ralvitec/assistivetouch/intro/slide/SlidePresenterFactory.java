/*
 * Builds a new SlidePresenter on every get and gives it the view from the wrapped provider;
 * nothing is cached.
 */
package com.ralvitec.assistivetouch.intro.slide;

public final class SlidePresenterFactory implements dagger.internal.Factory<SlidePresenter> {
  private final javax.inject.Provider<SlideView> viewProvider;

  public SlidePresenterFactory(javax.inject.Provider<SlideView> viewProvider) {
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public SlidePresenter get() {
    return new SlidePresenter(viewProvider.get());
  }

  public static dagger.internal.Factory<SlidePresenter> create(javax.inject.Provider<SlideView> viewProvider) {
    return new SlidePresenterFactory(viewProvider);
  }
}
