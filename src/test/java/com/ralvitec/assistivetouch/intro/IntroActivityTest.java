/*
 * Drives the intro walkthrough as a user would: which slides appear depends on the permissions
 * already held, Next refuses to leave a slide whose permission is missing, and passing the last
 * slide opens MainActivity and finishes the walkthrough.
 */
package com.ralvitec.assistivetouch.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.ralvitec.assistivetouch.AppRun;
import com.ralvitec.assistivetouch.intro.slide.CustomSlideFragment;
import com.ralvitec.assistivetouch.main.MainActivity;
import com.siri.assistivetouch.R;

import java.util.ArrayList;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

public class IntroActivityTest extends AppRun {

    @Test
    public void slidesFollowTheMissingPermissions() {
        allowWriteSettings(false);
        // With write settings denied and overlays not allowed by default, all three custom slides,
        // types 1 to 3, follow the first slide, which types() maps to 0.
        assertEquals("[0, 1, 2, 3]", types(Robolectric.buildActivity(IntroActivity.class).setup().get()));

        allowWriteSettings(true);
        ShadowSettings.setCanDrawOverlays(true);
        // Granting both leaves only the device admin slide after the first.
        assertEquals("[0, 3]", types(Robolectric.buildActivity(IntroActivity.class).setup().get()));
    }

    @Test
    public void walkthroughStopsOnMissingPermissionsAndEndsInMainActivity() {
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Back is faded out on the first slide and fully shown from the second on.
        assertEquals(0f, button(activity, "Back").getAlpha(), 0f);

        // Camera is granted, so Next moves on, here to the admin slide at index 1.
        button(activity, "Next").performClick();
        CustomSlideFragment adminSlide =
                (CustomSlideFragment) activity.getSupportFragmentManager().getFragments().get(1);
        assertFalse(adminSlide.isHidden());
        assertEquals(1f, button(activity, "Back").getAlpha(), 0f);

        // The admin is not yet enabled, so Next shows the permission_error toast and stays on the
        // slide instead of finishing.
        button(activity, "Next").performClick();
        assertFalse(adminSlide.isHidden());
        assertEquals(activity.getString(R.string.permission_error), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // The admin request is answered with RESULT_OK, which the slide takes as granted, so the
        // following Next passes the last slide.
        click(button(activity, "Allow"));
        Intent adminRequest = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(adminRequest, Activity.RESULT_OK, null);
        button(activity, "Next").performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static String types(IntroActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .map(slide -> slide instanceof CustomSlideFragment ? slide.getArguments().getInt("type") : 0)
                .collect(Collectors.toList()).toString();
    }

    private static Button button(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the given text, ignoring case,
        // and descends only into visible views, so buttons on hidden slides are skipped; matches
        // that are not buttons, such as slide texts, are passed over.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof Button) {
                return (Button) view;
            }
        }
        throw new AssertionError("No button " + text);
    }
}
