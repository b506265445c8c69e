// Stand-in for the intro-screen library (agency.tango.materialintroscreen), which no registry here
// serves: one slide, built by SlideFragmentBuilder, showing an image, a title and a description.
package agency.tango.materialintroscreen;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SlideFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView text = new TextView(getContext());
        text.setCompoundDrawablesWithIntrinsicBounds(0, getArguments().getInt("image"), 0, 0);
        text.setText(getArguments().getString("title") + "\n" + getArguments().getString("description"));
        text.setTextColor(0xFFFFFFFF);
        text.setGravity(Gravity.CENTER);
        layout.addView(text);
        return layout;
    }

    /** Background colour resource. */
    public int b() {
        return getArguments().getInt("background");
    }

    /** Buttons colour resource. */
    public int c() {
        return getArguments().getInt("buttons");
    }

    /** Whether the user may move on: all needed permissions are granted. */
    public boolean f() {
        return missingPermissions().isEmpty();
    }

    /** The text shown when the user may not move on. */
    public String g() {
        return "Grant " + TextUtils.join(", ", missingPermissions()) + " to go on.";
    }

    void askForPermissions() {
        List<String> missing = missingPermissions();
        if (!missing.isEmpty()) {
            requestPermissions(missing.toArray(new String[0]), 1);
        }
    }

    private List<String> missingPermissions() {
        List<String> missing = new ArrayList<>();
        String[] needed = getArguments().getStringArray("permissions");
        for (String permission : needed == null ? new String[0] : needed) {
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }
}
