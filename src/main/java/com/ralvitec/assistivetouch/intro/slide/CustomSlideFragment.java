/*
 * A permission-request slide whose content and behaviour depend on an integer type from its
 * arguments: 1 is drawing over other apps, 2 is writing system settings, 3 is device admin.
 * onCreate builds a per-fragment Dagger component that injects a SlidePresenter, with this
 * fragment as its SlideView. onCreateView binds the views and asks the presenter to fill them
 * through showSlide. The request button opens the matching system screen for a result, and
 * onActivityResult checks the outcome and records it in permissionGranted, which f() returns.
 */
package com.ralvitec.assistivetouch.intro.slide;

import agency.tango.materialintroscreen.SlideFragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvitec.assistivetouch.permission.AdminReceiver;
import com.siri.assistivetouch.R;

public class CustomSlideFragment extends SlideFragment implements SlideView {

    /**
     * Set by the injector in onCreate and null before then. onCreateView depends on onCreate
     * having run first, which the fragment lifecycle ensures.
     */
    SlidePresenter presenter;
    @BindView(R.id.image) ImageView image;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.body) TextView body;
    @BindView(R.id.requestButton) Button requestButton;

    /**
     * Stays 0 when no arguments were set. No case in requestPermission or SlidePresenter matches
     * 0, so the views keep their layout defaults and the button does nothing.
     */
    private int slideType;
    /**
     * Starts false and is only ever set to true. It is not saved, so a recreated fragment starts
     * ungranted again.
     */
    private boolean permissionGranted;

    public static CustomSlideFragment newInstance(int type) {
        CustomSlideFragment fragmentSlide = new CustomSlideFragment();
        Bundle bundle = new Bundle();
        // The "type" key is the one onCreate reads back. Arguments survive fragment recreation,
        // which constructor parameters would not.
        bundle.putInt("type", type);
        fragmentSlide.setArguments(bundle);
        return fragmentSlide;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            slideType = getArguments().getInt("type");
        }
        // Injection must happen here, before onCreateView, because onCreateView calls
        // presenter.showStep.
        DaggerCustomSlideComponent.builder()
                .slideModule(new SlideModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_custom_slide, container, false);
        // Binding must come before showStep, because showSlide writes to the bound views.
        ButterKnife.bind(this, view);
        presenter.showStep(slideType);
        return view;
    }

    @Override
    public void showSlide(int imageResId, int titleResId, int bodyResId, int buttonColorResId) {
        image.setImageResource(imageResId);
        title.setText(titleResId);
        body.setText(bodyResId);
        // The colour arrives as a resource ID and is resolved to a colour int through the activity
        // before being set as the background.
        requestButton.setBackgroundColor(android.support.v4.content.ContextCompat.getColor(getActivity(), buttonColorResId));
    }

    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each request code matches the one requestPermission sends. Codes 1905 and 666 re-check
        // the live setting rather than resultCode, while 15 (device admin) relies on RESULT_OK.
        if (1905 == requestCode && Settings.canDrawOverlays(getActivity())) {
            markPermissionGranted();
        } else if (666 == requestCode && Settings.System.canWrite(getActivity())) {
            markPermissionGranted();
        } else if (15 == requestCode && Activity.RESULT_OK == resultCode) {
            markPermissionGranted();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Hiding the button after a grant keeps the request from being made again.
     */
    private void markPermissionGranted() {
        permissionGranted = true;
        requestButton.setVisibility(View.GONE);
    }

    /**
     * Each screen is opened for a result so that onActivityResult can check the permission; the
     * request codes here must stay in step with the ones checked there.
     */
    @OnClick(R.id.requestButton)
    @SuppressLint("NewApi")
    public void requestPermission() {
        switch (slideType) {
            case 1:
                // If overlay is already allowed, a tap does nothing and permissionGranted is left
                // unchanged.
                if (!Settings.canDrawOverlays(getActivity())) {
                    Intent overlaySettingsIntent = new Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getActivity().getPackageName())
                    );
                    startActivityForResult(overlaySettingsIntent, 1905);
                }
                break;
            case 2:
                // Unlike type 1, this opens the write-settings screen without first checking
                // whether the permission is already held.
                Intent settingsIntent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                settingsIntent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                startActivityForResult(settingsIntent, 666);
                break;
            case 3:
                // The admin request names AdminReceiver as the component and shows the
                // device_admin_permission string as the explanation.
                ComponentName deviceAdmin = new ComponentName(getActivity(), AdminReceiver.class);
                Intent adminIntent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
                adminIntent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, deviceAdmin);
                adminIntent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, getString(R.string.device_admin_permission));
                startActivityForResult(adminIntent, 15);
                break;
        }
    }

    /**
     * Chooses the background colour by type: 1 gives second_slide_background, 3 gives
     * third_slide_background, and 2 or any other value gives custom_slide_background.
     */
    @Override
    public int b() {
        return slideType == 1 ? R.color.second_slide_background :
                slideType == 3 ? R.color.third_slide_background :
                        R.color.custom_slide_background;
    }

    /**
     * Chooses the same way as b(): 1 gives second_slide_buttons, 3 gives third_slide_buttons, and
     * anything else gives custom_slide_buttons.
     */
    @Override
    public int c() {
        return slideType == 1 ? R.color.second_slide_buttons :
                slideType == 3 ? R.color.third_slide_buttons :
                        R.color.custom_slide_buttons;
    }

    /**
     * True only after onActivityResult has recorded a grant.
     */
    @Override
    public boolean f() {
        return permissionGranted;
    }

    /**
     * Returns the permission_error string from resources.
     */
    @Override
    public String g() {
        return getString(R.string.permission_error);
    }
}
