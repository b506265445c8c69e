/*
 * Builds the intro slides from the device's API level and the permissions still missing. It
 * forwards activity results to the custom permission slides and, in the d() override, starts
 * MainActivity after the superclass's d() has run.
 */
package com.ralvitec.assistivetouch.intro;

import agency.tango.materialintroscreen.MaterialIntroActivity;
import agency.tango.materialintroscreen.SlideFragmentBuilder;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ralvitec.assistivetouch.intro.slide.CustomSlideFragment;
import com.ralvitec.assistivetouch.main.MainActivity;
import com.siri.assistivetouch.R;

public class IntroActivity extends MaterialIntroActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback receives a view and a float position and uses that position directly as the
        // view's alpha.
        c().a(new agency.tango.materialintroscreen.b.a_2() {
            @Override
            public void a(View view, float position) {
                view.setAlpha(position);
            }
        });
        // Settings.canDrawOverlays and Settings.System.canWrite exist only from API 23 (M). Below
        // that, only the type 3 slide is added. On API 23 with overlay already allowed but write
        // settings not, the slides are the camera slide, then type 2, then type 3.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            a(new SlideFragmentBuilder()
                    .a(R.color.first_slide_background)
                    .b(R.color.first_slide_buttons)
                    .a(new String[]{Manifest.permission.CAMERA})
                    .c(R.drawable.ic_camera_alt_white_24dp)
                    .a(getString(R.string.camera_permission_title))
                    .b(getString(R.string.camera_permission))
                    .a());
            // The overlay and write-settings slides are added only while the permission is
            // missing, so a user who already granted both sees just the camera slide and the type
            // 3 slide.
            if (!Settings.canDrawOverlays(this)) {
                a(CustomSlideFragment.newInstance(1));
            }
            if (!Settings.System.canWrite(this)) {
                a(CustomSlideFragment.newInstance(2));
            }
        }
        // The type 3 (device admin) slide is added on every API level.
        a(CustomSlideFragment.newInstance(3));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every CustomSlideFragment the fragment manager holds receives the result, and each one
        // checks the request code and the current permission state itself.
        for (Fragment fragment: getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CustomSlideFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void d() {
        super.d();
        startActivity(new Intent(this, MainActivity.class));
    }
}
