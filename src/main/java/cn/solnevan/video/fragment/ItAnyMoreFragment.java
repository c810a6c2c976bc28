/*
 * Lists the "others" videos from the host video's detail response in a two-column grid and opens a
 * new VideoDetailActivity for a tapped item. onAttach takes the video id from the host activity,
 * initData requests that video's detail with VideoModel, and successvd replaces the grid contents
 * with the others list. A failed request calls errorvd, which does nothing, so the grid keeps
 * whatever it already showed and the user sees no message.
 */
package cn.solnevan.video.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.video.activity.VideoDetailActivity;
import cn.solnevan.video.adapter.ItAnyMoreAdapter;
import cn.solnevan.video.model.VideoModel;
import cn.solnevan.video.result.VideoDetailResult;
import cn.solnevan.video.view.VideoDetailView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ItAnyMoreFragment extends BaseFragment implements VideoDetailView {

    RecyclerView recy;
    private VideoDetailActivity videoDetailActivity;
    private String videoId;
    private VideoModel videoModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a VideoDetailActivity, or this cast throws; its video id is read once
        // here and used by initData.
        videoDetailActivity = (VideoDetailActivity) getActivity();
        videoId = videoDetailActivity.getVideoId();
    }

    private ItAnyMoreAdapter itAnyMoreAdapter;

    @Override
    public void initView() {
        itAnyMoreAdapter = new ItAnyMoreAdapter(0);
        recy.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recy.setAdapter(itAnyMoreAdapter);
        // Only a tap on the item's rl view reacts, opening the detail screen for that item's
        // course id.
        itAnyMoreAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                VideoDetailResult.DataBean.OthersBean item = itAnyMoreAdapter.getItem(position);
                switch (view.getId()){
                    case R.id.rl:
                        Intent intent = new Intent(getContext(),VideoDetailActivity.class);
                        intent.putExtra("video_id",item.getCourse_id());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        videoModel = new VideoModel();
        videoModel.getDetailVideo(videoId,this);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_recycler;
    }


    @Override
    public void successvd(VideoDetailResult videoDetailResult) {
        // Assumes getData() is non-null; the others list may be null, and setNewData then receives
        // null.
        List<VideoDetailResult.DataBean.OthersBean> others = videoDetailResult.getData().getOthers();
        itAnyMoreAdapter.setNewData(others);
    }

    @Override
    public void errorvd(String error) {

    }
}
