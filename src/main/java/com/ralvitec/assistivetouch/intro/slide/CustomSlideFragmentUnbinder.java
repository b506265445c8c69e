package com.ralvitec.assistivetouch.intro.slide;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.siri.assistivetouch.R;

public class CustomSlideFragmentUnbinder<T extends CustomSlideFragment> implements Unbinder {
  protected T target;

  private View view;

  /**
   * Binds all four views at construction and sends requestButton clicks to requestPermission.
   */
  public CustomSlideFragmentUnbinder(final T target, butterknife.a.b_2 finder, Object source) {
    this.target = target;

    View view;
    target.image = finder.a(source, R.id.image, "field 'image'", ImageView.class);
    target.title = finder.a(source, R.id.title, "field 'title'", TextView.class);
    target.body = finder.a(source, R.id.body, "field 'body'", TextView.class);
    // The button view is fetched once and then cast to Button, so the same view holds both the
    // field and the click listener.
    view = finder.a(source, R.id.requestButton, "field 'requestButton' and method 'requestPermission'");
    target.requestButton = finder.a(view, R.id.requestButton, "field 'requestButton'", Button.class);
    this.view = view;
    this.view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        target.requestPermission();
      }
    });
  }
}
