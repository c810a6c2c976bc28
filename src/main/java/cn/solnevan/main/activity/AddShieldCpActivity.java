/*
 * Screen for adding a company to the block list, either by choosing a suggested company or by
 * typing a name. Each text change in the name box asks MyShieldCPerenter for related companies,
 * and each reply replaces the adapter's list. Tapping a suggestion fills the box and posts that
 * company's ID, while the right title button posts the typed name. Both posting paths end in
 * onSuccessShieldCompany, which shows a toast and closes the screen. The presenter is created in
 * initData, and the watcher and click handlers use it, so they depend on initData having run.
 */
package cn.solnevan.main.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.adapter.AddShieldCompanyAdapter;
import cn.solnevan.main.presenter.MyShieldCPerenter;
import cn.solnevan.main.result.PostShieldResult;
import cn.solnevan.main.result.RelatedCompanyResult;
import cn.solnevan.main.view.PostShieldView;
import cn.solnevan.main.view.RelatedCompanyView;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 添加屏蔽公司界面
 */

public class AddShieldCpActivity extends BaseActivity implements View.OnClickListener, RelatedCompanyView, PostShieldView {
    /**
     * The view fields are package-private so the injector in the same package can assign them;
     * they stay null until that injection runs.
     */
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    EditText edtCompanyName;
    RecyclerView recyAddCompany;
    /**
     * Created in initView with 0 passed to its constructor; each related-company reply replaces
     * its whole list.
     */
    private AddShieldCompanyAdapter addShieldCompanyAdapter;
    private MyShieldCPerenter myShieldCPerenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //TextWatcher接口用于对文本内容变化的监听
    TextWatcher textWatcher = new TextWatcher() {
        //在文本改变前调用，前后CharSequence比对
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        //在文本改变后调用，start表示输入文字的位置，count用来判断有无输入文字
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An empty box sends no request and leaves the previous suggestions in place. Every
            // keystroke sends its own request, so typing "abc" asks for "a", then "ab", then
            // "abc", and each key also goes to the adapter.
            if (s.length() != 0) {
                String key = s + "";
                myShieldCPerenter.getRelatedCompany(key, AddShieldCpActivity.this);
                addShieldCompanyAdapter.getKey(key);
            }
        }

        //文本改变后调用，可以拿到修改后的CharSequence
        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_shield_cp;
    }

    @Override
    protected void initView() {
        tvTitle.setText("添加屏蔽公司");
        imgRightTwo.setText("完成");
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        imgCancel.setOnClickListener(this);
        imgRightTwo.setOnClickListener(this);
        recyAddCompany.setLayoutManager(new LinearLayoutManager(this));
        addShieldCompanyAdapter = new AddShieldCompanyAdapter(0);
        recyAddCompany.setAdapter(addShieldCompanyAdapter);
        //输入框的监听
        edtCompanyName.addTextChangedListener(textWatcher);
        addShieldCompanyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which the latest related-company
                // reply set.
                RelatedCompanyResult.DataBean item = addShieldCompanyAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.rl_related:
                        // setText fires the text watcher, so choosing a suggestion first starts a
                        // new related search for the chosen name and then posts the ID.
                        edtCompanyName.setText(item.getCompany_name());
                        // The block request uses the company's bid, not the shown name.
                        myShieldCPerenter.postShieldCompanyID(item.getBid(), AddShieldCpActivity.this);
                        break;

                }
            }
        });
    }

    @Override
    protected void initData() {
        // The only assignment of the presenter; the watcher and the item clicks both use it.
        myShieldCPerenter = new MyShieldCPerenter();

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.img_right_two:
                // Only the trimmed name is checked and sent: "  abc  " posts "abc", while a box of
                // spaces shows the prompt toast instead.
                if (!edtCompanyName.getText().toString().trim().isEmpty()) {
                    String name = edtCompanyName.getText().toString().trim();
                    myShieldCPerenter.postShieldCompanyName(name, this);
                } else {
                    showToast("请输入要屏蔽的公司名称");
                }
                break;
        }
    }

    @Override
    public void onSuccessRelated(RelatedCompanyResult result) {
            // The reply's list goes straight to setNewData, so an empty list clears the
            // suggestions.
            List<RelatedCompanyResult.DataBean> data =
                    result.getData();
            addShieldCompanyAdapter.setNewData(data);
    }

    @Override
    public void onErrorRelated(String msg) {
        showToast(msg);
    }

    /**
     * When there are no related companies, the current suggestions stay unchanged.
     */
    @Override
    public void onNoRelated() {

    }

    @Override
    public void onSuccessShieldCompany(PostShieldResult result) {
        // Reached from both the name path and the ID path; the screen closes after the toast.
        showToast("操作成功");
        finish();
    }

    @Override
    public void onErrorShieldCompany(String msg) {
        // The screen stays open, so the user can try again.
        showToast(msg);

    }
}
