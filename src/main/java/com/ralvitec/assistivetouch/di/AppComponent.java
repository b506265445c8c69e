package com.ralvitec.assistivetouch.di;

/**
 * The application's component, kept by App for the whole process.
 */
public interface AppComponent {
}
