/*
 * Collects electronic invoice details for a set of selected payment records and submits them. The
 * records arrive in the starting Intent under "item", and initView sums their amounts into tvMoney
 * and count. The title, tax number and email are edited in an EtidInvoiceFragment dialog, and the
 * results come back through process. Remarks, address/phone and bank info come from InvoiceEvent
 * posts received by onet. gotoComplete validates the displayed values, then sends them with the
 * comma-joined payment numbers to PayModel, which answers through the PushInvoiceView callbacks;
 * success closes the screen.
 */
package cn.solnevan.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.pay.event.InvoiceEvent;
import cn.solnevan.pay.fragment.EtidInvoiceFragment;
import cn.solnevan.pay.model.PayModel;
import cn.solnevan.pay.result.InvolicedLogResult;
import cn.solnevan.pay.result.PushInvoiceResult;
import cn.solnevan.pay.view.PushInvoiceView;
import cn.solnevan.utils.DrawableUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//开具电子发票
public class ElectronicActivity extends BaseActivity implements View.OnClickListener, EtidInvoiceFragment.InyoiceClick, PushInvoiceView {

    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    ImageView companyImg;
    LinearLayout llCompany;
    ImageView perImg;
    LinearLayout llPer;
    TextView title;
    TextView tvName;
    ConstraintLayout clEditTitle;
    TextView taxno;
    TextView tvTaxno;
    ConstraintLayout clEditTaxno;
    TextView email;
    TextView tvEmail;
    ConstraintLayout clEditEmail;
    TextView address;
    TextView tvAddress;
    ConstraintLayout clEditAddress;
    TextView tv;
    TextView tvMoney;
    ImageView img;
    RelativeLayout rlDetail;
    TextView submitBt;
    /**
     * Starts in company mode, so the tax number is required until the personal row is tapped.
     */
    private String type = "2";//为1 为个人  为2为企业
    /**
     * Key of the field being edited: "1" is the title, "2" the tax number, "3" the email. It goes
     * to the dialog, and process switches on the same keys.
     */
    private String edit;
    /**
     * Current text of the field being edited, passed to the dialog as its starting content.
     */
    private String contant;
    /**
     * Holds the non-empty optional fields from the last InvoiceEvent. Only its size is used, to
     * choose the summary text.
     */
    private List<String> ss = new ArrayList<>();
    private String remarks;

    /**
     * Rebuilds the address summary from scratch on each event, so ss always counts only the fields
     * that are currently non-empty. A field sent back empty clears its saved value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onet(InvoiceEvent inv) {
        ss.clear();
        // Saved before the emptiness check, so an empty remark still replaces the previous one and
        // is submitted as empty.
        remarks=inv.getBzEdit();
        if (!inv.getBzEdit().isEmpty())
        {
            ss.add(inv.getBzEdit());
        }
        addressPhone=inv.getDzEdit();
        if (!inv.getDzEdit().isEmpty())
        {
            ss.add(inv.getDzEdit());
        }
        bankInfo = inv.getKhEdit();
        if (!inv.getKhEdit().isEmpty())
        {
            ss.add(inv.getKhEdit());}
        // For example, if the remark and bank fields are filled and the address is empty, the size
        // is 2 and the text reports two of three filled.
        switch (ss.size())
        {
            case 0:
                tvAddress.setText("请输入详细地址（非必填）");
                break;
            case 1:
                tvAddress.setText("共三项，已填写一项");
                break;
            case 2:
                tvAddress.setText("共三项，已填写两项");
                break;
            case 3:
                tvAddress.setText("共三项，已填写三项");
                break;
        }
    }
    private PayModel payModel;
    /**
     * Replaced by the Intent's "item" list in initView. Its order sets the order of the pay
     * numbers sent at submit.
     */
    private List<InvolicedLogResult.DataBean> selectdata = new ArrayList<>();
    private String staxno;
    private String sname;
    private String semail;
    private String smoney;
    /**
     * This field, bankInfo and remarks are set only in onet. If no InvoiceEvent arrives before
     * submit, they are still null and are passed to PushInvoice as they are.
     */
    private String addressPhone;
    private String bankInfo;
    /**
     * Total of the selected amounts as a double, handed to the detail screen under "money".
     */
    double count;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets onet receive InvoiceEvent posts on the main thread while this
        // activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate. Without it, EventBus would keep a reference to the
        // destroyed activity and keep calling onet.
        EventBus.getDefault().unregister(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_electronic;
    }

    @Override
    protected void initData() {
        payModel = new PayModel();
    }

    @Override
    protected void initView() {
        tvTitle.setText("开具电子发票");
        imgCancel.setOnClickListener(this);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg,0,0,50,50,imgCancel,0);
        llCompany.setOnClickListener(this);
        llPer.setOnClickListener(this);

        clEditTitle.setOnClickListener(this);
        clEditTaxno.setOnClickListener(this);
        clEditAddress.setOnClickListener(this);
        clEditEmail.setOnClickListener(this);
        rlDetail.setOnClickListener(this);
        submitBt.setOnClickListener(this);
        // The loop below dereferences this list, so the starting Intent must carry a serializable
        // "item" list of DataBean.
        selectdata = (List<InvolicedLogResult.DataBean>) getIntent().getSerializableExtra("item");
        //累加金额
        count = 0;
        // Summing BigDecimal values built with valueOf avoids double rounding drift. For example,
        // 0.1 + 0.2 gives 0.3 instead of 0.30000000000000004.
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < selectdata.size(); i++) {
            total = total.add(BigDecimal.valueOf(selectdata.get(i).getAmount()));
        }
        count = total.doubleValue();
        // toPlainString keeps the sum's scale. For example, 10.0 + 5.0 shows 15.0元, and an empty
        // list leaves ZERO, which shows 0元.
        tvMoney.setText(total.toPlainString()+"元");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.ll_company:
                // Company mode shows the tax number row, and gotoComplete requires it to be
                // filled.
                type = "2";
                companyImg.setImageResource(R.drawable.xingbie_sel);
                perImg.setImageResource(R.drawable.xingbie_del);
                clEditTaxno.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_per:
                // Personal mode hides the tax number row, but any text already in it stays and is
                // still read and sent at submit.
                type = "1";
                perImg.setImageResource(R.drawable.xingbie_sel);
                companyImg.setImageResource(R.drawable.xingbie_del);
                clEditTaxno.setVisibility(View.GONE);
                break;
            case R.id.cl_edit_title:
               edit = "1";
                contant = tvName.getText().toString();
               openfragment();
                break;
            case R.id.cl_edit_taxno:
                edit = "2";
                contant = tvTaxno.getText().toString();
                openfragment();
                break;
            case R.id.cl_edit_email:
                edit = "3";
                contant = tvEmail.getText().toString();
                openfragment();
                break;
            case R.id.cl_edit_address:
                // Address, phone and bank values on this screen are set only in onet, not through
                // process.
                Intent intent = new Intent(this, MoreActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_detail:
                //电子发票详情
                Intent detailIntent = new Intent(this, DianzidetailActivity.class);
                // Passes the double total. DianzidetailActivity reads it with getDoubleExtra under
                // the same key.
                detailIntent.putExtra("money",count);
                startActivity(detailIntent);
                break;
            case R.id.submit_bt:
                //开具电子发票
                gotoComplete();
                break;
            default:
                break;
        }
    }

    private void gotoComplete() {
          // Every value is read from the displayed text, so whatever process last wrote into the
          // views is what gets submitted.
          sname = tvName.getText().toString();
          semail = tvEmail.getText().toString();
          staxno = tvTaxno.getText().toString();
          // Strips the 元 suffix that initView appended, leaving only the number, for example
          // "15.0".
          smoney = tvMoney.getText().toString().replaceAll("元", "");
          if (sname.isEmpty()) {
              showToast("您好，您没有填写发票抬头");
              return;
          }
        if (semail.isEmpty()) {
            showToast("您好，您没有填写邮件地址");
            return;
        }
        // The tax number is checked only in company mode.
        if (type.equals("2")) {
            if (staxno.isEmpty()) {
                showToast("您好，您没有填写税号");
                return;
            }
        }
        if (smoney.isEmpty()) {
            showToast("您好，总金额不能为0");
            return;
        }

        // Joins the pay numbers in list order with commas and no trailing separator. For example,
        // A, B and C give "A,B,C", and a single record gives just its number.
        StringBuilder paySns = new StringBuilder();
        for (int i = 0; i < selectdata.size(); i++) {
            paySns.append(selectdata.get(i).getPay_sn());
            if(i<selectdata.size()-1){
                paySns.append(",");
            }
        }
        // Passing this as the callback means the outcome arrives in pushInvoiceSuccess or
        // pushInvoiceError.
        payModel.PushInvoice(paySns.toString(), type, sname, staxno, semail, remarks, addressPhone, bankInfo, this);

    }

    private void openfragment() {
                EtidInvoiceFragment invoiceFragment=new EtidInvoiceFragment();
                invoiceFragment.show(getSupportFragmentManager(),"cooredt");
                // show only schedules the fragment transaction, so the arguments set here are in
                // place before the dialog's lifecycle callbacks run.
                Bundle bundle=new Bundle();
                bundle.putString("edit",edit);
                bundle.putString("contant",contant);
                invoiceFragment.setArguments(bundle);
    }

    @Override
    public void process(String key,String input) {
        switch (key) {
            case "1":
                tvName.setText(input);
                break;
            case "2":
                tvTaxno.setText(input);
                break;
            case "3":
                tvEmail.setText(input);
                break;
        }
    }

    @Override
    public void pushInvoiceSuccess(PushInvoiceResult result) {
        // Closes the form on success, without returning a result to the screen that started it.
        finish();
    }

    @Override
    public void pushInvoiceError(String error) {
        showToast(error);
    }

    @Override
    public void onNoPayData() {

    }
}
