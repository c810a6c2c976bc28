/*
 * Shows orders that can be invoiced, one server page at a time, lets the user tick rows singly or
 * all at once, keeps the ticked count and decimal total on screen, and hands the ticked rows to
 * ElectronicActivity. initView wires the clicks, the empty view and the adapter; initData and
 * onResume request a page from PayModel, whose answer arrives in onInvoiceListSuccess,
 * onInvoiceListError or onNoPayData. Selection lives in each row's isSelect flag; selectdata is
 * the list rebuilt from those flags and allSelected is the state of the select-all toggle.
 * onResume reads payModel, which only initData assigns, so initData must have run first.
 */
package cn.solnevan.pay.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.pay.adapter.InvoiceAdapter;
import cn.solnevan.pay.model.PayModel;
import cn.solnevan.pay.result.InvolicedLogResult;
import cn.solnevan.pay.view.InvoiceListView;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class InvoiceActivity extends BaseActivity implements View.OnClickListener, InvoiceListView {
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    TextView allCheck;
    RecyclerView invoiceRecy;
    TextView tvNum;
    TextView tv;
    TextView tvMoney;
    TextView next;

    /**
     * Replaced by a new instance on each initData call; onResume reuses the latest one.
     */
    private PayModel payModel;
    /**
     * Text view inside the adapter's empty view; setNoComment puts the no-data picture on it.
     */
    private TextView textView;
    private InvoiceAdapter invoiceAdapter;
    /**
     * One-based number of the page last requested: raised before each load-more request, stepped
     * back when a later page fails, and set back to 1 by onResume.
     */
    int page=1;
    /**
     * Every row the adapter shows, over all loaded pages, so selection and totals cover them all.
     */
    private List<InvolicedLogResult.DataBean> data;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        tvTitle.setText("开具发票");
        imgRightFore.setText("开票记录");
        imgCancel.setOnClickListener(this);
        imgRightFore.setOnClickListener(this);
        next.setOnClickListener(this);
        allCheck.setOnClickListener(this);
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

        invoiceRecy.setLayoutManager(new LinearLayoutManager(this));
        invoiceAdapter=new InvoiceAdapter(0);
        invoiceAdapter.setEnableLoadMore(true);
        // The empty view, with textView centred in a white box, shows while the adapter holds no
        // rows.
        invoiceAdapter.setEmptyView(relativeLayout);
        invoiceRecy.setAdapter(invoiceAdapter);
        // Load-more raises page first so initData asks for the next page; onInvoiceListError
        // lowers it again on failure.
        invoiceAdapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        });
        invoiceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                InvolicedLogResult.DataBean item =(InvolicedLogResult.DataBean) invoiceAdapter.getItem(position);
                // The selection list is rebuilt from scratch on each tap so it matches the rows'
                // flags exactly.
                selectdata.clear();
                switch (view.getId()){
                    case R.id.check_img:
                        if(item.isSelect){
                            item.setSelect(false);
                        }else {
                            item.setSelect(true);
                        }
                        // Scans data rather than the tapped row alone, so ticks on rows of earlier
                        // pages stay counted; for example two ticked rows of 12.5 and 7.25 give
                        // tvNum "2" and tvMoney "¥19.75".
                        for (int i=0;i<data.size();i++){
                            if(data.get(i).isSelect){
                                selectdata.add(data.get(i));
                            }
                        }
                        // Sums in decimal, so a total such as 0.1 + 0.2 is shown as "¥0.3".
                        BigDecimal mon=BigDecimal.ZERO;
                        for (int j=0;j<selectdata.size();j++){
                            mon=mon.add(BigDecimal.valueOf(selectdata.get(j).getAmount()));
                        }
                        tvMoney.setText("¥"+mon.toPlainString());
                        tvNum.setText(selectdata.size()+"");
                        // Redraws every row so the check marks follow the changed flags.
                        invoiceAdapter.notifyDataSetChanged();
                        break;
                }

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice;
    }

    @Override
    protected void initData() {
        payModel = new PayModel();
        // Passes this activity as the InvoiceListView whose three callbacks below handle the
        // page's result.
        payModel.InvoiceList(page,this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.all_check:
                // With no rows loaded the button does nothing, which also keeps the loops below
                // off a null data.
                if(data==null||data.size()==0){
                    return;
                }
                // allSelected flips between select-all and clear-all; a single-row tap does not update it
                // or the button label.
                if(allSelected){
                    allCheck.setText("全选");
                    allSelected=false;
                    for (InvolicedLogResult.DataBean item:data){
                       item.setSelect(false);
                    }
                    tvNum.setText("0");
                    tvMoney.setText("¥0");
                    selectdata =new ArrayList<>();
                }else {
                    allCheck.setText("取消全选");
                    allSelected=true;
                    for (InvolicedLogResult.DataBean item:data){
                        item.setSelect(true);
                    }
                    BigDecimal mon=BigDecimal.ZERO;
                    for (InvolicedLogResult.DataBean item:data){
                        mon=mon.add(BigDecimal.valueOf(item.getAmount()));
                    }
                    // Count and total cover every row in data, that is all loaded pages.
                    tvNum.setText(data.size()+"");
                    tvMoney.setText("¥"+mon.toPlainString());

                    // copy so that clearing the selection never empties the list itself
                    selectdata =new ArrayList<>(data);
                }
                invoiceAdapter.notifyDataSetChanged();
                break;
            case R.id.img_cancel:
                finish();
                break;
            case R.id.img_right_fore:
                startActivity(new Intent(this,InvoiceRecorActivity.class));
                break;
            case R.id.next:
                gotoNext();
                break;
        }
    }
    private boolean allSelected=false;
    private List<InvolicedLogResult.DataBean> selectdata=new ArrayList<>();
    /**
     * Refuses to continue with nothing ticked; otherwise sends the ticked rows as the "item"
     * extra. selectdata is only ever assigned ArrayLists, so the Serializable cast holds for the
     * list itself.
     */
    private void gotoNext() {
        if(selectdata.size()==0){
            showToast("您好，您没有选择相关订单");
            return;
        }
        Intent intent=new Intent(this,ElectronicActivity.class);
        intent.putExtra("item",(Serializable)selectdata);
        startActivity(intent);
    }

    @Override
    public void onInvoiceListSuccess(InvolicedLogResult involicedLogResult) {
        // data ends as every row the list shows: page 1 replaces the rows, a later page is added.
        data = involicedLogResult.getData();
        // On page 1, fewer than 10 rows means there is no next page, so load-more is ended at
        // once; with 7 rows the list shows 7 and never asks for page 2. A null list skips that
        // check.
        if (page==1){
            invoiceAdapter.setNewData(data);
            if(data!=null&&data.size()<10){
                invoiceAdapter.loadMoreEnd();
            }
        }else {
            invoiceAdapter.addData(data);
            // loadMoreComplete lets the adapter ask for the next page when the end of the list is
            // reached again.
            invoiceAdapter.loadMoreComplete();
            data = invoiceAdapter.getData();
        }
    }

    @Override
    public void onInvoiceListError(String msg) {
        // The no-data picture is set even when rows are already shown; it is visible only while
        // the adapter is empty.
        setNoComment();
        // A failed later page steps page back, so a retry asks for the same page: page 2 failing
        // leaves page 1, and the next load-more raises it to 2 again.
        if (page>1){
            page--;
            invoiceAdapter.loadMoreFail();
        }
        showToast(msg);
    }

    @Override
    public void onNoPayData() {
        // An empty first page clears the rows and data, so select-all and the row loops then see
        // nothing; an empty later page just stops load-more.
        if (page==1){
            setNoComment();
            invoiceAdapter.setNewData(null);
            data = null;
        }else {
            showToast("没有更多了");
            invoiceAdapter.loadMoreEnd();
        }
    }
    /**
     * Shows the no-data picture above an empty text in the empty view.
     */
    private void setNoComment(){
        Drawable nav_up=getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null,nav_up,null,null);
        textView.setText("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every return to the screen, so a selection made earlier is
        // cleared along with its totals.
        page=1;
        allSelected=false;
        allCheck.setText("全选");
        selectdata=new ArrayList<>();
        tvNum.setText("0");
        tvMoney.setText("¥0");
        // Asks for page 1 directly, so the answer takes the page==1 branch and replaces the rows.
        payModel.InvoiceList(1,this);
    }
}
