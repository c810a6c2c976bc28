/*
 * Shows the user's collected matches in a two-column grid with pull-to-refresh, load-more and an
 * un-collect button in each cell. The type saved in SPUtils decides the argument sent to
 * MyCollectPostPre: a stored "1" sends "2", and any other value sends "1". The page field drives
 * paging through initData and the MyCollectMatchView callbacks. After an un-collect, the
 * fragment's EmptyView onSuccess reloads page 1. initView must run before initData, because
 * initData reads type.
 */
package cn.solnevan.my.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.my.adapter.MyCollectGPAdapter;
import cn.solnevan.my.presenter.MyCollectPostPre;
import cn.solnevan.my.result.MyCollectpostResult;
import cn.solnevan.my.view.MyCollectMatchView;
import cn.solnevan.notify.view.EmptyView;

import java.util.List;

public class MyCollectGhostPerFragment extends BaseFragment implements MyCollectMatchView,SwipeRefreshLayout.OnRefreshListener,EmptyView {
    private MyCollectPostPre myCollectPostPre;
    private MyCollectGPAdapter myCollectGPAdapter;
    /**
     * Read once in initView with an empty-string default, so it is not null once initView has run.
     */
    private String type;
    private AirportModel airportModel;

    RecyclerView gpRecy;
    SwipeRefreshLayout gpSwp;

    /**
     * Page last requested; 1 makes onSuccessmatch replace the cells.
     */
    private int page = 1;
    private TextView textView;
    @Override
    public int getLayoutResourceId() {
        return R.layout.collect_ghost_per_fragment;
    }

    @Override
    public void initView() {
       gpSwp.setRefreshing(true);
       gpSwp.setOnRefreshListener(this);
       type = SPUtils.getInstance(getContext()).getValue("type","");

       textView = new TextView(BaseApplication.getInstance());
       textView.setGravity(Gravity.CENTER);
       textView.setBackgroundColor(Color.WHITE);
       textView.setTextColor(Color.parseColor("#b8b8b8"));
       textView.setTextSize(12);
       RelativeLayout.LayoutParams textLayoutParams = new RelativeLayout.LayoutParams(
               ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
       textLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
       textView.setLayoutParams(textLayoutParams);
       textView.setGravity(Gravity.CENTER);

       RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());
       ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
               ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

       relativeLayout.setLayoutParams(params);
       relativeLayout.setBackgroundColor(Color.WHITE);
       relativeLayout.addView(textView);
       myCollectGPAdapter = new MyCollectGPAdapter(0);
       gpRecy.setLayoutManager(new GridLayoutManager(getContext(),2));
       myCollectGPAdapter.setEnableLoadMore(true);
       myCollectGPAdapter.setEmptyView(relativeLayout);
       gpRecy.setAdapter(myCollectGPAdapter);
       // Load-more raises page before requesting it; onError lowers it again if that page fails.
       myCollectGPAdapter.setOnLoadMoreListener(() -> {
           page ++;
           initData();
       });
       myCollectGPAdapter.setOnItemChildClickListener((adapter, view, position) -> {
           // Only the tv_check child reacts, un-collecting the cell's match by its type and match
           // id.
           MyCollectpostResult.DataBeanX.DataBean item = myCollectGPAdapter.getItem(position);
           switch (view.getId()){
               case R.id.tv_check:
                   // airportModel is created in initData, so this click depends on initData having
                   // run. The answer gets its own EmptyView: this fragment's onError is the list
                   // callback, and a failed un-collect must not step page back or mark load-more
                   // failed.
                   airportModel.collect(item.getType(), item.getMatch_id(), new EmptyView() {
                       @Override
                       public void onSuccess(String msg) {
                           // Success goes to the fragment's own onSuccess, which reloads from page
                           // 1.
                           MyCollectGhostPerFragment.this.onSuccess(msg);
                       }

                       @Override
                       public void onError(String msg) {
                           showToast(msg);
                       }
                   });
                   break;
               default:
           }
       });
    }

    @Override
    public void initData() {
        // Both objects are made anew on each request, and airportModel first exists here.
        myCollectPostPre = new MyCollectPostPre();
        airportModel = new AirportModel();
        // A stored "1" sends "2"; any other value, the "" default included, sends "1".
        if(type.equals("1")){
            myCollectPostPre.getcollectMatch(page,"2",this);
        }else{
            myCollectPostPre.getcollectMatch(page,"1",this);
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }


    @Override
    public void onSuccessmatch(MyCollectpostResult myCollectpostResult) {
         gpSwp.setRefreshing(false);
         // The page's cells sit in the first element of the result's data list.
         MyCollectpostResult.DataBeanX dataBeanX = myCollectpostResult.getData().get(0);

         List<MyCollectpostResult.DataBeanX.DataBean> data =dataBeanX.getData();
         if(page ==1){
             myCollectGPAdapter.setNewData(data);
             // The first-page threshold here is 15: a first page of 12 cells ends load-more, while
             // 15 keeps it on. Later pages only complete the load and leave ending to onNoData.
             if(data.size() < 15){
                 myCollectGPAdapter.loadMoreEnd();
             }
         }else {
             myCollectGPAdapter.addData(data);
             myCollectGPAdapter.loadMoreComplete();
         }
    }

    @Override
    public void onError(String message) {
        gpSwp.setRefreshing(false);
        setNoComment();
        // Only a failed later page is undone, e.g. page 4 goes back to 3, so the next load-more
        // asks for 4 again.
        if (page > 1) {
            page--;
            myCollectGPAdapter.loadMoreFail();
        }
        showToast(message);
    }

    @Override
    public void onNoData(String message) {
        gpSwp.setRefreshing(false);
        // An empty first page clears the grid so the empty view and its image show; an empty later
        // page keeps the cells and ends load-more.
        if (page == 1) {
            myCollectGPAdapter.setNewData(null);
            setNoComment();
        } else {
            showToast("没有更多了");
            myCollectGPAdapter.loadMoreEnd();
        }

    }

    /**
     * The tv_check answer calls this after a successful un-collect; the toast and redraw come
     * before the reload.
     */
    @Override
    public void onSuccess(String alreadyCollect) {
        showToast("删除成功");
        myCollectGPAdapter.notifyDataSetChanged();
        // Reloads from page 1 so the existing rows are replaced rather than appended to.
        page = 1;
        initData();
    }

    /**
     * Puts the no_collection image above the empty view's text and clears the text.
     */
    private void setNoComment(){
        Drawable nothing = getResources().getDrawable(R.drawable.no_collection);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, nothing, null, null);
        textView.setText("");
    }

}
