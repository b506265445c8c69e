/*
 * Binds a CustomSlideFragment by creating a CustomSlideFragmentUnbinder, whose constructor does
 * the lookups and sets the listener; the returned Unbinder undoes them.
 */
package com.ralvitec.assistivetouch.intro.slide;

import butterknife.Unbinder;

public final class CustomSlideFragment_ViewBinder implements butterknife.internal.ViewBinder<CustomSlideFragment> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, CustomSlideFragment target,
      Object source) {
    return new CustomSlideFragmentUnbinder<>(target, finder, source);
  }
}
