// Stand-in for the support library's navigation menu presenter: the view that holds the header.
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

public final class NavigationHeader {
    /** Holds the header. */
    public final LinearLayout b;

    NavigationHeader(Context context) {
        this.b = new LinearLayout(context);
        this.b.setOrientation(LinearLayout.VERTICAL);
    }
}
