// Stand-in for com.yang.mytab.TabLayout (not served): a tab strip linked to a ViewPager, handed on to the served
// Material TabLayout (material 1.0.0); TabLayout.Tab, getTabAt, setTabMode and setupWithViewPager come from it.
package com.yang.mytab;

import android.content.Context;
import android.util.AttributeSet;

public class TabLayout extends com.google.android.material.tabs.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
