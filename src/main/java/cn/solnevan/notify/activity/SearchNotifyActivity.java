/*
 * Builds a search screen whose pages depend on the signed-in identity, and broadcasts the typed
 * keyword over EventBus to the list fragments on those pages. initView fills the fragments and
 * titles lists before handing them to the pager adapter, which reads both by position. Each search
 * posts one event per page, so each fragment filters its own list, and sets RESULT_OK without
 * closing the screen.
 */
package cn.solnevan.notify.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.notify.event.SearchBEvent;
import cn.solnevan.notify.event.SearchBSEvent;
import cn.solnevan.notify.event.SearchEvent;
import cn.solnevan.notify.fragment.BSearchFragment;
import cn.solnevan.notify.fragment.BSearchSFragment;
import cn.solnevan.notify.fragment.CSearchFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Search of the notices tab (opened by NotifyMainFragment for a result). A person searches the
 * notices he sent (CSearchFragment, type "1"); a company searches the applications it received
 * (BSearchSFragment, type "2") and the invitations it sent (BSearchFragment, type "1"), the pages
 * and types of its reminder lists. The keyword reaches the lists as Search*Event; once a search
 * ran the result is RESULT_OK, so the tab reloads.
 */
public class SearchNotifyActivity extends BaseActivity {

    private EditText etSearch;
    /**
     * Filled once in initView and read by SearchAdapter; fragments and titles must stay the same
     * length and order, since getPageTitle(i) labels fragments.get(i).
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_notify;
    }

    @Override
    protected void initView() {
        etSearch = findViewById(R.id.et_search);
        ViewPager vpSearch = findViewById(R.id.vp_search);
        TabLayout tlSearch = findViewById(R.id.tl_search);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key runs a search and consumes the action; any other
                // action returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        // Identity 1 gets a single page, so the tab strip is hidden; any other identity gets two
        // pages, index 0 received and index 1 sent.
        if (BaseApplication.getInstance().getIdentity() == 1) {
            fragments.add(new CSearchFragment());
            titles.add("发送");
            tlSearch.setVisibility(View.GONE);
        } else {
            fragments.add(new BSearchSFragment());
            titles.add("接收");
            fragments.add(new BSearchFragment());
            titles.add("发送");
        }
        vpSearch.setAdapter(new SearchAdapter(getSupportFragmentManager()));
        tlSearch.setupWithViewPager(vpSearch);
    }

    @Override
    protected void initData() {
    }

    private void search() {
        // An empty or blank field is still posted, as the empty string left after trim.
        String keyword = etSearch.getText().toString().trim();
        if (BaseApplication.getInstance().getIdentity() == 1) {
            EventBus.getDefault().post(new SearchEvent("1", keyword));
        } else {
            // Both company pages get the same keyword, each with the type its own list uses.
            EventBus.getDefault().post(new SearchBSEvent("2", keyword));
            EventBus.getDefault().post(new SearchBEvent("1", keyword));
        }
        // Set on every search and kept if the user later taps cancel, since finish() returns the
        // last result that was set.
        setResult(RESULT_OK);
    }

    private class SearchAdapter extends FragmentPagerAdapter {

        SearchAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
