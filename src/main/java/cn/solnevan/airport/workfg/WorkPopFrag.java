/*
 * Inflates the same list layout as WorkAttentionFrag and does nothing else: initView and initData
 * are empty, and every callback for works, deletion, sharing, following and clicks has an empty
 * body, so this fragment requests and shows no data.
 */
package cn.solnevan.airport.workfg;

import android.view.View;

import cn.solnevan.R;
import cn.solnevan.airport.result.WorksResult;
import cn.solnevan.airport.view.AirWorksListView;
import cn.solnevan.airport.view.AirportWorkView;
import cn.solnevan.airport.view.DeleteView;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.main.result.ShareResult;
import cn.solnevan.main.view.ShareView;
import cn.solnevan.my.view.FollowView;
import cn.solnevan.notify.view.EmptyView;

import java.util.List;

public class WorkPopFrag extends BaseFragment implements
		AirportWorkView, EmptyView, DeleteView,View.OnClickListener, ShareView, AirWorksListView, FollowView {

	@Override
	public void onSuccess(WorksResult worksResult) {

	}

	@Override
	public void onError(String msg) {

	}

	@Override
	public void onNoData(String erromsg) {

	}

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
	public void onShaeSuccess(ShareResult shareResult) {

	}

	@Override
	public void onSuccessDel(String msg) {

	}

	@Override
	public void onSuccess(String msg) {

	}

	/**
	 * This layout is shared with WorkAttentionFrag, so any change to it affects both fragments.
	 */
	@Override
	public int getLayoutResourceId() {
		return R.layout.air_gh_job_work_fragment;
	}

	/**
	 * Nothing is bound here, so the list in the layout gets no adapter, layout manager or
	 * listeners.
	 */
	@Override
	public void initView() {

	}

	@Override
	public void initData() {

	}

	@Override
	public void onClick(View view) {

	}

	@Override
	public void onFollowSucc(String response) {

	}

	@Override
	public void onFollowError(String erro) {

	}
}
