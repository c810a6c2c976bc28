/*
 * Shows a group's contribution ranking, with the first entry in a header card and every later
 * entry in a list with follow buttons. initData asks MutualConcernModel for the ranking of the
 * intent's group_id, and the model answers through the RankingView callbacks. onsucRank fills the
 * header, copies the remaining entries into datas and wires the adapter's clicks. Follow clicks go
 * to MyPostFollowPre, whose FollowView callbacks flip the stored row's follow flag. followPos and
 * followPending tie each reply to its click and allow one request at a time.
 */
package cn.solnevan.airport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.R;
import cn.solnevan.airport.adapter.RankingAdapter;
import cn.solnevan.airport.model.MutualConcernModel;
import cn.solnevan.airport.result.RankingResult;
import cn.solnevan.airport.view.RankingView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.my.presenter.MyPostFollowPre;
import cn.solnevan.my.view.FollowView;
import cn.solnevan.utils.DrawableUtil;

import java.util.ArrayList;
import java.util.List;

public class ContributionActivity extends BaseActivity implements RankingView, FollowView {
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    ImageView meHead;
    TextView tvMeName;
    TextView tvMeRanking;
    TextView meDynamic;
    CardView titleCard;
    CardView brecyCard;
    RecyclerView recyRank;
    private String group_id;
    /**
     * The ranking without its first entry. Positions reported by the adapter index this list, not
     * the server's list.
     */
    List<RankingResult.DataBean> datas=new ArrayList<>();
    private RankingAdapter rankingAdapter;
    private MyPostFollowPre myPostFollowPre;
    private MutualConcernModel mutualConcernModel;
    /**
     * The row of the follow request in flight. It is only meaningful while followPending is true.
     */
    int followPos;
    private boolean followPending;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // A missing extra gives null, which is passed on to the ranking request unchanged.
        group_id = getIntent().getStringExtra("group_id");
        tvTitle.setText("贡献排行榜");
        imgCancel.setOnClickListener(v -> finish());
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel,0);
    }

    @Override
    protected void initData() {
        mutualConcernModel = new MutualConcernModel();
        mutualConcernModel.ranking(group_id, this);
        myPostFollowPre = new MyPostFollowPre();
    }

    @Override
    public void onsucRank(RankingResult rankingResult) {
        List<RankingResult.DataBean> data = rankingResult.getData();
        // Entry 0 is read without a size check, so the result must hold at least one entry.
        DrawableUtil.loadCircleWrite(data.get(0).getHead_img(),meHead);
        tvMeRanking.setText("组内排行："+data.get(0).getRanking());
        meDynamic.setText("我在组内发了"+data.get(0).getNum()+"条动态");
        tvMeName.setText(data.get(0).getNickname());
        // Cleared first so that a repeated result replaces the rows instead of appending to them.
        datas.clear();
        String uid = SPUtils.getInstance(this).getValue("uid", "");
        // the first entry is the current user; the list shows the rest
        for (int i=0;i<data.size();i++) {
            if (i==0){
                continue;
            }
            datas.add(data.get(i));
        }
        recyRank.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter and listener are built on every result, and the previous adapter is
        // dropped with its listener.
        rankingAdapter = new RankingAdapter();
        recyRank.setAdapter(rankingAdapter);
        rankingAdapter.setRank(datas);
        rankingAdapter.setOnItemClickListener(new RankingAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int flag, View view, int pos) {
                if (flag==21){
                    // The clicked position is stored so onFollowSucc knows which row the reply
                    // belongs to. Further follow clicks wait until that reply arrives.
                    if (followPending) {
                        return;
                    }
                    followPending=true;
                    followPos=pos;
                    // The request uses the clicked row's uid and user_type. The row itself does
                    // not change until onFollowSucc.
                    myPostFollowPre.postFollow(datas.get(pos).getUid(), datas.get(pos).getUser_type(), ContributionActivity.this);

                }else if (flag==22){
                    // Opens the clicked user's profile, passing uid and user_type as the extras
                    // uid and type.
                    Intent intent = new Intent(ContributionActivity.this, OtherNewUserActivity.class);
                    intent.putExtra("uid",datas.get(pos).getUid());
                    intent.putExtra("type",datas.get(pos).getUser_type());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onerRank(String s) {
        showToast(s);

    }

    @Override
    public void noRank() {
        showToast("暂时没有排行榜");

    }
    @Override
    public void onFollowSucc(String s) {
        followPending=false;
        if (datas.get(followPos).isIs_follow()) {
            datas.get(followPos).setIs_follow(false);

        }else {
            datas.get(followPos).setIs_follow(true);

        }
        rankingAdapter.notifyItemChanged(followPos);
    }

    @Override
    public void onFollowError(String s) {
        // Clears the lock so that the user can try again. The row keeps its old follow state.
        followPending=false;
        showToast(s);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contribution;
    }
}
