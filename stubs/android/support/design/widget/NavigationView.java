// Stand-in for the support library's NavigationView: the header layout and the menu that its layout
// attributes headerLayout and menu name, one row per visible item.
package android.support.design.widget;

import android.content.Context;
import android.support.design.internal.NavigationMenuPresenter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NavigationView extends LinearLayout {
    /** Told when an item is tapped. */
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    /** Holds the header. */
    public final NavigationMenuPresenter mPresenter;
    private final Menu menu;
    private final List<TextView> rows = new ArrayList<>();
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mPresenter = new NavigationMenuPresenter(context);
        addView(mPresenter.mHeaderLayout);
        menu = new PopupMenu(context, this).getMenu();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("headerLayout".equals(attrs.getAttributeName(i))) {
                LayoutInflater.from(context).inflate(attrs.getAttributeResourceValue(i, 0), mPresenter.mHeaderLayout, true);
            } else if ("menu".equals(attrs.getAttributeName(i))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        // Rows are built once from the menu as inflated, so items added or retitled later get no
        // row or new text here, unlike the library's NavigationView, which refreshes its rows on
        // menu changes.
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setTextSize(18);
            row.setPadding(32, 24, 32, 24);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onNavigationItemSelected(item);
                    }
                }
            });
            rows.add(row);
            addView(row);
        }
        showVisibleItems();
    }

    /** The menu; its items show as they are visible now. */
    public Menu getMenu() {
        // Visibility follows only this post after getMenu, not each item change.
        post(new Runnable() {
            @Override
            public void run() {
                showVisibleItems();
            }
        });
        return menu;
    }

    private void showVisibleItems() {
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).setVisibility(menu.getItem(i).isVisible() ? VISIBLE : GONE);
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }
}
