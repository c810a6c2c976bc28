/*
 * Lists past invoice records page by page, read-only. initView sets up the adapter, its empty view
 * and load-more; initData asks PayModel for the current page, and the answer comes back in
 * getInvolicedLogSuccess, getInvolicedLogError or onNoPayData, which fill the adapter or end
 * paging. page is the state those three share with the load-more listener.
 */
package cn.solnevan.pay.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.pay.adapter.InvoiceRecorAdapter;
import cn.solnevan.pay.model.PayModel;
import cn.solnevan.pay.result.InvolicedLogResult;
import cn.solnevan.pay.view.GetInvolicedLogView;
import cn.solnevan.utils.DrawableUtil;

import java.util.List;

public class InvoiceRecorActivity extends BaseActivity implements GetInvolicedLogView {
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    RecyclerView recyInvoice;

    private PayModel payModel;
    private TextView textView;
    /**
     * One-based number of the page last requested; raised before a load-more request, stepped back
     * after a failed later page.
     */
    private int page=1;
    private InvoiceRecorAdapter invoiceRecorAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        tvTitle.setText("开票记录");
        // The back control just closes the screen.
        imgCancel.setOnClickListener(v -> finish());
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        textView=new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout=new RelativeLayout(BaseApplication.getInstance());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);

        recyInvoice.setLayoutManager(new LinearLayoutManager(this));
        invoiceRecorAdapter=new InvoiceRecorAdapter(0);
        invoiceRecorAdapter.setEnableLoadMore(true);
        // Shows while no rows are held; textView in it carries the no-data picture once
        // setNoComment runs.
        invoiceRecorAdapter.setEmptyView(relativeLayout);
        recyInvoice.setAdapter(invoiceRecorAdapter);
        // Raises page before initData so the next page is requested.
        invoiceRecorAdapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_recor;
    }

    @Override
    protected void initData() {
        payModel = new PayModel();
        // Passes this activity as the GetInvolicedLogView whose callbacks below handle the result.
        payModel.GetInvolicedLog(page,this);
    }
    @Override
    public void getInvolicedLogSuccess(InvolicedLogResult involicedLogResult) {
        List<InvolicedLogResult.DataBean> data = involicedLogResult.getData();
        if (page==1){
            invoiceRecorAdapter.setNewData(data);
            // A first page under 10 rows means no more pages: with 4 rows, load-more ends at once.
            // A null list skips the check.
            if(data!=null&&data.size()<10){
                invoiceRecorAdapter.loadMoreEnd();
            }
        }else {
            // Later pages are appended and the adapter is told it may load again.
            invoiceRecorAdapter.addData(data);
            invoiceRecorAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getInvolicedLogError(String msg) {
        setNoComment();
        // A failed later page rolls page back so the next load-more retries it: page 3 failing
        // returns to 2, and the retry raises it to 3.
        if (page>1){
            page--;
            invoiceRecorAdapter.loadMoreFail();
        }
        showToast(msg);
    }

    @Override
    public void onNoPayData() {
        // An empty first page clears the list; an empty later page only tells the user and ends
        // load-more.
        if (page==1){
            setNoComment();
            invoiceRecorAdapter.setNewData(null);
        }else {
            showToast("没有更多了");
            invoiceRecorAdapter.loadMoreEnd();
        }
    }

    private void setNoComment(){
        Drawable nav_up=getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null,nav_up,null,null);
        textView.setText("");
    }
}
