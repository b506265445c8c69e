package com.ralvitec.assistivetouch.di;

import com.ralvitec.assistivetouch.App;

/**
 * Holds the application the component is built for, with no setter to replace it.
 */
public class AppModule {

    private App app;

    public AppModule(App app) {
        this.app = app;
    }
}
