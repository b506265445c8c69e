/*
 * Checks each custom slide type against its resources and its system request: types 1 to 3 ask for
 * overlays, writing settings and device admin, and the test traces which activity results let a
 * slide count as granted, then checks ButterKnife unbinding.
 */
package com.ralvitec.assistivetouch.intro.slide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.View;

import butterknife.ButterKnife;

import com.ralvitec.assistivetouch.AppRun;
import com.ralvitec.assistivetouch.intro.IntroActivity;
import com.ralvitec.assistivetouch.permission.AdminReceiver;
import com.siri.assistivetouch.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

public class CustomSlideFragmentTest extends AppRun {

    private IntroActivity activity;

    @Before
    public void openWalkthroughWithEveryCustomSlide() {
        // Denying write settings, with overlays not allowed by default, makes the walkthrough hold
        // all three custom slides after the camera slide.
        allowWriteSettings(false);
        activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
    }

    @Test
    public void eachTypeShowsItsImageTextsAndColours() {
        // One row per type, in order: image, title, body, background colour and buttons colour
        // resources; row type - 1 serves the given type.
        int[][] expected = {
                {R.drawable.ic_image_black_24dp, R.string.draw_permission, R.string.draw_explanation,
                        R.color.second_slide_background, R.color.second_slide_buttons},
                {R.drawable.ic_settings_black_24dp, R.string.write_settings,
                        R.string.write_settings_explanation, R.color.custom_slide_background, R.color.custom_slide_buttons},
                {R.drawable.ic_perm_device_information_black_24dp, R.string.device_admin_permission_title,
                        R.string.device_admin_permission, R.color.third_slide_background, R.color.third_slide_buttons}};
        for (int type = 1; type <= 3; type++) {
            CustomSlideFragment slide = slide(type);
            int[] want = expected[type - 1];
            assertEquals(want[0], shadowOf(slide.image.getDrawable()).getCreatedFromResId());
            assertEquals(activity.getString(want[1]), slide.title.getText().toString());
            assertEquals(activity.getString(want[2]), slide.body.getText().toString());
            // The request button is painted with the resolved buttons colour, while b() and c()
            // are compared with the raw resource ids.
            assertEquals(activity.getColor(want[4]), ((ColorDrawable) slide.requestButton.getBackground()).getColor());
            assertEquals(want[3], slide.b());
            assertEquals(want[4], slide.c());
        }
    }

    @Test
    public void requestButtonAsksTheSystemAndOnlyAGrantingResultLetsTheSlideMoveOn() {
        ShadowActivity.IntentForResult overlay = request(1);
        ShadowActivity.IntentForResult writeSettings = request(2);
        ShadowActivity.IntentForResult admin = request(3);
        // Masking keeps the low 16 bits of the request code, the part the slide chose, since the
        // support fragment machinery puts the fragment's index in the higher bits; overlay and
        // write-settings requests name the package in the data URI, while the admin request
        // carries no data.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION + " package:com.siri.assistivetouch 1905", show(overlay));
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS + " package:com.siri.assistivetouch 666", show(writeSettings));
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN + " null 15", show(admin));
        assertEquals(new ComponentName(activity, AdminReceiver.class),
                admin.intent.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
        assertEquals(activity.getString(R.string.device_admin_permission),
                admin.intent.getStringExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION));

        // Result codes alone do not decide: overlay returns RESULT_OK but stays denied because
        // overlays are still not allowed, write settings returns RESULT_CANCELED yet counts as
        // granted because the app op now allows it, and admin follows its RESULT_CANCELED.
        shadowOf(activity).receiveResult(overlay.intent, Activity.RESULT_OK, null);
        shadowOf(activity).receiveResult(admin.intent, Activity.RESULT_CANCELED, null);
        allowWriteSettings(true);
        shadowOf(activity).receiveResult(writeSettings.intent, Activity.RESULT_CANCELED, null);
        assertGranted(1, false);
        assertGranted(2, true);
        assertGranted(3, false);

        // Second round, the other way round: overlay returns RESULT_CANCELED but counts as granted
        // because the system now allows it, and admin counts as granted on RESULT_OK.
        overlay = request(1);
        admin = request(3);
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(overlay.intent, Activity.RESULT_CANCELED, null);
        shadowOf(activity).receiveResult(admin.intent, Activity.RESULT_OK, null);
        assertGranted(1, true);
        assertGranted(3, true);
        // Once the overlay slide is granted, a further click starts no request.
        assertNull(request(1));
    }

    @Test
    public void unbindReleasesViewsAndClick() {
        View button = slide(1).requestButton;
        // Binding again yields an Unbinder for the same views; unbinding must null the bound field
        // and drop the click listener, checked through the view kept beforehand.
        ButterKnife.bind(slide(1), slide(1).getView()).unbind();
        assertNull(slide(1).requestButton);
        assertFalse(button.hasOnClickListeners());
    }

    private void assertGranted(int type, boolean granted) {
        assertEquals(granted, slide(type).f());
        // A granted slide hides its request button entirely, as GONE, and a slide that is not
        // granted shows it.
        assertEquals(granted ? View.GONE : View.VISIBLE, slide(type).requestButton.getVisibility());
    }

    private ShadowActivity.IntentForResult request(int type) {
        click(slide(type).requestButton);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private static String show(ShadowActivity.IntentForResult request) {
        return request.intent.getAction() + " " + request.intent.getData() + " " + (request.requestCode & 0xffff);
    }

    /** The walkthrough's slides are camera, then types 1 to 3. */
    private CustomSlideFragment slide(int type) {
        return (CustomSlideFragment) activity.getSupportFragmentManager().getFragments().get(type);
    }
}
