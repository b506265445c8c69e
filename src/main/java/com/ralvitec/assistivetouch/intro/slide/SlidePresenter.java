/*
 * Maps a slide type to image, title, body and button-colour resources and passes all four to the
 * SlideView in one showSlide call.
 */
package com.ralvitec.assistivetouch.intro.slide;

import com.siri.assistivetouch.R;

public class SlidePresenter {

    private SlideView view;

    public SlidePresenter(SlideView view) {
        this.view = view;
    }

    /**
     * Types 1 to 3 match the ones IntroActivity creates. Any other number, including 0 for a
     * fragment without arguments, makes no call at all.
     */
    public void showStep(int slideNumber) {
        switch (slideNumber) {
            case 1:
                // Each button colour here equals what CustomSlideFragment's c() returns for the
                // same type: second_slide_buttons for 1, custom_slide_buttons for 2, and
                // third_slide_buttons for 3.
                view.showSlide(
                        R.drawable.ic_image_black_24dp,
                        R.string.draw_permission,
                        R.string.draw_explanation,
                        R.color.second_slide_buttons);
                break;
            case 2:
                view.showSlide(
                        R.drawable.ic_settings_black_24dp,
                        R.string.write_settings,
                        R.string.write_settings_explanation,
                        R.color.custom_slide_buttons);
                break;
            case 3:
                view.showSlide(
                        R.drawable.ic_perm_device_information_black_24dp,
                        R.string.device_admin_permission_title,
                        R.string.device_admin_permission,
                        R.color.third_slide_buttons);
                break;
        }
    }
}
