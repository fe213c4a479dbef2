// Stand-in for the support library's navigation menu presenter: the view that holds the header.
package android.support.design.internal;

import android.content.Context;
import android.widget.LinearLayout;

public final class NavigationMenuPresenter {
    /** Holds the header. */
    public final LinearLayout mHeaderLayout;

    public NavigationMenuPresenter(Context context) {
        this.mHeaderLayout = new LinearLayout(context);
        this.mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
    }
}
