/*
 * Shows a paged, pull-to-refresh list of works and reacts to taps on each row's parts. initView
 * wires the refresh layout, a scroll listener that hides or shows the top button, and the adapter.
 * initData then creates the model and the follow presenter and requests the current page, whose
 * answer comes back through onSuccess, onError or onNoData to replace or extend the list. Row taps
 * change the row at once and store its index in pos, share_pos or follow_pos, so that later
 * EventBus events and follow errors patch that same row. Filter and reset events put page back to
 * 1 and reload.
 */
package cn.solnevan.airport.workfg;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.AllShareActivity;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.activity.TopicHNActivity;
import cn.solnevan.airport.adapter.AirportWorkAdapter;
import cn.solnevan.airport.event.CommentEvent;
import cn.solnevan.airport.event.FilterEvent;
import cn.solnevan.airport.event.ShareEvent;
import cn.solnevan.airport.event.WorksEvent;
import cn.solnevan.airport.fragment.CommentBottomSheetDialogFragment;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.WorksResult;
import cn.solnevan.airport.view.AirWorksListView;
import cn.solnevan.airport.view.AirportWorkView;
import cn.solnevan.airport.view.DeleteView;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.main.result.ShareResult;
import cn.solnevan.main.view.ShareView;
import cn.solnevan.my.presenter.MyPostFollowPre;
import cn.solnevan.my.view.FollowView;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.utils.SelectDialog;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkAttentionFrag extends BaseFragment implements
		AirportWorkView, EmptyView, DeleteView, View.OnClickListener, ShareView, AirWorksListView, FollowView {

	RecyclerView airJobWorkRecy;
	ImageView topOne;
	AirportModel airportModel;
	private MyPostFollowPre myPostFollowPre;
	/**
	 * Id of the most recently tapped row; the collect request sends it.
	 */
	String workid;
	private String type = "0";
	/**
	 * One-based page index: load-more raises it before requesting, onError lowers it again, and
	 * every refresh or filter change sets it back to 1.
	 */
	private int page = 1;
	private List<WorksResult.DataBean> data;
	private TextView textView;

	/**
	 * Index of the row whose comment sheet was opened; onrefresh adjusts that row's comment count
	 * when a CommentEvent arrives.
	 */
	private int pos;
	/**
	 * Index of the row whose follow state was last toggled; onFollowError undoes the change on
	 * this row.
	 */
	private int follow_pos;

	SmartRefreshLayout airJobSwip;
	/**
	 * Vertical scroll summed since the top button last changed, counting only movement in the
	 * direction that would change it; visible records whether the button is currently shown.
	 */
	private int distance;
	private boolean visible = true;

	/**
	 * Brings alpha and both scales back to 1 over 400 ms; hideFABAnimation runs the same change
	 * toward 0, so the button shrinks away while keeping its place in the layout.
	 */
	public void showFABAnimation(View topOne) {
		ObjectAnimator animator =
				ObjectAnimator.ofPropertyValuesHolder(topOne,
						PropertyValuesHolder.ofFloat("alpha", 1),
						PropertyValuesHolder.ofFloat("scaleX", 1),
						PropertyValuesHolder.ofFloat("scaleY", 1));
		animator.setDuration(400);
		animator.start();
	}

	public void hideFABAnimation(View topOne) {
		ObjectAnimator animator =
				ObjectAnimator.ofPropertyValuesHolder(topOne,
						PropertyValuesHolder.ofFloat("alpha", 0),
						PropertyValuesHolder.ofFloat("scaleX", 0),
						PropertyValuesHolder.ofFloat("scaleY", 0));
		animator.setDuration(400);
		animator.start();
	}

	public void onClick(View v) {
	}

	private int selectedTab = 1;

	@Override
	public int getLayoutResourceId() {
		return R.layout.air_gh_job_work_fragment;
	}

	@Override
	public void initView() {
		topOne.setOnClickListener(v -> airJobSwip.autoRefresh());
		// The refresh button and a pull reload the first page.
		airJobSwip.setOnRefreshListener(refreshLayout -> {
			page = 1;
			initData();
		});
		airJobWorkRecy.setOnScrollListener(new RecyclerView.OnScrollListener() {

			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				// The threshold is checked before the new dy is added, so the change happens one
				// event after distance passes the slop: with a slop of 8 and dy of 5 per event,
				// distance goes 5, then 10, and the third event hides the button and resets
				// distance to 0.
				if (distance < -ViewConfiguration.getTouchSlop() && !visible) {
					showFABAnimation(topOne);
					distance = 0;
					visible = true;
				} else if (distance > ViewConfiguration.getTouchSlop() && visible) {
					hideFABAnimation(topOne);
					distance = 0;
					visible = false;
				}
				// Scrolling down only counts while the button is shown, and scrolling up only
				// while it is hidden; movement the other way leaves distance unchanged.
				if ((dy > 0 && visible) || (dy < 0 && !visible)) {
					distance += dy;
				}
			}
		});
		//行为数据适配器
		initAdapter();

	}


	private PopupWindow reportpop;

	private String keyword = "";
	private String cate_id = "0";
	private String select_type = "0";
	private int collectnum;

	/**
	 * Matches one or more ASCII digits only, so "", "-1", "1.5" and "1,000" all give false, and
	 * callers then treat the count as 999.
	 */
	public boolean isNumeric(String str) {
		// A null argument makes the matcher throw, so callers must pass a non-null value.
		Pattern pattern = Pattern.compile("[0-9]+");
		return pattern.matcher(str).matches();
	}

	private PopupWindow mMorePopupWindow;
	TextView tv_infrin;
	TextView tv_rotic;
	TextView tv_sen;
	TextView tv_adv;
	TextView tv_other;
	TextView reporttv;
	TextView share;
	TextView recancel;
	/**
	 * Builds the popup on the first call and reuses it afterwards; each call places it at the
	 * anchor's right edge, level with the anchor's top.
	 */
	private void addmorepop(View v) {
		if (mMorePopupWindow == null) {
			// Inflating with a null root means the layout params of the popup layout's root are
			// dropped; the width and height set below decide the size instead.
			@SuppressLint("InflateParams") View view = Objects.requireNonNull(getActivity()).getSystemService(Context.LAYOUT_INFLATER_SERVICE) != null ? ((LayoutInflater) Objects.requireNonNull(getActivity())
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_more_layout, null, false) : null;
			mMorePopupWindow = new PopupWindow(view);
			mMorePopupWindow.setContentView(view);
			mMorePopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
			mMorePopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			//设置点击空白区域关闭弹窗
			mMorePopupWindow.setBackgroundDrawable(new BitmapDrawable());
			mMorePopupWindow.setOutsideTouchable(true);
			mMorePopupWindow.setTouchable(true);
			view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
			@SuppressLint("CutPasteId") View content = mMorePopupWindow.getContentView();
			share = content.findViewById(R.id.share);
			reporttv = content.findViewById(R.id.report);
			// Taps on the share and report entries go to this fragment's onClick.
			share.setOnClickListener(this);
			reporttv.setOnClickListener(this);
		}

		int[] location = new int[2];
		v.getLocationOnScreen(location);
		// Example: an anchor at screen position (600, 300) that is 48 px wide puts the popup's
		// top-left corner at (648, 300).
		mMorePopupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0] + v.getWidth(), location[1]);
	}
	View viewById;
	int evalu;

	/**
	 * Builds the empty-state placeholder as a centred TextView inside a white RelativeLayout;
	 * setNoComment later gives that TextView its image.
	 */
	private void initAdapter() {
		textView = new TextView(BaseApplication.getInstance());
		textView.setGravity(Gravity.CENTER);
		textView.setBackgroundColor(Color.WHITE);
		textView.setTextColor(Color.parseColor("#b8b8b8"));
		textView.setTextSize(12);

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		textView.setLayoutParams(layoutParams);
		textView.setGravity(Gravity.CENTER);

		RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());
		relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		relativeLayout.setBackgroundColor(Color.WHITE);
		relativeLayout.addView(textView);

		airJobWorkRecy.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
		airportWorkAdapter = new AirportWorkAdapter(0);
		airportWorkAdapter.setEnableLoadMore(true);
		airportWorkAdapter.setEmptyView(relativeLayout);
		// Lets the empty view appear together with any header instead of replacing it.
		airportWorkAdapter.setHeaderAndEmpty(true);
		airJobWorkRecy.setAdapter(airportWorkAdapter);
		airportWorkAdapter.setOnLoadMoreListener(() -> {
			// page is raised before the request, so it already names the page being fetched when
			// the answer arrives.
			airportModel.getAirportWorks(++page, type, keyword, cate_id, "5", "", "", this);
		});
		// Every child tap first works out the row's image URLs, preview list and collect count,
		// even for taps that use none of them.
		airportWorkAdapter.setOnItemChildClickListener((adapter, view, share_pos) -> {
			//根据下标获取list的元素
			WorksResult.DataBean dataBean = airportWorkAdapter.getItem(share_pos);
			//根据list的元素获取发布的图片
			// A work without pictures may come with a null image list; it is read as an empty one.
			List<String> imgs = dataBean.getImgs() == null ? new ArrayList<>() : dataBean.getImgs();
			workid = dataBean.getWorks_id();
			//创建一个图片集合！
			List<String> imgUrls = new ArrayList<>();
			//遍历imgs的集合，与imgUrls的集合对应
			for (int i = 0; i < imgs.size(); i++) {
					// Cuts each URL at its last "-": "a/pic.jpg-small" becomes "a/pic.jpg", and
					// "x-y-z" becomes "x-y".
					if (imgs.get(i).contains("-")) {
						imgUrls.add(imgs.get(i).substring(0, imgs.get(i).lastIndexOf("-")));
					} else {
						imgUrls.add(imgs.get(i));
					}
			}
			//定义一个图片数据链接的集合
			List<ImageInfo> imageInfoList = new ArrayList<>();
			//遍历imgUrls的数据集合
			for (String big : imgUrls) {
				//定义一个指定类型的变量
				ImageInfo imageInfo = new ImageInfo();
				//设置可参考ImageInfo内部方法
				imageInfo.setOriginUrl(big);
				// The same trimmed URL serves as thumbnail and original, so the preview loads the
				// same file at both stages.
				imageInfo.setThumbnailUrl(big);
				//imageInfoList集合添加所有imageInfo变量属性
				imageInfoList.add(imageInfo);
			}
			//判断是否为数字
			String new_collect_num = dataBean.getNew_collect_num();
			// 999 works as a ceiling: a count that is not a plain number, or that is 999 or more,
			// is never changed by the collect tap below.
			if (isNumeric(new_collect_num)) {
				collectnum = Integer.parseInt(new_collect_num);
			} else {
				collectnum = 999;
			}
			//判断点击的id
			switch (view.getId()) {

				case R.id.airport_work_img_head: //用户头像点击进入个人主页
					Intent intent = new Intent(getContext(), OtherNewUserActivity.class);
					intent.putExtra("uid", dataBean.getUid());
					intent.putExtra("type",dataBean.getType());
					startActivity(intent);
					break;

				case R.id.attention:
					// The follow request is sent and the item flipped locally at once;
					// onFollowError flips it back if the request fails.
					follow_pos = share_pos;
					myPostFollowPre.postFollow(dataBean.getUid(), dataBean.getType(), this);
					if(dataBean.isIs_follow()){//已关注点击就取消
						dataBean.setIs_follow(false);
						showToast("取消成功");
					}else {//未关注点击就关注
						dataBean.setIs_follow(true);
						showToast("关注成功");
					}
					airportWorkAdapter.notifyItemChanged(share_pos);
					break;

				case R.id.delete:
					SelectDialog dialogDel = new SelectDialog(getContext());
					dialogDel
							.setMessage("")
							.setTitle("您确定要删除您的这个作品吗？")
							.setPositive("确定")
							.setSingle(false)
							.setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {
								@Override
								public void onPositiveClick() {
									airportModel.deleteWork(dataBean.getWorks_id(), WorkAttentionFrag.this);
									dialogDel.dismiss();

								}

								@Override
								public void onNegtiveClick() {
									dialogDel.dismiss();

								}
							})
							.show();
					break;
				//分享数量
				case R.id.img_share_tv:
					// Stored so that shareEt knows which row's share count to raise when the share
					// screen reports back.
					this.share_pos = share_pos;
					// Reuses the intent variable declared in the head-image case, which is legal
					// because all cases share one switch scope.
					intent = new Intent(getContext(), AllShareActivity.class);
					intent.putExtra("sharetype", "1");
					// A work with no images is shared without an image.
					if (!imgs.isEmpty()) {
						intent.putExtra("work_img", imgs.get(0));
					}
					intent.putExtra("work_id", dataBean.getWorks_id());
					startActivity(intent);
					break;

				//收藏
				case R.id.keep_img:
					// The collect request goes out and the row changes at once: "12" becomes "11"
					// when un-collecting, "998" becomes "999" when collecting, and "999" or any
					// non-numeric text stays as it is.
					airportModel.postWorksCollect(workid, this);
					if(dataBean.isIs_collect()){//收藏过了再次点击取消收藏
						dataBean.setIs_collect(false);
						//如果收藏数量小于999
						if (collectnum < 999) {
							//收藏数量就减一
							String s = collectnum - 1 + "";
							dataBean.setNew_collect_num(s);
						}
						//否则保持原值
						else {
							dataBean.setNew_collect_num(new_collect_num);
						}
						showToast("取消收藏");
					}else {//没收藏再次点击收藏
						dataBean.setIs_collect(true);
						if (collectnum < 999) {
							String s = collectnum + 1 + "";
							dataBean.setNew_collect_num(s);
						}  else {
							dataBean.setNew_collect_num(new_collect_num);
						}
						showToast("收藏成功");
					}
					airportWorkAdapter.notifyItemChanged(share_pos);
					break;
				//评论
				case R.id.work_tv_img:
					// Arguments are set after show() but before the fragment transaction runs,
					// because show() only schedules its commit.
					pos = share_pos;
					CommentBottomSheetDialogFragment commentBottomSheetDialogFragment = new CommentBottomSheetDialogFragment();
					commentBottomSheetDialogFragment.show(getChildFragmentManager(), "");
					Bundle bundle = new Bundle();
					bundle.putString("work_id", dataBean.getWorks_id());
					bundle.putString("evalu_num", dataBean.getEvalu_num());
					bundle.putString("type", "work");
					commentBottomSheetDialogFragment.setArguments(bundle);
					break;
				//更多点击条弹出菜单条目
				case R.id.iv_more:
					// findViewById on the tapped view returns that view itself, since its own id
					// is R.id.iv_more.
					viewById = view.findViewById(R.id.iv_more);
					// A second tap while the popup is open closes it; otherwise it is shown, and
					// built first if needed.
					if (mMorePopupWindow == null) {
						addmorepop(viewById);
					} else {
						if (mMorePopupWindow.isShowing()) {
							mMorePopupWindow.dismiss();
						} else {
							addmorepop(viewById);
						}
					}
					break;
				case R.id.ll_topic:
					Intent topicIntent = new Intent(getContext(), TopicHNActivity.class);
					topicIntent.putExtra("flagType", "1");
					topicIntent.putExtra("topic_id", dataBean.getTopic_id());
					topicIntent.putExtra("topic_name", dataBean.getTopic_name());
					startActivity(topicIntent);
					break;
				//点击图片预览
				case R.id.one_img_cus:
					// Opens every image of the work starting from the first, whichever image was
					// tapped.
					ImagePreview
							.getInstance()
							// 上下文，传入activity
							.setContext(getActivity())
							// 设置从第几张开始看（索引从0开始）
							.setIndex(0)
							// 设置图片加载的文件夹名称
							.setFolderName("recruitImg")
							// 设置是否显示关闭按钮
							.setShowCloseButton(true)
							// 设置图片数据
							.setImageInfoList(imageInfoList)
							.start();
					break;


				default:
					// Any other child id that the adapter reports ends here with a retry toast.
					showToast("请稍后重试");
					break;

			}

		});
	}

	/**
	 * Sets the alpha of the whole activity window, not just this fragment; 1f restores full
	 * opacity.
	 */
	public void backgroundAlpha(float bgAlpha) {
		WindowManager.LayoutParams lp =Objects.requireNonNull(getActivity()).getWindow().getAttributes();
		lp.alpha = bgAlpha;
		getActivity().getWindow().setAttributes(lp);
	}

	@Override
	public void initData() {
		//已关注的作品数据请求
		airportModel = new AirportModel();
		myPostFollowPre = new MyPostFollowPre();
		airportModel.getAirportWorks(page, type, keyword, cate_id, "5", "", "", this);
	}

	private AirportWorkAdapter airportWorkAdapter;

	@Override
	public void onSuccessWork(List<WorksResult.DataBean> dataBeanList) {

	}


	@Override
	public void onErrorWork(String msg) {

	}

	@Override
	public void onNoDataWork(String erromsg) {

	}

	@Override
	public void onSuccess(WorksResult worksResult) {
		data = worksResult.getData();
		// finishRefresh(1000) ends the refresh animation after a 1000 ms delay.
		if (airJobSwip != null) {
			airJobSwip.finishRefresh(1000);
		}

		// The first page replaces the list. Fewer than 15 items also ends paging: 12 items stop
		// load-more, while 15 keep it on, so the next scroll asks for page 2.
		if (page == 1) {
			airportWorkAdapter.setNewData(data);
			if (data != null && data.size() < 15) airportWorkAdapter.loadMoreEnd();
		} else {
			// Later pages are appended whatever their size; paging ends only when onNoData arrives
			// for a page.
			airportWorkAdapter.addData(data);
			airportWorkAdapter.loadMoreComplete();
		}


	}

	@Override
	public void onError(String msg) {
		// Puts the image on the empty placeholder, which shows only when the list has no rows.
		setNoComment();
		// Undoes the load-more increment so that a retry asks for the same page: if page 3 fails,
		// page drops to 2 and the next load-more requests 3 again.
		if (page > 1) {
			page--;
			airportWorkAdapter.loadMoreFail();
		}
		if (airJobSwip != null) {
			airJobSwip.finishRefresh(1000);
		}
		showToast(msg);
	}

	@Override
	public void onNoData(String erromsg) {
		if (airJobSwip != null) {
			airJobSwip.finishRefresh(1000);
		}
		// With no data on page 1 the list is cleared and the empty view appears; on a later page
		// the toast is shown and paging stops.
		if (page == 1) {
			setNoComment();
			airportWorkAdapter.setNewData(null);
		} else {
			ToastUtils.showToast(BaseApplication.getInstance(), "没有更多了");
			airportWorkAdapter.loadMoreEnd();
		}
	}

	@Override
	public void onShaeSuccess(ShareResult shareResult) {

	}

	@Override
	public void onSuccessDel(String msg) {

	}

	@Override
	public void onSuccess(String msg) {

	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void getword(FilterEvent filterEvent) {
		// Only filters tagged "work" apply; the new category is used in the page-1 request that
		// follows.
		if ("work".equals(filterEvent.getMsg())) {
			this.cate_id = filterEvent.getCate_id();
			this.select_type = filterEvent.getWork_select_type();
			page = 1;
			initData();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void resfrus(WorksEvent worksEvent) {
		// Clears the keyword and category filters and reloads from page 1.
		keyword = "";
		cate_id = "0";
		select_type = "";
		type = "0";
		page = 1;
		initData();
	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onrefresh(CommentEvent event) {
		// Returns when pos no longer points at a row, for example after the list was replaced by a
		// shorter one.
		if (airportWorkAdapter.getItem(pos) == null) {
			return;
		}
		// A "success" message adds 1 to the comment count of row pos and any other message
		// subtracts 1; a count of 999 or more, or a non-numeric one, is left unchanged.
		if ("success".equals(event.getMsg())) {
			WorksResult.DataBean dataBean = airportWorkAdapter.getItem(pos);
			String evalu_num = dataBean != null ? dataBean.getEvalu_num() : null;
			if (isNumeric(evalu_num)) {
				evalu = Integer.parseInt(evalu_num);
			} else {
				evalu = 999;
			}
			if (evalu < 999) {
				String s = evalu + 1 + "";
				dataBean.setEvalu_num(s);
			}  else {
				dataBean.setEvalu_num(dataBean.getEvalu_num());
			}
			airportWorkAdapter.notifyItemChanged(pos);
		} else {
			WorksResult.DataBean dataBean = airportWorkAdapter.getItem(pos);
			String evalu_num = dataBean !=null ? dataBean.getEvalu_num() : null;
			if (isNumeric(evalu_num)) {
				evalu = Integer.parseInt(evalu_num);
			} else {
				evalu = 999;
			}
			if (evalu < 999) {
				String s = evalu - 1 + "";
				dataBean.setEvalu_num(s);
			} else {
				dataBean.setEvalu_num(dataBean.getEvalu_num());
			}
			airportWorkAdapter.notifyItemChanged(pos);
		}
	}

	private int share_pos;

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void shareEt(ShareEvent event) {
		// Type "1" matches the sharetype extra that the share tap sends to AllShareActivity.
		if (event.getShare_type().equals("1")) {
			WorksResult.DataBean dataBean = airportWorkAdapter.getItem(share_pos);
			String share_num  = dataBean !=null ? dataBean.getShare_num() : null;
			if (isNumeric(share_num)) {
				// Reuses the evalu field as the parsed share count, with the same 999 ceiling as
				// comments.
				evalu = Integer.parseInt(share_num);
			} else {
				evalu = 999;
			}
			if (evalu < 999) {
				String s = evalu + 1 + "";
				dataBean.setShare_num(s);
			} else {
				dataBean.setShare_num(dataBean.getShare_num());
			}
			airportWorkAdapter.notifyItemChanged(share_pos);
		}
	}

	private void setNoComment() {
		// Places the no-data image above the placeholder's empty text.
		Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
		textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
		textView.setText("");
	}

	@Override
	public void onFollowSucc(String response) {

	}

	@Override
	public void onFollowError(String erro) {
		// Flips the follow flag back, undoing the change made when the follow button was tapped on
		// row follow_pos.
		WorksResult.DataBean dataBean = airportWorkAdapter.getItem(follow_pos);
		if (dataBean != null) {
			dataBean.setIs_follow(!dataBean.isIs_follow());
			airportWorkAdapter.notifyItemChanged(follow_pos);
		}
		showToast(erro);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Paired with unregister in onDestroyView, so the EventBus subscriber methods only run
		// while the view exists, and the fragment is never registered twice when its view is
		// rebuilt.
		EventBus.getDefault().register(this);
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
	}
}
