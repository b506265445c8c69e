// Stand-in for the intro-screen library (agency.tango.materialintroscreen), which no registry here
// serves: the translation that is applied to a button when the shown slide changes.
package agency.tango.materialintroscreen.b;

import android.view.View;

public interface a_2 {

    void a(View view, float fraction);
}
