/*
 * Stand-in for the bottom sheet library's BottomSheetLayout, which no registry here serves: a
 * layout that holds the page and shows one view as a sheet at its bottom, over the content.
 */
package com.flipboard.bottomsheet;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class BottomSheetLayout extends FrameLayout {
    private View shade;
    private View sheetView;

    public BottomSheetLayout(Context context) {
        super(context);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the view at the bottom; a tap on the dimmed content around it dismisses it. */
    public void showWithSheetView(View view) {
        dismissSheet();
        shade = new View(getContext());
        shade.setBackgroundColor(Color.argb(128, 0, 0, 0));
        shade.setOnClickListener(v -> dismissSheet());
        addView(shade, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        sheetView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public boolean isSheetShowing() {
        return sheetView != null;
    }

    public void dismissSheet() {
        if (sheetView == null) return;
        removeView(sheetView);
        removeView(shade);
        sheetView = null;
        shade = null;
    }
}
