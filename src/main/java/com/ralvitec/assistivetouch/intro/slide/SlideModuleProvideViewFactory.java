/*
 * Supplies the SlideView held by a SlideModule to the graph, reading it again on each get.
 */
package com.ralvitec.assistivetouch.intro.slide;

public final class SlideModuleProvideViewFactory implements dagger.internal.Factory<SlideView> {
  private final SlideModule module;

  @Override
  public SlideView get() {
    return provideView();
  }

  public SlideModuleProvideViewFactory(SlideModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * A SlideModule built with a null view is accepted at construction and fails only here, on the
   * first get, with a NullPointerException.
   */
  public SlideView provideView() {
    return dagger.internal.Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<SlideView> create(SlideModule module) {
    return new SlideModuleProvideViewFactory(module);
  }
}
