/*
 * Injection entry point that sets CustomSlideFragment's fields; DaggerCustomSlideComponent
 * implements it.
 */
package com.ralvitec.assistivetouch.intro.slide;

public interface CustomSlideComponent {

    void inject(CustomSlideFragment fragment);
}
