// Stand-in for the view pager indicator library, which no registry serves: the app only declares
// a field of this type, so it is a plain view.
package com.github.vivchar.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewPagerIndicator extends View {

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
