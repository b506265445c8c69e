// Stand-in for the intro-screen library (agency.tango.materialintroscreen), which no registry here
// serves: builds a SlideFragment from a(int) background and b(int) buttons colours, a(String[])
// needed permissions, c(int) image, a(String) title and b(String) description.
package agency.tango.materialintroscreen;

import android.os.Bundle;

public class SlideFragmentBuilder {

    private final Bundle arguments = new Bundle();

    public SlideFragmentBuilder a(int color) {
        arguments.putInt("background", color);
        return this;
    }

    public SlideFragmentBuilder b(int color) {
        arguments.putInt("buttons", color);
        return this;
    }

    public SlideFragmentBuilder a(String[] permissions) {
        arguments.putStringArray("permissions", permissions);
        return this;
    }

    public SlideFragmentBuilder c(int image) {
        arguments.putInt("image", image);
        return this;
    }

    public SlideFragmentBuilder a(String title) {
        arguments.putString("title", title);
        return this;
    }

    public SlideFragmentBuilder b(String description) {
        arguments.putString("description", description);
        return this;
    }

    public SlideFragment a() {
        SlideFragment slide = new SlideFragment();
        slide.setArguments(arguments);
        return slide;
    }
}
