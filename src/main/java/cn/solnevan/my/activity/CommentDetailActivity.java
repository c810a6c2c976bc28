/*
 * Shows one comment with its replies and lets the user delete a reply or answer one. initView
 * reads "evalu_id" from the intent and sets up the presenter, the AirportModel and the reply
 * adapter. initData then asks CommentDetailPre for the detail, which relies on initView having set
 * evalu_id and commentDetailPre first. The result comes back through onCommentDetailSucc, which
 * fills the header views, stores work_id and hands the replies to the adapter. A delete goes
 * through a confirm dialog and then AirportModel, whose outcome returns via onSuc or onDeleteView.
 */
package cn.solnevan.my.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.airport.fragment.CommentDialogFragment;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.view.DeleteEvalueView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.my.adapter.EvaluDetailAdapter;
import cn.solnevan.my.presenter.CommentDetailPre;
import cn.solnevan.my.result.CommentDetailResult;
import cn.solnevan.my.view.CommentDetailView;
import cn.solnevan.utils.DrawableUtil;

import java.util.List;

/**
 * Implements CommentDetailView for loading the detail and DeleteEvalueView for the result of a
 * reply delete, so both network flows call back into this activity.
 */
public class CommentDetailActivity extends BaseActivity implements View.OnClickListener,CommentDetailView,DeleteEvalueView {

    TextView tvLeft;
    TextView tvTitle;
    TextView tvRight;
    RelativeLayout vTitle;
    private String evalu_id;
    private CommentDetailPre commentDetailPre;
    ImageView imgMainAvata;
    TextView tvMainTitle;
    TextView tvMainDelete;
    TextView tvMainContent;
    TextView tvViewDetails;
    RecyclerView commentDetailsRecy;
    TextView tvMainTime;
    EvaluDetailAdapter evaluDetailAdapter;
    /**
     * The reply list last handed to the adapter; the delete handler reads its size after a row is
     * removed.
     */
    List<CommentDetailResult.DataBean.ReplysBean>  replys;
    /**
     * Set only when the detail loads, so a reply dialog opened before that carries a null work_id.
     */
    private String work_id;
    AirportModel airportModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_detail;
    }

    @Override
    protected void initView() {
        evalu_id = getIntent().getStringExtra("evalu_id");
        commentDetailPre = new CommentDetailPre();
        airportModel = new AirportModel();
        tvLeft.setOnClickListener(this);
        tvTitle.setText("评论详情");
        initAdapter();

    }

    private void initAdapter() {
        // Built before any data arrives; onCommentDetailSucc fills it later with setNewData.
        evaluDetailAdapter = new EvaluDetailAdapter(0);
        commentDetailsRecy.setLayoutManager(new LinearLayoutManager(this));
        commentDetailsRecy.setAdapter(evaluDetailAdapter);
        // A single child-click listener serves every reply row and tells the delete button and the
        // row body apart by view id.
        evaluDetailAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommentDetailResult.DataBean.ReplysBean item = evaluDetailAdapter.getItem(position);
            // This local evalu_id is the tapped reply's own id and hides the field of the same
            // name, which holds the main comment's id.
            String evalu_id = item.getEvalu_id();
            String name = item.getName();
            boolean is_myself = item.isIs_myself();
            switch (view.getId()) {
                // Nothing changes until the dialog's confirm listener runs, so dismissing the
                // dialog leaves both the list and the server untouched.
                case R.id.evalu_tv_delete:
                    CommonDialog dialog=new CommonDialog(this);
                        dialog.setOnConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The row leaves the adapter before the server call is sent, so
                                // the list changes without waiting for the delete result.
                                evaluDetailAdapter.remove(position);
                                // The activity is the callback, so the server's answer ends in
                                // onSuc or onDeleteView; a failure reloads the detail.
                                airportModel.deleteEvalu(item.getEvalu_id(), CommentDetailActivity.this);
                                dialog.dismiss();
                            }
                        });
                        dialog.deleteEvalu();
                    break;
                case R.id.rl_content:
                     // Replies the current user wrote cannot be answered from here; a tap on one
                     // of those rows does nothing.
                     if(!is_myself){
                         CommentDialogFragment commentDialogFragment = new CommentDialogFragment();
                         commentDialogFragment.show(getFragmentManager(),"CommentDialogFragment");
                         Bundle bundle = new Bundle();
                         // The dialog gets the work id from the loaded detail, the tapped reply's
                         // id as the target and the reply author's name.
                         bundle.putString("work_id",work_id);
                         bundle.putString("reply_evalu_id",evalu_id);
                         bundle.putString("name",name);
                         commentDialogFragment.setArguments(bundle);
                     }
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        commentDetailPre.getCOmmentDetail(evalu_id, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;

        }
    }
    @Override
    public void onCommentDetailSucc(CommentDetailResult commentDetailResult) {
        // The data bean is read twice here, once for the reply list and once for the header
        // fields.
        replys = commentDetailResult.getData().getReplys();
        CommentDetailResult.DataBean data = commentDetailResult.getData();
        work_id = data.getWorks_id();
        evaluDetailAdapter.setNewData(replys);
        tvMainContent.setText(data.getContent());
        tvMainTitle.setText(data.getName());
        // Loads the author's head image with a corner radius of 6 and uses one_icon as the
        // placeholder.
        DrawableUtil.toRidius(6,data.getHead_img(),imgMainAvata,R.drawable.one_icon);
        tvMainTime.setText(data.getCreate_time());
    }

    @Override
    public void onCommentDetailError(String errString) {
       showToast(errString);
    }


    @Override
    public void onDeleteView(String errString) {
        showToast(errString);
        commentDetailPre.getCOmmentDetail(evalu_id, this);
    }

    @Override
    public void onSuc(String str) {
        showToast("删除成功");
    }
}
