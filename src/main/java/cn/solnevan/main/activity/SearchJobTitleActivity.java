/*
 * A search screen where the user types a job title, submits with the keyboard's search action, and
 * sees the matches that MainPresenter reports back through onSuccessed or onError. Tapping a match
 * puts its id in the result as "job_id" with RESULT_OK and closes the screen, so the caller reads
 * it in onActivityResult. The view fields are filled by the matching ViewInjector. The soft
 * keyboard is hidden after a search and again on every finish.
 */
package cn.solnevan.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.adapter.CommonRecyclerAdapter;
import cn.caltezo.adapter.ViewHolder;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.SearchJobTitlesResult;
import cn.solnevan.main.view.SearchJobTitlesView;

import java.util.List;

public class SearchJobTitleActivity extends BaseActivity implements SearchJobTitlesView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_job_title;
    }

    @Override
    public void initView() {
        setStatusTextColor();
        // Moves the title row down by getStatusBarHeight(this). The cast assumes the row's parent
        // is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)llTitle.getLayoutParams();
        layoutParams.topMargin = getStatusBarHeight(this);

        llTitle.setLayoutParams(layoutParams);

        // Kept in a field because finish() also uses it to hide the keyboard. That makes initView
        // a precondition of finish.
        imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

        // A request is sent only for the search action with non-blank text. For example, "  dev "
        // is trimmed to "dev", while "   " trims to empty, so nothing is sent and the keyboard
        // stays open. Returning true consumes every editor action, whether or not it was a search.
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                String name = etInput.getText().toString().trim();
                if(!TextUtils.isEmpty(name)) {
                    mainPresenter.searchJobTitles(SearchJobTitleActivity.this, name);
                    imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
                }
            }

            return true;
        });

        rvJobtitles.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public boolean isShowFloatingBtn() {
        return false;
    }

    @Override
    public void initData() {
        // The editor listener uses this presenter, so it must exist before the first search action
        // is handled.
        mainPresenter = new MainPresenter();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_clear:
                // Only the input is cleared. The current result list stays on screen.
                etInput.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void onSuccessed(List<SearchJobTitlesResult.SearchJobTitleInfo> list) {
        // The adapter is created lazily on the first result and attached once. Later results
        // replace the data in that same adapter.
        if(adapter == null) {
            adapter = new JobTitleAdapter(this, R.layout.item_search_jobtitle, list);
            rvJobtitles.setAdapter(adapter);
        } else {
            adapter.setDatas(list);
        }
    }

    @Override
    public void finish() {
        imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);

        super.finish();
    }

    /**
     * Package-private so the injector in this package can assign them. They are null until inject
     * runs and again after reset.
     */
    LinearLayout llTitle;
    EditText etInput;
    ImageButton ibClear;
    TextView tvCancel;
    RecyclerView rvJobtitles;

    private InputMethodManager imm;

    private MainPresenter mainPresenter;

    private JobTitleAdapter adapter;

    private class JobTitleAdapter extends CommonRecyclerAdapter<SearchJobTitlesResult.SearchJobTitleInfo> {
        public JobTitleAdapter(Context context, int layoutId, List<SearchJobTitlesResult.SearchJobTitleInfo> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(ViewHolder holder, SearchJobTitlesResult.SearchJobTitleInfo searchJobTitleInfo) {
            holder.setText(searchJobTitleInfo.getName(), R.id.tv_job_title);
            holder.setText(searchJobTitleInfo.getName_1(), R.id.tv_job_p_title);
            // The result is set before finish(), so the caller receives "job_id" together with
            // RESULT_OK.
            holder.itemView.setOnClickListener(v -> {
                Intent intentReturn = new Intent();
                intentReturn.putExtra("job_id", searchJobTitleInfo.getId());
                setResult(Activity.RESULT_OK, intentReturn);

                finish();
            });
        }
    }
}
