package com.ralvitec.assistivetouch.intro.slide;

import butterknife.Unbinder;

/**
 * Creates a CustomSlideFragmentUnbinder, whose constructor does the binding.
 */
public final class CustomSlideFragment_ViewBinder implements butterknife.a.c<CustomSlideFragment> {
  @Override public Unbinder a(butterknife.a.b_2 finder, CustomSlideFragment target,
      Object source) {
    return new CustomSlideFragmentUnbinder<>(target, finder, source);
  }
}
