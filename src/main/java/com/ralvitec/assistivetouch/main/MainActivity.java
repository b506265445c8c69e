package com.ralvitec.assistivetouch.main;

import android.app.Activity;

/**
 * The screen that the permission walkthrough hands over to.
 */
public class MainActivity extends Activity {
}
