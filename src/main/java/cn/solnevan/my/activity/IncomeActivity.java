/*
 * Shows an income summary: a ring chart of five income shares, and for each category its share as
 * a percentage, today's amount and the total amount. The widget fields are filled by
 * IncomeActivity$$ViewInjector.inject and must be set before initView or sucIncome touch them.
 * initView wires the close and wallet buttons. initData creates a MyPresenter and asks it for
 * income, passing this activity as the IncomeView callback. The presenter answers through
 * sucIncome, which fills the chart and every text, or through erIncome, which only shows a toast.
 */
package cn.solnevan.my.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.solrevel.zmpandroidchartlib.ZRingChart;
import cc.solrevel.zmpandroidchartlib.dto.PieChartBean;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.my.presenter.MyPresenter;
import cn.solnevan.my.result.IncomeResult;
import cn.solnevan.my.view.IncomeView;
import cn.solnevan.pay.activity.MyWalletActivity;
import cn.solnevan.utils.DrawableUtil;

import java.util.ArrayList;

public class IncomeActivity extends BaseActivity implements IncomeView {
    /**
     * Created in initData. Its only job is the income request, whose answer comes back through
     * sucIncome or erIncome.
     */
    private MyPresenter myPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income;
    }

    /**
     * These are package-private so the injector in this package can assign them. Each one needs a
     * matching id and widget type in activity_income.
     */
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    ImageView imgRightFore;
    RelativeLayout vTitle;
    ZRingChart zPieChart;
    TextView tvVideo;
    TextView videoNum;
    TextView ms;
    TextView msNum;
    TextView tvDream;
    TextView dreamNum;
    TextView fq;
    TextView fqNum;
    TextView dy;
    TextView dyNum;
    TextView tvToday;
    ImageView ivVideo;
    TextView tvVideoAllDay;
    TextView tvVideoInDay;
    ImageView ivMianshi;
    TextView tvMianshiAllDay;
    TextView tvMianshiInDay;
    ImageView ivDream;
    TextView tvDreamAllDay;
    TextView tvDreamInDay;
    ImageView ivFaqi;
    TextView tvFaqiAllDay;
    TextView tvFaqiInDay;
    ImageView ivSub;
    TextView tvSubAllDay;
    TextView tvSubInDay;

    @Override
    protected void initView() {
        tvTitle.setText("收入提醒");
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        // Opens MyWalletActivity with no extras. This screen stays on the back stack underneath
        // it.
        imgRightFore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(IncomeActivity.this, MyWalletActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // A new presenter is made on every initData call. income(this) reports back asynchronously
        // through the IncomeView methods below.
        myPresenter = new MyPresenter();
        myPresenter.income(this);
    }


    @Override
    public void sucIncome(IncomeResult result) {
        IncomeResult.DataBean data = result.getData();
        ArrayList<PieChartBean> pieDatas = new ArrayList<>();
        // If all five ratios are zero, the chart gets five placeholder slices of weight 100 each,
        // in one shared colour, so the ring is drawn as even segments instead of having no weight.
        // The percentage labels further down still show the real zero values.
        if (data.getVideo_income_lv() == 0 && data.getInterview_income_lv() == 0 && data.getDream_income_lv() == 0
                && data.getTwork_income_lv() == 0 && data.getSub_income_lv() == 0) {
            for (int i = 0; i < 5; i++) {
                PieChartBean<String> pieData = new PieChartBean<>();
                pieDatas.add(pieData);
                if (i == 0) {
                    pieData.setColorStr("#c7c7c7");
                    pieData.setChartData(100);
                    pieData.setLabel("视频收入");
                } else if (i == 1) {
                    pieData.setColorStr("#c7c7c7");
                    pieData.setChartData(100);
                    pieData.setLabel("面试收入");
                } else if (i == 2) {
                    pieData.setColorStr("#c7c7c7");
                    pieData.setChartData(100);
                    pieData.setLabel("梦想合伙人收入");
                } else if (i == 3) {
                    pieData.setColorStr("#c7c7c7");
                    pieData.setChartData(100);
                    pieData.setLabel("参与发起收入");
                } else if (i == 4) {
                    pieData.setColorStr("#c7c7c7");
                    pieData.setChartData(100);
                    pieData.setLabel("订阅收入");
                }
            }
        } else {
            // Real ratios go in as slice weights. Slot order 0 to 4 (video, interview, dream,
            // twork, sub) and the labels match the placeholder branch, and each category keeps a
            // fixed colour. If only the video ratio is non-zero, only slot 0 has weight.
            for (int i = 0; i < 5; i++) {
                PieChartBean<String> pieData = new PieChartBean<>();
                pieDatas.add(pieData);
                if (i == 0) {
                    pieData.setColorStr("#3493FF");
                    pieData.setChartData(data.getVideo_income_lv());
                    pieData.setLabel("视频收入");
                } else if (i == 1) {
                    pieData.setColorStr("#FFA640");
                    pieData.setChartData(data.getInterview_income_lv());
                    pieData.setLabel("面试收入");
                } else if (i == 2) {
                    pieData.setColorStr("#9956FF");
                    pieData.setChartData(data.getDream_income_lv());
                    pieData.setLabel("梦想合伙人收入");
                } else if (i == 3) {
                    pieData.setColorStr("#FF5656");
                    pieData.setChartData(data.getTwork_income_lv());
                    pieData.setLabel("参与发起收入");
                } else if (i == 4) {
                    pieData.setColorStr("#FFD23E");
                    pieData.setChartData(data.getSub_income_lv());
                    pieData.setLabel("订阅收入");
                }
            }
        }
        // The grey 12f centre style applies to the whole centre text. generateCenterText then
        // enlarges and recolours only the number inside it.
        zPieChart.setCenterText(generateCenterText(data.getTotal_income()));
        zPieChart.setCenterTextColor(Color.parseColor("#999999"));
        zPieChart.setCenterTextSize(12f);
//        传入数据
        zPieChart.setPieData(pieDatas);
        // The ratio is multiplied by 100 and concatenated without rounding. For a floating ratio
        // of 0.25 the label reads "25.0%".
        videoNum.setText(data.getVideo_income_lv() * 100 + "%");
        msNum.setText(data.getInterview_income_lv() * 100 + "%");
        dreamNum.setText(data.getDream_income_lv() * 100 + "%");
        fqNum.setText(data.getTwork_income_lv() * 100 + "%");
        dyNum.setText(data.getSub_income_lv() * 100 + "%");
        // Amounts are shown raw after a yuan sign, with no number formatting. Today's values go to
        // the InDay views and totals to the AllDay views.
        tvVideoInDay.setText("¥" + data.getVideo_income_today());
        tvVideoAllDay.setText("¥" + data.getVideo_income());
        tvMianshiInDay.setText("¥" + data.getInterview_income_today());
        tvMianshiAllDay.setText("¥" + data.getInterview_income());
        tvDreamInDay.setText("¥" + data.getDream_income_today());
        tvDreamAllDay.setText("¥" + data.getDream_income());
        tvFaqiInDay.setText("¥" + data.getTwork_income_today());
        tvFaqiAllDay.setText("¥" + data.getTwork_income());
        tvSubInDay.setText("¥" + data.getSub_income_today());
        tvSubAllDay.setText("¥" + data.getSub_income());
    }

    /**
     * Builds a three-line label: a heading, the total, and a unit. The total alone is drawn twice
     * as large and in black. For example, 12.5f becomes "12.5", so s2 is 4 and both spans cover
     * indices 4 to 8, exactly the number.
     */
    private SpannableString generateCenterText(float total_income) {
        String s = Float.toString(total_income);
        // 4 is the length of the prefix "总收入\n" (three characters plus the newline). If that
        // prefix changes, this offset has to change with it.
        int s1 = 4;
        int s2 = s.length();
        SpannableString spannableString = new SpannableString("总收入\n" + s + "\n（元）");
//        s1：中心文字开始的位置
//        s2：中心文字的长度
        spannableString.setSpan(new RelativeSizeSpan(2f), s1, s1 + s2, 0);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), s1, s1 + s2, 0);
        return spannableString;
    }

    @Override
    public void erIncome(String msg) {
        // Only a toast is shown. The chart and texts keep whatever they showed before.
        showToast(msg);
    }
}
