/*
 * Runs a keyword search and shows the results grouped by category in one list. The first keyword
 * comes from the launching intent and is searched by initData. Pressing the keyboard's search
 * action searches again with the typed text. SearchModel reports back through onSucSearch or
 * onErrorSearch, because this activity is passed to it as the SearchAllTagView. Each success
 * builds a new adapter over the rows from that response.
 */
package cn.solnevan.search.activity;

import android.os.Bundle;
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

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.search.RecycleViewItemData;
import cn.solnevan.search.adapter.MainSearchAdapter;
import cn.solnevan.search.model.SearchModel;
import cn.solnevan.search.result.SearchResult;
import cn.solnevan.search.view.SearchAllTagView;

import java.util.ArrayList;
import java.util.List;

public class MainSearchActivity extends BaseActivity implements View.OnClickListener, SearchAllTagView {


    /**
     * These view fields are package-private so MainSearchActivity$$ViewInjector, in the same
     * package, can assign and clear them.
     */
    EditText etInput;
    ImageButton ibClear;
    TextView tvCancel;
    LinearLayout llTitle;
    RecyclerView rvJobtitles;
    /**
     * Holds the last searched term; onSucSearch passes it to the new adapter, so the adapter gets
     * the term of the latest search.
     */
    private String keywords = "";
    private SearchModel searchModel;
    private MainSearchAdapter mainSearchAdapter;
    private InputMethodManager imm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_search;
    }

    @Override
    protected void initView() {
        // getStringExtra returns null when the intent has no "keywords" extra; the value becomes
        // both the hint and the term initData searches.
        keywords=getIntent().getStringExtra("keywords");
        etInput.setHint(keywords);
        imm=(InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
        // The listener returns true for every editor action, so it consumes them all, not only the
        // search action.
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId==EditorInfo.IME_ACTION_SEARCH){
                // Trimming first means input made only of spaces counts as empty and starts no
                // search.
                keywords=etInput.getText().toString().trim();
                if (!TextUtils.isEmpty(keywords)){
                    searchModel.getSearch(keywords,this);
                    // The soft keyboard is hidden only when a search was actually sent, so an
                    // empty submit leaves it open.
                    imm.hideSoftInputFromWindow(etInput.getWindowToken(),0);
                }
            }
            return true;
        });
        tvCancel.setOnClickListener(this);
        ibClear.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // searchModel is created here, and the search listener set up in initView reads it only
        // when the user submits.
        searchModel=new SearchModel();
        searchModel.getSearch(keywords,this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.ib_clear:
                // Clearing the input leaves keywords and the shown results unchanged.
                etInput.setText("");
                break;
        }
    }

    @Override
    public void onSucSearch(SearchResult data) {
        // Builds one row per non-empty result category, in a fixed order: users, works, bmatchs,
        // contents, courses, busers, group, meeting. Each row is tagged with dataType codes 1, 2,
        // 4, 5, 6, 7, 8 and 9 in that order; code 3 is never produced here. A category that is
        // null or has size 0 is skipped. For example, if only works and courses have items, the
        // list holds two rows, typed 2 and 6.
        SearchResult.DataBean dataBean = data.getData();
        List<RecycleViewItemData> list =new ArrayList<>();
        if (dataBean.getUsers()!=null&&dataBean.getUsers().size()!=0){
            RecycleViewItemData<List<SearchResult.DataBean.UsersBean>> recycleViewItemData=new RecycleViewItemData<>();
            recycleViewItemData.setT(dataBean.getUsers());
            recycleViewItemData.setDataType(1);
            list.add(recycleViewItemData);
        }
        if (dataBean.getWorks()!=null&&dataBean.getWorks().size()!=0){
            RecycleViewItemData<List<SearchResult.DataBean.WorksBean>> recycleViewItemData=new RecycleViewItemData<>();
            recycleViewItemData.setT(dataBean.getWorks());
            recycleViewItemData.setDataType(2);
            list.add(recycleViewItemData);
        }
        if (dataBean.getBmatchs()!=null&&dataBean.getBmatchs().size()!=0){
            RecycleViewItemData<List<SearchResult.DataBean.BmatchsBean>> recycleViewItemData=new RecycleViewItemData<>();
            recycleViewItemData.setT(dataBean.getBmatchs());
            recycleViewItemData.setDataType(4);
            list.add(recycleViewItemData);
        }
        if (dataBean.getContents()!=null&&dataBean.getContents().size()!=0){
            RecycleViewItemData<List<SearchResult.DataBean.ContentsBean>> recycleViewItemData=new RecycleViewItemData<>();
            recycleViewItemData.setT(dataBean.getContents());
            recycleViewItemData.setDataType(5);
            list.add(recycleViewItemData);
        }
        if (dataBean.getCourses()!=null&&dataBean.getCourses().size()!=0){
            RecycleViewItemData<List<SearchResult.DataBean.CoursesBean>> recycleViewItemData=new RecycleViewItemData<>();
            recycleViewItemData.setT(dataBean.getCourses());
            recycleViewItemData.setDataType(6);
            list.add(recycleViewItemData);
        }
        if (dataBean.getBusers()!=null&&dataBean.getBusers().size()!=0){
            RecycleViewItemData<List<SearchResult.DataBean.BusersBean>> recycleViewItemData=new RecycleViewItemData<>();
            recycleViewItemData.setT(dataBean.getBusers());
            recycleViewItemData.setDataType(7);
            list.add(recycleViewItemData);
        }
        if (dataBean.getGroup()!=null&&dataBean.getGroup().size()!=0){
            RecycleViewItemData<List<SearchResult.DataBean.GroupBean>> recycleViewItemData=new RecycleViewItemData<>();
            recycleViewItemData.setT(dataBean.getGroup());
            recycleViewItemData.setDataType(8);
            list.add(recycleViewItemData);
        }
        if (dataBean.getMeeting()!=null&&dataBean.getMeeting().size()!=0){
            RecycleViewItemData<List<SearchResult.DataBean.MeetingBean>> recycleViewItemData=new RecycleViewItemData<>();
            recycleViewItemData.setT(dataBean.getMeeting());
            recycleViewItemData.setDataType(9);
            list.add(recycleViewItemData);
        }
        // A new layout manager and adapter are installed on every success, so a later search
        // replaces the whole list instead of adding to it.
        rvJobtitles.setLayoutManager(new LinearLayoutManager(this));
        mainSearchAdapter=new MainSearchAdapter(this,keywords);
        rvJobtitles.setAdapter(mainSearchAdapter);
        mainSearchAdapter.setSearchList(list);

    }

    @Override
    public void onErrorSearch(String msg) {
        // On failure only a toast is shown; rows from an earlier success stay on screen.
        showToast(msg);
    }
}
