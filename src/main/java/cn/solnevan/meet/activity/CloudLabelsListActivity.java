/*
 * Lists meeting labels page by page with a keyword search, and opens LabelCloudActivity for a
 * tapped label. initData creates the model and asks for page 1 with an empty keyword. From then on
 * the search box, load-more and the CloudLabelsView callbacks share the page and keyWord fields. A
 * search submit replaces keyWord and restarts at page 1, load-more increments page and reuses the
 * current keyWord, and a failed append steps page back.
 */
package cn.solnevan.meet.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.meet.adapter.CloudLabelsListAdapter;
import cn.solnevan.meet.model.CloudMeetModel;
import cn.solnevan.meet.result.CloudGetLabelResult;
import cn.solnevan.meet.view.CloudLabelsView;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class CloudLabelsListActivity extends BaseActivity implements CloudLabelsView {

    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    EditText etInput;
    ImageButton ibClear;
    TextView tvCancel;
    LinearLayout llTitle;
    RecyclerView ryLabel;
    private CloudLabelsListAdapter cloudLabelsListAdapter;
    private CloudMeetModel cloudMeetModel;
    private int page = 1;
    /**
     * The keyword is sent with every request, including load-more, so appended pages stay within
     * the last search.
     */
    private String keyWord = "";
    private InputMethodManager imm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cloud_labels_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        tvTitle.setText("标签列表");
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        cloudLabelsListAdapter = new CloudLabelsListAdapter(0);
        ryLabel.setLayoutManager(new LinearLayoutManager(this));
        ryLabel.setAdapter(cloudLabelsListAdapter);
        // Only the ll_all child acts. The label's id and name go to LabelCloudActivity under
        // labelId and labelName.
        cloudLabelsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CloudGetLabelResult.DataBean dataBean = cloudLabelsListAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_all:
                        Intent intent = new Intent(CloudLabelsListActivity.this, LabelCloudActivity.class);
                        intent.putExtra("labelId", dataBean.getLabel_id());
                        intent.putExtra("labelName", dataBean.getName());
                        startActivity(intent);
                        break;
                }
            }
        });
        cloudLabelsListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before asking so the callbacks see the page being fetched. This
                // relies on the model created in initData.
                page++;
                cloudMeetModel.cloudMeetLabels(page, keyWord, CloudLabelsListActivity.this);
            }
        });

        imm=(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Inside the lambda, this is the activity itself, so it can be passed as the callback.
        // Returning true marks every editor action as handled, search or not.
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // keyWord is only reassigned for a non-empty submit, so an empty submit leaves the
                // list and later load-more requests as they are.
                String input=etInput.getText().toString().trim();
                if (!TextUtils.isEmpty(input)){
                    keyWord=input;
                    page=1;
                    cloudMeetModel.cloudMeetLabels(1,keyWord,this);
                    // The keyboard is hidden only after a search is sent, so an empty submit
                    // leaves it open.
                    imm.hideSoftInputFromWindow(etInput.getWindowToken(),0);

                }
            }
            return true;
        });
        etInput.setHint("搜索标签");
        ibClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the box is cleared; keyWord and the list keep the last search until a new
                // one is submitted.
                etInput.setText("");
            }
        });

    }

    @Override
    protected void initData() {
        cloudMeetModel = new CloudMeetModel();
        cloudMeetModel.cloudMeetLabels(page,keyWord,this);
    }

    @Override
    public void onSucLabels(CloudGetLabelResult cloudHomeResult) {
        List<CloudGetLabelResult.DataBean> list = cloudHomeResult.getData();
        // A first page under 10 items ends load-more at once. For example, 4 labels on page 1
        // replace the list and stop further loading. A later page is appended and load-more is
        // reopened.
        if (page == 1) {
            cloudLabelsListAdapter.setNewData(list);
            if (list != null) {
                if (list.size() < 10) {
                    cloudLabelsListAdapter.loadMoreEnd();
                }
            }

        } else {
            cloudLabelsListAdapter.addData(list);
            cloudLabelsListAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onErrorLabels(String msg) {
        // A failed page 2 returns page to 1, so the next load-more asks for 2 again. Every failure
        // also shows msg.
        if (page > 1) {
            page -= 1;
            cloudLabelsListAdapter.loadMoreFail();
        }
        showToast(msg);
    }

    @Override
    public void onNoLabels() {
        // An empty first page clears the list. An empty later page shows the no-more-data toast
        // and ends load-more without stepping page back.
        if (page == 1) {
            cloudLabelsListAdapter.setNewData(null);
        } else {

            showToast(getString(R.string.no_more_data));
            cloudLabelsListAdapter.loadMoreEnd();
        }
    }
}
