/*
 * Shows a group's contribution ranking as one list, first entry included, with follow buttons.
 * initData requests the ranking for the intent's group_id from MutualConcernModel, whose
 * RankingView callbacks deliver either the result or an error. onsucRank hands the entries to a
 * new RankingAdapter and routes its clicks: one flag posts a follow through MyPostFollowPre, and
 * another opens the user's profile. followPos and followPending let the FollowView reply update
 * the right row and keep a single follow request in flight.
 */
package cn.solnevan.airport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.airport.adapter.RankingAdapter;
import cn.solnevan.airport.model.MutualConcernModel;
import cn.solnevan.airport.result.RankingResult;
import cn.solnevan.airport.view.RankingView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.my.presenter.MyPostFollowPre;
import cn.solnevan.my.view.FollowView;
import cn.solnevan.utils.DrawableUtil;

import java.util.List;

public class ContributionJoinActivity extends BaseActivity implements RankingView, FollowView {
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    RecyclerView recyRank;
    private String group_id;
    private MutualConcernModel mutualConcernModel;
    private RankingAdapter rankingAdapter;
    private MyPostFollowPre myPostFollowPre;
    /**
     * Set by onsucRank. Adapter positions index this list directly, with no offset.
     */
    List<RankingResult.DataBean> data;
    int followPos;
    private boolean followPending;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        group_id = getIntent().getStringExtra("group_id");
        tvTitle.setText("贡献排行榜");
        imgCancel.setOnClickListener(v -> finish());
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel,0);
    }

    @Override
    protected void initData() {
        mutualConcernModel = new MutualConcernModel();
        // noRank and onerRank only show a toast, so on either of them the list is never built.
        mutualConcernModel.ranking(group_id, this);
        myPostFollowPre = new MyPostFollowPre();

    }

    @Override
    public void onsucRank(RankingResult rankingResult) {
        // Replaces the previous list reference. The listener below reads this field at click time,
        // so it sees the latest result.
        data = rankingResult.getData();
        recyRank.setLayoutManager(new LinearLayoutManager(this));
        rankingAdapter = new RankingAdapter();
        recyRank.setAdapter(rankingAdapter);
        rankingAdapter.setRank(data);
        rankingAdapter.setOnItemClickListener(new RankingAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int flag, View view, int pos) {
                if (flag==21){
                    // Remembered so the follow reply can be matched to its row. Further follow
                    // clicks wait until that reply arrives.
                    if (!followPending) {
                        followPending = true;
                        followPos=pos;
                        // Sends the clicked row's uid and user_type. Further follow clicks are
                        // ignored until the reply arrives.
                        myPostFollowPre.postFollow(data.get(pos).getUid(), data.get(pos).getUser_type(), ContributionJoinActivity.this);
                    }

                }else if (flag==22){
                    // Opens the clicked user's profile with the uid and type extras.
                    Intent intent = new Intent(ContributionJoinActivity.this, OtherNewUserActivity.class);
                    intent.putExtra("uid",data.get(pos).getUid());
                    intent.putExtra("type",data.get(pos).getUser_type());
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
        followPending = false;
        showToast("操作成功");
        // Flips is_follow without reading the reply. For example, a row at followPos 0 with
        // is_follow false becomes true, and only that row is redrawn.
        if (data.get(followPos).isIs_follow()) {
            data.get(followPos).setIs_follow(false);
        }else {
            data.get(followPos).setIs_follow(true);

        }
        rankingAdapter.notifyItemChanged(followPos);

    }

    @Override
    public void onFollowError(String s) {
        // Releases the lock. The row's follow state is left as it was.
        followPending = false;
        showToast(s);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contribution_join;
    }
}
