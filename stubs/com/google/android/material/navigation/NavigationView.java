package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/** Stand-in for Material's NavigationView: a row to tap for each item of its app:menu. */
public class NavigationView extends LinearLayout {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final PopupMenu holder;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        holder = new PopupMenu(context, this);
        for (int index = 0; index < attrs.getAttributeCount(); index++) {
            if ("menu".equals(attrs.getAttributeName(index))) {
                holder.inflate(attrs.getAttributeResourceValue(index, 0));
            }
        }
        // Rows are built once, so later changes to getMenu() never show, unlike NavigationView.
        for (int index = 0; index < getMenu().size(); index++) {
            MenuItem item = getMenu().getItem(index);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setPadding(32, 10, 32, 10);
            row.setOnClickListener(view -> {
                // Throws when no listener is set; NavigationView then treats the item as not
                // selected.
                if (listener.onNavigationItemSelected(item)) {
                    item.setChecked(true);
                }
            });
            addView(row);
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public Menu getMenu() {
        return holder.getMenu();
    }
}
