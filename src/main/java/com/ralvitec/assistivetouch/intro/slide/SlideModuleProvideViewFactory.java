package com.ralvitec.assistivetouch.intro.slide;

public final class SlideModuleProvideViewFactory implements a.a.b_2 {
  private final SlideModule module;

  @Override
  public Object b() {
    return provideView();
  }

  public SlideModuleProvideViewFactory(SlideModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Returns the module's fixed view, so every call yields the same SlideView.
   */
  public SlideView provideView() {
    return a.a.c.a(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<SlideView> create(SlideModule module) {
    return new SlideModuleProvideViewFactory(module);
  }
}
