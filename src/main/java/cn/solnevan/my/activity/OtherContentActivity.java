/*
 * Shows one of several text documents, such as agreements and help texts, in a WebView. The caller
 * picks the document with an int extra under SHOW_TYPE. initView stores it in type and sets the
 * matching title, then initData maps the same value to a key string and asks MyPresenter for the
 * content. The presenter answers through onAgreemnetSuc, which loads the returned HTML, or through
 * onError, which shows a toast.
 */
package cn.solnevan.my.activity;

import android.webkit.WebView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.my.presenter.MyPresenter;
import cn.solnevan.my.result.AgreementResult;
import cn.solnevan.my.view.AgreementView;

/**
 * 描述：协议内容
 * - @TYPE_JOBSTRATEGY 求职攻略
 * - @TYPE_EXAMINE 审核流程
 * - @TYPE_STATEMENT 违规声明
 * - @TYPE_GUIDANCE 简历卡填写指导
 * - @TYPE_OTHER 其他
 * - @TYPE_INTRODUCE 功能介绍
 * - @TYPE_REGISTERaGR 注册协议
 * - @CLOUD_ExaminePayDesc 时机认证蓝V支付介绍
 */

public class OtherContentActivity extends BaseActivity implements AgreementView {
    /**
     * OtherContentActivity$$ViewInjector fills these fields and also wires the tv_left click to
     * onViewClicked.
     */
    TextView tvLeft;
    TextView tvTitle;
    TextView tvRight;
    WebView wvContent;
    private final String URL_JOBSTRATEGY = "BApi/Other/jobstrategy";
    private final String URL_EXAMINE = "BApi/Other/examine";
    private final String URL_STATEMENT = "BApi/Other/statement";
    private final String URL_GUIDANCE = "BApi/Other/guidance";
    private final String URL_OTHER = "BApi/Other/other";
    private final String URL_INTRODUCE = "BApi/Other/introduce";
    /**
     * Intent extra key for the document type, read as an int in initView.
     */
    public static final String SHOW_TYPE = "show_type";
    //协议类型
    public static final int TYPE_JOBSTRATEGY = 1;                 //求职攻略
    public static final int TYPE_EXAMINE = 2;                     // 审核流程
    public static final int TYPE_STATEMENT = 3;                   //违规声明
    public static final int TYPE_GUIDANCE = 4;                    //简历卡填写指导
    public static final int TYPE_OTHER = 5;                       //其他
    public static final int TYPE_INTRODUCE = 6;                  //功能介绍
    public static final int TYPE_REGISTERaGR = 7;                     //注册协议
    public static final int TYPE_ReviewIntroduction = 8;                     //面试相关介绍
    public static final int TYPE_COORMONEY_SET = 9;           //协同奖金分配规则
    public static final int TYPE_BALANCE = 10;               //余额说明
    public static final int TYPE_INCOME = 11;                 // 平台收入说明
    public static final int TYPE_MEDIAAASK = 12;               //媒体发文要求
    public static final int TYPE_MediaYunAgreement = 13;               //媒体云协议
    public static final int SJYunAgreement = 14;               //时机网云协议
    public static final int PackageAgreement = 15;               //套餐协议
    public static final int CLOUD_ExaminePayDesc = 19;               //认证蓝V支付介绍
    String  TITLE_REGISTER="注册协议";
        /**
         * initView sets this and initData reads it, so initView must run first; with the default 0
         * no switch case matches.
         */
        private int type = 0;
        @Override
        protected int getLayoutId() {
            return R.layout.activity_other_content;
        }

        @Override
        public boolean isShowFloatingBtn() {
            return false;
        }

        @Override
        public void initView() {
            setStatusTextColor();
            // A missing extra falls back to 1, the job-strategy document.
            int showType = getIntent().getIntExtra(SHOW_TYPE, 1);
            type = showType;
            // A value with no case leaves the title as the layout defines it.
            switch (showType) {
                case TYPE_JOBSTRATEGY:
                    tvTitle.setText("求职攻略");
                    break;
                case TYPE_EXAMINE:
                    tvTitle.setText("审核流程");
                    break;
                case TYPE_STATEMENT:
                    tvTitle.setText("违规声明");
                    break;
                case TYPE_GUIDANCE:
                    tvTitle.setText("简历卡填写指导");
                    break;
                case TYPE_OTHER:
                    tvTitle.setText("其他");
                    break;
                case TYPE_INTRODUCE:
                    tvTitle.setText("功能介绍");
                    break;
                case TYPE_REGISTERaGR:
                    tvTitle.setText(TITLE_REGISTER);
                    break;
                case TYPE_ReviewIntroduction:
                    tvTitle.setText("面试相关介绍");
                    break;
                case TYPE_COORMONEY_SET:
                    tvTitle.setText("协同奖金分配规则");
                    break;
                case TYPE_BALANCE:
                    tvTitle.setText("余额说明");
                    break;
                case TYPE_INCOME:
                    tvTitle.setText("平台收入说明");
                    break;
                case TYPE_MEDIAAASK:
                    tvTitle.setText("媒体发文要求");
                    break;
                case TYPE_MediaYunAgreement :
                    tvTitle.setText("媒体云协议");
                    break;
                case SJYunAgreement :
                    tvTitle.setText("时机网云协议");
                    break;
                case PackageAgreement :
                    tvTitle.setText("时机套餐协议");
                    break;
                case CLOUD_ExaminePayDesc:
                    tvTitle.setText("时机认证蓝V支付介绍");
                    break;
            }
        }

        @Override
        public void initData() {
            MyPresenter presenter = new MyPresenter();
            // Each type maps to a fixed key string sent to the presenter. Example: show_type 9
            // sets the title to 协同奖金分配规则 in initView and requests "TeamWorkRewardRule" here. A
            // type with no case sends no request, so the WebView stays empty.
            switch (type) {
                case TYPE_JOBSTRATEGY:
                    presenter.getAgreement("JobStrategy", this);
                    break;
                case TYPE_EXAMINE:
                    presenter.getAgreement("AuditProcess", this);
                    break;
                case TYPE_STATEMENT:
                    presenter.getAgreement("ViolationStatement", this);
                    break;
                case TYPE_GUIDANCE:
                    presenter.getAgreement("ResumeGuidance", this);
                    break;
                case TYPE_OTHER:
                    presenter.getAgreement("Other", this);
                    break;
                case TYPE_INTRODUCE:
                    presenter.getAgreement("FunctionIntroduction", this);
                    break;

                case TYPE_REGISTERaGR:
                    presenter.getAgreement("registerAgreement", this);
                    break;

                case TYPE_ReviewIntroduction:
                    presenter.getAgreement("ReviewIntroduction", this);
                    break;

                case TYPE_COORMONEY_SET:
                    presenter.getAgreement("TeamWorkRewardRule", this);
                    break;

                case TYPE_BALANCE:
                    presenter.getAgreement("BalanceExplain", this);
                    break;

                case TYPE_INCOME:
                    presenter.getAgreement("IncomeExplain", this);
                    break;

                case TYPE_MEDIAAASK:
                    presenter.getAgreement("MediaAsk", this);
                    break;

                case TYPE_MediaYunAgreement:
                    presenter.getAgreement("MediaYunAgreement", this);
                    break;

                case SJYunAgreement:
                    presenter.getAgreement("SJYunAgreement", this);
                    break;

                case PackageAgreement:
                    presenter.getAgreement("PackageAgreement",this);
                    break;

                case CLOUD_ExaminePayDesc:
                    presenter.getAgreement("ExaminePayDesc", this);
                    break;
            }
        }

        /**
         * OtherContentActivity$$ViewInjector calls this when tv_left is clicked.
         */
        public void onViewClicked() {
            finish();
        }

        @Override
        public void onAgreemnetSuc(AgreementResult data) {


            String content = data.getData().getContent();
            // The content is loaded as HTML text without percent-encoding the markup. With a null
            // base URL the page gets about:blank as its base, so relative links and images in it
            // do not resolve against any server.
            wvContent.loadDataWithBaseURL(null,content, "text/html", "utf-8", null);
        }

        @Override
        public void onError(String msg) {
            // The presenter's message is shown unchanged.
            showToast(msg);
        }

    }
