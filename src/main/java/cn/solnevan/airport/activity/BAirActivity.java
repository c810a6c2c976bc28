/*
 * Takes the card id and flags from the intent and fetches the card with
 * MainPresenter.getCompanyCardInfo. onGetCompanyCardInfo then fills the views and keeps the result
 * in data. The buttons act through AirportModel with card type "2" (like, collect, report,
 * visibility), and onSuccess toasts and reloads the card so its labels and counts refresh. The
 * visibility and report choices are bottom popups built by showPop, which stores the popup in pop
 * so that each row's listener can dismiss it. The owner gets a visibility button in place of
 * collect, and has no report button or apply row.
 */
package cn.solnevan.airport.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.login.activity.LoginActivity;
import cn.solnevan.main.adapter.ResumeBCoustomAdapter;
import cn.solnevan.main.bean.CoustomBean;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.ResumeBardResult;
import cn.solnevan.main.view.CompanyCardView;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.utils.DrawableUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 招募卡详情: a company's job card as the airport lists show it. Others like, collect, report it
 * or apply with one of their own resume cards (AirPortfolioActivity); its owner sets who may see it.
 * Extras: "id" (card id), "is_myself", "open_type", "nikename".
 */
public class BAirActivity extends BaseActivity implements CompanyCardView, EmptyView, View.OnClickListener {

    private String id;
    private boolean isMyself;
    private String openType;
    /**
     * Null until the first load; the apply row checks it before using it.
     */
    private ResumeBardResult.DataBean data;
    private MainPresenter mainPresenter;
    private AirportModel airportModel;
    /**
     * Replaced by each call to showPop; the listeners of the popup's rows dismiss this one.
     */
    private PopupWindow pop;

    private TextView tvHeadName;
    private TextView imgRightOne;
    private TextView imgRightTwo;
    private TextView imgRightThree;
    private ImageView reImgHead;
    private TextView reTvName;
    private TextView reTvAddress;
    private TextView reTvTimeEdu;
    private TextView reTvIntroduceMyself;
    private TextView reTvJob;
    private TextView reTvKeep;
    private TextView reTvDel;
    private TextView reTvRead;
    private TextView reTvDut;
    private TextView reTvMatch;
    private RecyclerView reRecyMatch;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_details;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        // Defaults to false, which gives the visitor's layout and buttons.
        isMyself = getIntent().getBooleanExtra("is_myself", false);
        openType = getIntent().getStringExtra("open_type");
        tvHeadName = findViewById(R.id.tv_head_name);
        imgRightOne = findViewById(R.id.img_right_one);
        imgRightTwo = findViewById(R.id.img_right_two);
        imgRightThree = findViewById(R.id.img_right_three);
        reImgHead = findViewById(R.id.re_img_head);
        reTvName = findViewById(R.id.re_tv_name);
        reTvAddress = findViewById(R.id.re_tv_address);
        reTvTimeEdu = findViewById(R.id.re_tv_time_edu);
        reTvIntroduceMyself = findViewById(R.id.re_tv_introduce_myself);
        reTvJob = findViewById(R.id.re_tv_job);
        reTvKeep = findViewById(R.id.re_tv_keep);
        reTvDel = findViewById(R.id.re_tv_del);
        reTvRead = findViewById(R.id.re_tv_read);
        reTvDut = findViewById(R.id.re_tv_dut);
        reTvMatch = findViewById(R.id.re_tv_match);
        reRecyMatch = findViewById(R.id.re_recy_match);
        String nikename = getIntent().getStringExtra("nikename");
        tvHeadName.setText(nikename == null ? "" : nikename);
        findViewById(R.id.img_cancel).setOnClickListener(this);
        imgRightOne.setOnClickListener(this);
        imgRightTwo.setOnClickListener(this);
        imgRightThree.setOnClickListener(this);
        findViewById(R.id.re_rl_match).setOnClickListener(this);
        // The owner can't apply to or report his own card, so the apply row and the report button
        // are hidden for him.
        findViewById(R.id.re_rl_match).setVisibility(isMyself ? View.GONE : View.VISIBLE);
        imgRightThree.setVisibility(isMyself ? View.GONE : View.VISIBLE);
        findViewById(R.id.airport_details_owner_part).setVisibility(View.GONE);
        // The same button sets visibility for the owner and collects for anyone else; onClick
        // branches on isMyself the same way.
        imgRightTwo.setText(isMyself ? "公开范围" : "收藏");
        imgRightOne.setText("喜欢");
        imgRightThree.setText("举报");
        reTvMatch.setText("投递简历");
        mainPresenter = new MainPresenter();
        airportModel = new AirportModel();
    }

    @Override
    protected void initData() {
        mainPresenter.getCompanyCardInfo(id, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.img_right_one:
                airportModel.like("2", id, this);
                break;
            case R.id.img_right_two:
                if (isMyself) {
                    showOpenTypePop();
                } else {
                    airportModel.collect("2", id, this);
                }
                break;
            case R.id.img_right_three:
                showReportPop();
                break;
            case R.id.re_rl_match:
                // Nothing happens until the card has loaded, because its job name, logo, company
                // name and points travel along as extras.
                if (data == null) {
                    return;
                }
                Intent intent = new Intent(this, AirPortfolioActivity.class);
                // AirPortfolioActivity hands "match_id", "air" and the other extras on to whatever
                // screen it opens next.
                intent.putExtra("match_id", id);
                intent.putExtra("air", "2");
                intent.putExtra("jobname", data.getJob_name());
                intent.putExtra("headimg", data.getLogo());
                intent.putExtra("nickname", data.getCompany_name());
                intent.putExtra("encourage_point", data.getEncourage_point());
                intent.putExtra("assure_point", data.getAssure_point());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /** Who may see the card: 0 all, 1 persons, 2 companies, 3 nobody. */
    private void showOpenTypePop() {
        View view = getLayoutInflater().inflate(R.layout.air_pop, null, false);
        // rows and marks line up by index, and the index is the visibility code sent to the
        // server: the first row is "0", the last is "3".
        int[] rows = {R.id.all, R.id.per, R.id.company, R.id.all_no};
        int[] marks = {R.id.all_img, R.id.per_img, R.id.company_img, R.id.all_no_img};
        for (int i = 0; i < rows.length; i++) {
            String type = String.valueOf(i);
            // Only the current setting shows its mark. If "open_type" was not passed, no row is
            // marked.
            view.findViewById(marks[i]).setVisibility(type.equals(openType) ? View.VISIBLE : View.GONE);
            view.findViewById(rows[i]).setOnClickListener(v -> {
                // The choice is kept before the request is sent, so the next time the popup opens
                // it marks the new choice whatever the request returns.
                openType = type;
                airportModel.postAirOpenType("2", id, type, this);
                // pop is already set here, because showPop runs before any row can be tapped.
                pop.dismiss();
            });
        }
        showPop(view, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void showReportPop() {
        View view = getLayoutInflater().inflate(R.layout.report_pop, null, false);
        // reasons and contents pair by index, and the text of the tapped reason is sent as the
        // report content.
        int[] reasons = {R.id.tv_rotic, R.id.tv_adv, R.id.tv_sen, R.id.tv_infrin, R.id.tv_other};
        String[] contents = {"色情低俗", "广告骚扰", "政治敏感", "作品侵权", "其他"};
        for (int i = 0; i < reasons.length; i++) {
            String content = contents[i];
            view.findViewById(reasons[i]).setOnClickListener(v -> {
                airportModel.report("2", id, content, this);
                pop.dismiss();
            });
        }
        // Cancel closes the popup without sending a report.
        view.findViewById(R.id.recancel).setOnClickListener(v -> pop.dismiss());
        showPop(view, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void showPop(View view, int width) {
        // The popup is focusable and touchable outside its bounds, with a drawable background, so
        // touches outside it and the back key close it. It opens at the bottom of the window.
        pop = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onGetCompanyCardInfo(ResumeBardResult result) {
        data = result.getData();
        DrawableUtil.loadCircle(this, data.getLogo(), reImgHead);
        tvHeadName.setText(data.getCompany_name());
        reTvName.setText(data.getCompany_name());
        reTvAddress.setText(data.getArea_code());
        // Joins company type, size and founding year with " | ", with the year wrapped as 成立…年.
        reTvTimeEdu.setText(data.getCompany_type() + " | " + data.getCompanyt_size() + " | 成立" + data.getCompany_year() + "年");
        reTvIntroduceMyself.setText(data.getCompany_content());
        reTvJob.setText(data.getJob_name());
        reTvKeep.setText(data.getCollect_num() + "收藏");
        reTvDel.setText(data.getSend_num() + "投递");
        reTvRead.setText(data.getBrowse_num() + "阅读");
        reTvDut.setText(data.getIntroduce());
        // The owner's button keeps its 公开范围 label; for anyone else it shows whether the card is
        // already collected.
        if (!isMyself) {
            imgRightTwo.setText(data.isIs_collect() ? "已收藏" : "收藏");
        }
        imgRightOne.setText(data.isIs_like() ? "已喜欢" : "喜欢");
        List<CoustomBean> beans = new ArrayList<>();
        // Each match group becomes a CoustomBean of its name and its sub-items. A null match list
        // leaves the list empty.
        if (data.getMatch() != null) {
            for (ResumeBardResult.DataBean.MatchBean mt : data.getMatch()) {
                beans.add(new CoustomBean(mt.getName(), mt.getSon_data()));
            }
        }
        // A new adapter is set on every load, so a reload after a like or a collect replaces the
        // groups instead of adding them again.
        reRecyMatch.setLayoutManager(new LinearLayoutManager(this));
        ResumeBCoustomAdapter adapter = new ResumeBCoustomAdapter();
        reRecyMatch.setAdapter(adapter);
        adapter.addList(beans);
    }

    @Override
    public void onSuccess(String msg) {
        showToast(msg);
        // Reloading after a like, collect, report or visibility change brings the labels and
        // counts up to date.
        initData();
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    /** Session ended: log in again. */
    public void onLogine() {
        // Started from the application context with new-task and clear-task, so the login screen
        // replaces the whole task.
        startActivity(new Intent(BaseApplication.getInstance(), LoginActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
