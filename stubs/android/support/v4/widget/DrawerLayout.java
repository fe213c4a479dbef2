// Stand-in for the support library's DrawerLayout: the content and one drawer at the start edge,
// which shows over the content while it is open.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    /** Told when the drawer opens or closes. */
    public interface DrawerListener {
        void onDrawerChanged(boolean open);
    }

    private DrawerListener listener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        drawer().setVisibility(GONE);
    }

    private View drawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if (gravity != -1 && (Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.LEFT) == Gravity.LEFT) {
                return child;
            }
        }
        throw new IllegalStateException("No drawer at the start edge");
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    /** Opens the drawer. */
    public final void open() {
        setOpen(true);
    }

    /** Closes the drawer. */
    public final void closeDrawers() {
        setOpen(false);
    }

    /** Whether the drawer is open. */
    public final boolean isDrawerOpen() {
        return drawer().getVisibility() == VISIBLE;
    }

    private void setOpen(boolean open) {
        if (open != isDrawerOpen()) {
            drawer().setVisibility(open ? VISIBLE : GONE);
            if (listener != null) {
                listener.onDrawerChanged(open);
            }
        }
    }
}
