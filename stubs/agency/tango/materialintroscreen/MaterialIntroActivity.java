// Stand-in for the intro-screen library (agency.tango.materialintroscreen), which no registry here
// serves: shows its slides one at a time, with a back and a next button.
package agency.tango.materialintroscreen;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class MaterialIntroActivity extends FragmentActivity implements View.OnClickListener {

    private final List<SlideFragment> slides = new ArrayList<>();
    private agency.tango.materialintroscreen.b.a_2 backTranslation;
    private LinearLayout root;
    private FrameLayout pages;
    private Button back;
    private Button next;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pages = new FrameLayout(this);
        pages.setId(View.generateViewId());
        LinearLayout buttons = new LinearLayout(this);
        back = button("Back", buttons);
        next = button("Next", buttons);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(pages, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(buttons);
        setContentView(root);
    }

    private Button button(String text, LinearLayout bar) {
        Button button = new Button(this);
        button.setText(text);
        button.setTextColor(0xFFFFFFFF);
        button.setOnClickListener(this);
        bar.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    /** Adds a slide, created at once so that its colours are known; the first one is shown. */
    public void a(SlideFragment slide) {
        slides.add(slide);
        getSupportFragmentManager().beginTransaction().add(pages.getId(), slide).commitNow();
        show(position);
    }

    /** The back button's translation holder: the activity itself. */
    public MaterialIntroActivity c() {
        return this;
    }

    /** Sets the translation applied to the back button whenever the shown slide changes. */
    public void a(agency.tango.materialintroscreen.b.a_2 translation) {
        backTranslation = translation;
    }

    /** Called when the user moves on from the last slide; the activity then finishes. */
    public void d() {
    }

    @Override
    public void onClick(View button) {
        SlideFragment slide = slides.get(position);
        if (button == back) {
            show(Math.max(position - 1, 0));
        } else if (!slide.f()) {
            Toast.makeText(this, slide.g(), Toast.LENGTH_SHORT).show();
            slide.askForPermissions();
        } else if (position + 1 < slides.size()) {
            show(position + 1);
        } else {
            d();
            finish();
        }
    }

    private void show(int index) {
        position = index;
        SlideFragment shown = slides.get(index);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (SlideFragment slide : slides) {
            transaction = slide == shown ? transaction.show(slide) : transaction.hide(slide);
        }
        transaction.commitNow();
        root.setBackgroundColor(ContextCompat.getColor(this, shown.b()));
        back.setBackgroundColor(ContextCompat.getColor(this, shown.c()));
        next.setBackgroundColor(ContextCompat.getColor(this, shown.c()));
        if (backTranslation != null) {
            backTranslation.a(back, index == 0 ? 0f : 1f);
        }
    }
}
