/*
 * Builds its whole screen in code: a black frame with a ViewPager filling it, a page counter at
 * the top and, when a caption is given, a caption at the bottom. The pager's adapter creates one
 * ImageView per page on demand, loads that page's address into it through Glide, and removes it
 * when the pager discards the page. A page-change listener keeps the counter in step, and the
 * starting page is clamped into the list before the counter is first set.
 */
package cn.solnevan.utils.photocat;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Full-screen viewer of a list of pictures ("image_urls", an ArrayList of addresses), opened at
 * "image_index", with the page number and an optional caption ("CONTENT"). A tap closes it.
 */
public class ImagePagerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields an empty list, so the adapter counts zero pages and the code
        // below needs no null checks.
        final ArrayList<String> urls = getIntent().getStringArrayListExtra("image_urls") != null
                ? getIntent().getStringArrayListExtra("image_urls") : new ArrayList<String>();
        int index = getIntent().getIntExtra("image_index", 0);
        String content = getIntent().getStringExtra("CONTENT");

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        // A generated id gives the pager a unique id within this screen.
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        final TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams indicatorLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // 40 dp converted to pixels, for example 120 px at density 3.
        indicatorLp.topMargin = (int) (40 * getResources().getDisplayMetrics().density);
        root.addView(indicator, indicatorLp);

        // With the extra missing or empty, no caption view is added at all.
        if (!TextUtils.isEmpty(content)) {
            TextView caption = new TextView(this);
            caption.setText(content);
            caption.setTextColor(Color.WHITE);
            caption.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            caption.setPadding(pad, pad, pad, pad);
            root.addView(caption, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its ImageView, so an identity check is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView iv = new ImageView(ImagePagerActivity.this);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // A tap on any picture closes the viewer.
                iv.setOnClickListener(v -> finish());
                container.addView(iv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                Glide.with(ImagePagerActivity.this).load(urls.get(position)).into(iv);
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Undoes the addView done in instantiateItem for the same page.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The counter is one-based: position 0 of 5 shows "1/5".
                indicator.setText((position + 1) + "/" + urls.size());
            }
        });
        // Clamps the requested index into the list: 7 with 5 addresses gives 4, and a negative
        // index gives 0. With an empty list, min(index, -1) is -1 and max brings it back to 0.
        int start = Math.max(0, Math.min(index, urls.size() - 1));
        pager.setCurrentItem(start);
        // The counter is set directly, so it also shows when no page change fires for the first
        // page. An empty list leaves it blank instead of "1/0".
        indicator.setText(urls.isEmpty() ? "" : (start + 1) + "/" + urls.size());
        setContentView(root);
    }
}
