/*
 * Holds the SlideView handed to the injection graph; SlideModuleProvideViewFactory reads it
 * through getView.
 */
package com.ralvitec.assistivetouch.intro.slide;

public class SlideModule {

    private SlideView view;

    public SlideModule (SlideView view) {
        this.view = view;
    }

    SlideView getView() {
        return view;
    }
}
