/*
 * Searches works by keyword and lists them in a paged RecyclerView. The keyboard's search action
 * resets page to 1 and calls AirportModel.getAirportWorks, and results return through the view
 * callbacks this class implements: page 1 replaces the list and later pages append to it. The
 * adapter's load-more listener raises page and asks again with the stored keyword. Taps inside a
 * row toggle the like or collect state locally, open the image viewer or the author's profile,
 * show a report popup, or open a comment sheet. A sent comment comes back as a CommentEvent on
 * EventBus, which is registered in initView and unregistered in onDestroy.
 */
package cn.solnevan.airport.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.adapter.AirportWorkAdapter;
import cn.solnevan.airport.event.CommentEvent;
import cn.solnevan.airport.fragment.CommentBottomSheetDialogFragment;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.WorksResult;
import cn.solnevan.airport.view.AirportWorkView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.utils.photocat.ImagePagerActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkSearchActivity extends BaseActivity implements View.OnClickListener,AirportWorkView,EmptyView {

    @InjectView(R.id.et_input)
    EditText etInput;
    @InjectView(R.id.ib_clear)
    ImageButton ibClear;
    @InjectView(R.id.tv_cancel)
    TextView tvCancel;
    @InjectView(R.id.ll_title)
    LinearLayout llTitle;
    @InjectView(R.id.rv_jobtitles)
    RecyclerView rvJobtitles;
    /**
     * Report popup rows, assigned anew by report() each time the popup is built.
     */
    TextView tv_rotic;
    TextView tv_adv;
    TextView tv_sen;
    TextView tv_infrin;
    TextView tv_other;
    TextView cancel;
    /**
     * 1-based page of the current search. Load-more raises it before requesting, and onError or
     * onNoData lower it again when that page fails or is empty.
     */
    private int page = 1;
    private AirportWorkAdapter airportWorkAdapter;
    private String type = "0";

    /**
     * Last non-blank search term. Load-more reuses it, so text typed but not yet searched has no
     * effect on later pages.
     */
    private String keyword = "";
    private InputMethodManager imm;
    private AirportModel airportModel;
    /**
     * Works id of the last row whose child was tapped. The report options in onClick send it, so a
     * look_more tap has already set it before the popup opens.
     */
    String workid;
    int evalu;
    /**
     * Like count parsed from the tapped row, or 999 when the text is not all digits.
     */
    private int like;
    /**
     * Adapter position of the row whose comment sheet was opened last; onrefresh updates that row.
     */
    private int pos;
	/**
	 * Replaced by each report() call; onClick dismisses whichever popup is current.
	 */
	private PopupWindow reportpop;// 更多弹框

	@Override
	public void initView() {

		// Paired with the unregister in onDestroy; without it onrefresh would never receive
		// CommentEvents.
		EventBus.getDefault().register(this);
		airportModel = new AirportModel();
		setStatusTextColor();
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Searching with an empty or whitespace-only keyword is ignored; the request starts again
		// from page 1.
		etInput.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {//判断是否是“搜索”键
                keyword = etInput.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    page = 1;
                    //实现搜索方法
                    airportModel.getAirportWorks(page,type,keyword,"0","0","","",this);
                    // The keyboard is hidden only after a request was actually sent.
                    imm.hideSoftInputFromWindow(etInput.getWindowToken(),0);

                }
            }
            // Returning true consumes every editor action, including ones other than search.
            return true;
        });
		tvCancel.setOnClickListener(this);
		ibClear.setOnClickListener(this);
		initAdapter();

        etInput.setHint("搜索公司或个人作品");
	}

	/**
	 * Empty; the search action and the load-more callback send their own requests.
	 */
	@Override
	public void initData() {

	}

	/**
	 * 作品adapter
	 */
	private void initAdapter() {
		rvJobtitles.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
		airportWorkAdapter = new AirportWorkAdapter(0);
		airportWorkAdapter.setEnableLoadMore(true);
		rvJobtitles.setAdapter(airportWorkAdapter);
        airportWorkAdapter.setOnLoadMoreListener(() -> {
            // Example: after page 1 returns ten items the footer can trigger load-more, page
            // becomes 2, and page 2 is requested with the same type and keyword. If that request
            // fails or comes back empty, page goes back to 1.
            page++;
            initData();
            airportModel.getAirportWorks(page,type,keyword,"0","0","","",this);
        });
        airportWorkAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The tapped row's data. The values below are read up front because several cases use
            // them.
            WorksResult.DataBean resultBean = airportWorkAdapter.getItem(position);

            // A work without pictures (a null image list) gives an empty list.
            List imgUrls = resultBean.getImgs();
            List<String> stringList = imgUrls == null ? new ArrayList<>() : new ArrayList<>(imgUrls);


            String title = resultBean.getTitle();
            workid = resultBean.getWorks_id();
            boolean is_like = resultBean.isIs_like();
            String like_num = resultBean.getLike_num();
            // isNumeric rejects an empty string; a null like_num throws in the matcher.
            if (isNumeric(like_num)){
                // Example: "12" gives 12, while "1.2k" is not all digits and gives 999, which the
                // like case treats as a ceiling.
                like = Integer.parseInt(like_num);
            }else {
                like = 999;
            }
            switch (view.getId()) {

                case R.id.one_img_cus://点击图片
                    // Opens the viewer on the first picture with the work's title as caption; a
                    // work without pictures passes an empty list.
                    imageBrower(0, new ArrayList<>(stringList), title);
                    break;
                case R.id.airport_work_img_head://点击头像
                    // OtherUserActivity reads these uid and type extras in initView to load the
                    // author.
                    Intent intent = new Intent(this, OtherUserActivity.class);
                    intent.putExtra("uid",resultBean.getUid());
                    intent.putExtra("type",resultBean.getType());
                    startActivity(intent);
                    break;
                case R.id.keep:
                    // The collected flag and the toast change right after sending, without waiting
                    // for the request's outcome. A second tap flips them back.
                    airportModel.postWorksCollect(workid,this);
                    if (resultBean.isIs_collect()){
                        resultBean.setIs_collect(false);
                        showToast("取消收藏");
                    }else {
                        resultBean.setIs_collect(true);
                        showToast("收藏成功");
                    }
                    break;
                case R.id.look_more:
                    report();
                    break;
                case R.id.airport_work_tv_like:
                    // Example: a row that is not liked, with like_num "5", becomes liked with "6";
                    // a liked row with "5" becomes "4". At 999 or with a non-numeric count the
                    // text is kept as it was, so "999" stays "999".
                    airportModel.like("3", resultBean.getWorks_id(), this);
                    if (is_like){
                        resultBean.setIs_like(false);
                        if (like < 999) {
                            resultBean.setLike_num(like - 1 + "");
                        } else {
                            resultBean.setLike_num(like_num);
                        }
                        showToast("取消点赞");
                    }else {
                        resultBean.setIs_like(true);
                        if (like < 999) {
                            resultBean.setLike_num(like + 1 + "");
                        } else {
                            resultBean.setLike_num(like_num);
                        }
                        showToast("点赞成功");
                    }
                    break;
                case R.id.airport_work_tv_msg:
                    // Remembered so onrefresh knows which row's comment count to raise.
                    pos = position;
                    CommentBottomSheetDialogFragment fragment=new CommentBottomSheetDialogFragment();
                    // show() only schedules the fragment transaction, so the arguments set just
                    // after are already in place when the sheet is attached.
                    fragment.show(getSupportFragmentManager(), "");
                    Bundle bundle = new Bundle();
                    bundle.putString("work_id",resultBean.getWorks_id());
                    bundle.putString("evalu_num",resultBean.getEvalu_num());
                    fragment.setArguments(bundle);
                    break;
                default:
                    // Any other child id in the row gets a retry toast.
                    showToast("请稍后重试");
                    break;
            }
        });
	}

	public void imageBrower(int position, ArrayList<String> urls2, String title) {
		Intent intent = new Intent(BaseApplication.getInstance(), ImagePagerActivity.class);
		intent.putExtra("image_urls", urls2);
		intent.putExtra("image_index", position);
		intent.putExtra("CONTENT", title);
		startActivity(intent);
	}
	@Override
	protected int getLayoutId() {
		return R.layout.activity_work_search;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.inject(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			// Clears only the input text; the keyword and the current results stay.
			case R.id.ib_clear:
				etInput.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
            // Each report option sends workid with a fixed reason text and closes the popup. These
            // ids exist only in the popup views that report() wires up.
            case R.id.tv_rotic:
                airportModel.report("3",workid,"色情低俗",this);
                reportpop.dismiss();
                break;
            case R.id.tv_adv:
                airportModel.report("3",workid,"广告骚扰",this);
                reportpop.dismiss();
                break;
            case R.id.tv_sen:
                airportModel.report("3",workid,"政治敏感",this);
                reportpop.dismiss();
                break;
            case R.id.tv_infrin:
                airportModel.report("3",workid,"作品侵权",this);
                reportpop.dismiss();
                break;
            case R.id.tv_other:
                airportModel.report("3",workid,"其他",this);
                reportpop.dismiss();
                break;
            case R.id.recancel:
                reportpop.dismiss();
                break;
            default:
				break;
		}
	}

    @Override
    public void onSuccess(WorksResult worksResult) {
        List<WorksResult.DataBean> list = worksResult.getData();

        // Page 1 replaces the list. Fewer than ten items means there is no further page: for
        // example, 7 results end load-more at once while 10 leave it open.
        if (page == 1) {
            airportWorkAdapter.setNewData(list);
            if (list != null && list.size() < 10) {
                airportWorkAdapter.loadMoreEnd();
            }
        } else {
            // Later pages append and re-arm the footer. The list size is not checked here, so
            // paging stops only when a request reaches onNoData.
            airportWorkAdapter.addData(list);
            airportWorkAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onSuccess(String msg) {

        // Redraws every row so that like and collect flags changed on the row objects show up.
        airportWorkAdapter.notifyDataSetChanged();
    }

    /**
     * A failure on page 1 leaves the list as it is and shows no message.
     */
    @Override
    public void onError(String msg) {

        // Rolls back the page increase from a failed load-more so a retry asks for the same page,
        // and lets the footer offer that retry.
        if (page > 1) {
            page--;
            airportWorkAdapter.loadMoreFail();
        }
    }

    @Override
    public void onNoData(String msg) {

        // Page 1 with no results empties the list. On a later page the footer is ended and page is
        // lowered, so page 3 coming back empty leaves page at 2.
        if (page == 1) {
            airportWorkAdapter.setNewData(null);
            showToast("请稍后再试");
        } else {
            showToast("没有更多了");
            airportWorkAdapter.loadMoreEnd();
            page--;
        }
    }

    /**
     * The pattern "[0-9]+" needs at least one digit, so an empty string does not match.
     */
    public boolean isNumeric(String str) {
        // Digits only: a sign, space or decimal point fails, so "-3" and "1.5" are not numeric.
        Pattern pattern = Pattern.compile("[0-9]+");
        return pattern.matcher(str).matches();
    }

    /**
     * Dims the window to half opacity, builds a fresh full-width popup from report_pop at the
     * bottom of the screen, and routes its six rows to onClick.
     */
    private void report() {
        backgroundAlpha(0.5f);
        LayoutInflater inflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View popupView=null;
        if (inflater != null) {
            popupView = inflater.inflate(R.layout.report_pop,null);
        }
        reportpop = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);

        //设置透明背景
        reportpop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //可获得焦点，点击外部可关闭
        reportpop.setFocusable(true);
        reportpop.setOutsideTouchable(true);
        //将window视图显示在底部
        reportpop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Restores full opacity on any dismissal, whether by an option, the cancel row, an outside
        // touch or the back key.
        reportpop.setOnDismissListener(() -> backgroundAlpha(1.0f));
        tv_rotic = popupView.findViewById(R.id.tv_rotic);
        tv_adv = popupView.findViewById(R.id.tv_adv);
        tv_sen = popupView.findViewById(R.id.tv_sen);
        tv_infrin = popupView.findViewById(R.id.tv_infrin);
        tv_other = popupView.findViewById(R.id.tv_other);
        cancel = popupView.findViewById(R.id.recancel);
        tv_rotic.setOnClickListener(this);
        tv_adv.setOnClickListener(this);
        tv_sen.setOnClickListener(this);
        tv_infrin.setOnClickListener(this);
        tv_other.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }
    /**
     * Changes the alpha of this activity's whole window: 0.5 while the report popup is open and
     * 1.0 after it closes.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
    /**
     * Runs on the main thread because it touches the adapter. Only a "success" message changes
     * anything.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onrefresh(CommentEvent event) {

        if ("success".equals(event.getMsg())) {//评论发送成功，刷新评论数
            WorksResult.DataBean resultBean = airportWorkAdapter.getItem(pos);

            String evalu_num = resultBean==null?null:resultBean.getEvalu_num();
            // Example: evalu_num "3" becomes "4"; a non-numeric count or "999" gives 999, and the
            // text is left unchanged.
            if (isNumeric(evalu_num)){
                evalu = Integer.parseInt(evalu_num);
            }else {
                evalu = 999;
            }
            if (evalu < 999) {
                if (resultBean != null) {
                    resultBean.setEvalu_num(evalu+1+"");
                }
            }else {
                resultBean.setEvalu_num(resultBean.getEvalu_num());
            }
            airportWorkAdapter.notifyItemChanged(pos);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered so that a destroyed activity stops receiving CommentEvents.
        EventBus.getDefault().unregister(this);
    }


}
