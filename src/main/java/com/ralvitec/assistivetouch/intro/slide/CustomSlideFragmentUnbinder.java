/*
 * Binds CustomSlideFragment's four view fields to views found in a source and sends clicks on the
 * request button to requestPermission. unbind reverses both.
 */
package com.ralvitec.assistivetouch.intro.slide;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.siri.assistivetouch.R;

public class CustomSlideFragmentUnbinder<T extends CustomSlideFragment> implements Unbinder {
  /**
   * Set to null by unbind, which is the state its guard checks.
   */
  protected T target;

  private View view;

  /**
   * Every lookup is required, so a missing view or a wrong type fails here instead of leaving a
   * field null.
   */
  public CustomSlideFragmentUnbinder(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.body = finder.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    // The button view is kept in a field so that unbind can remove the listener set below.
    view = finder.findRequiredView(source, R.id.requestButton, "field 'requestButton' and method 'requestPermission'");
    target.requestButton = finder.castView(view, R.id.requestButton, "field 'requestButton'", Button.class);
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not open the request screen twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.requestPermission();
      }
    });
  }

  /**
   * Clears the four fields and the click listener. A second call throws.
   */
  @Override
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.image = null;
    target.title = null;
    target.body = null;
    target.requestButton = null;
    view.setOnClickListener(null);
    view = null;
    this.target = null;
  }
}
