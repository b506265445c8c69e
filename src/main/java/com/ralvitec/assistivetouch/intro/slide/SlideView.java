/*
 * Display contract that SlidePresenter calls; all four arguments are Android resource IDs.
 */
package com.ralvitec.assistivetouch.intro.slide;

public interface SlideView {

    void showSlide(int imageResId, int titleResId, int bodyResId, int buttonColorResId);
}
