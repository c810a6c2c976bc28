/*
 * Builds a combined search results page as a vertical list of sections, one per
 * RecycleViewItemData, where each item's data type from 1 to 9 selects a holder class and its
 * payload list feeds a nested RecyclerView driven by its own child adapter. onCreateViewHolder
 * inflates the same search_all_item layout for every type, and onBindViewHolder casts the payload
 * to the bean list for that type, sets the section title, configures a grid or single-column
 * layout, and wires clicks. A section's header link (ll_go) opens a dedicated search screen
 * carrying the keywords from the constructor, while a tap on a child item opens a detail screen
 * with that item's id. The caller supplies data through setSearchList and must refresh the adapter
 * afterwards.
 */
package cn.solnevan.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.BAirActivity;
import cn.solnevan.airport.activity.CAirActivity;
import cn.solnevan.airport.activity.DesignViewDetilActivity;
import cn.solnevan.airport.activity.JoinGroupActivity;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.activity.ProWebActivity;
import cn.solnevan.airport.activity.WorkDetailActivity;
import cn.solnevan.meet.activity.CloudDesActivity;
import cn.solnevan.search.RecycleViewItemData;
import cn.solnevan.search.activity.AirSearchActivity;
import cn.solnevan.search.activity.BrandSearchActivity;
import cn.solnevan.search.activity.CoorSearchActivity;
import cn.solnevan.search.activity.DesignViewSearchActivity;
import cn.solnevan.search.activity.GroupSearchActivity;
import cn.solnevan.search.activity.NetWorkSearchActivity;
import cn.solnevan.search.activity.VideoSearchActivity;
import cn.solnevan.search.activity.WorkSearchActivity;
import cn.solnevan.search.result.SearchResult;
import cn.solnevan.utils.GridSpacingItemDecoration;
import cn.solnevan.video.activity.VideoDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer adapter for the mixed-section list; it uses the raw RecyclerView.Adapter type, so holders
 * are handled as RecyclerView.ViewHolder and narrowed with instanceof in onBindViewHolder.
 */
public class MainSearchAdapter extends RecyclerView.Adapter{
    /**
     * These constants must equal the values returned by RecycleViewItemData.getDataType; any other
     * value makes onCreateViewHolder return null, so whoever builds the list may only use 1 to 9.
     */
    private static final int VIEW_TYPE_ONE = 1;
    private static final int VIEW_TYPE_TWO = 2;
    private static final int VIEW_TYPE_THREE = 3;
    private static final int VIEW_TYPE_FORE = 4;
    private static final int VIEW_TYPE_FIVE = 5;
    private static final int VIEW_TYPE_SIX = 6;
    private static final int VIEW_TYPE_SEVEN = 7;
    private static final int VIEW_TYPE_EIGHT = 8;
    private static final int VIEW_TYPE_NINE = 9;

    /**
     * Starts as an empty list so the adapter can be attached before data arrives; setSearchList
     * may later replace it with null, which getItemCount treats as zero sections.
     */
    private List<RecycleViewItemData> searchList=new ArrayList<>();
    /**
     * Used to start every screen opened from this list and to read the stored "type" preference
     * for the type 4 section.
     */
    private Context context;
    /**
     * Fixed when the adapter is created and passed to each header search screen, under "sw" for
     * most sections and "search_keyword" for type 4, so a new query needs a new adapter.
     */
    private String keywords;
    /**
     * The child adapter fields are reassigned on every bind of their type, and the item click
     * listeners read rows through these fields rather than the adapter argument, so a click
     * resolves against whichever adapter of that type was bound most recently.
     */
    private SearchOneAdapter searchOneAdapter;
    private SearchTwoAdapter searchTwoAdapter;
    private SearchThreeAdapter searchThreeAdapter;
    private SearchForeAdapter searchForeAdapter;
    private SearchFiveAdapter searchFiveAdapter;
    private SearchSixAdapter searchSixAdapter;
    private SearchSevenAdapter searchSevenAdapter;
    private SearchEightAdapter searchEightAdapter;
    private SearchNineAdapter searchNineAdapter;

    public MainSearchAdapter(Context context, String keywords) {
        this.context = context;
        this.keywords=keywords;
    }

    /**
     * Swaps the list reference without notifying RecyclerView, so the caller has to call
     * notifyDataSetChanged (or similar) for the new sections to appear.
     */
    public void setSearchList(List<RecycleViewItemData> searchList) {
        this.searchList = searchList;
    }

    /**
     * All nine types inflate the same layout with attachToRoot false, leaving the RecyclerView to
     * add the view; the separate holder classes exist only so onBindViewHolder can tell the
     * sections apart with instanceof.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType==VIEW_TYPE_ONE){
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.search_all_item,parent,false);
            return new oneHold(view);
        }else if (viewType==VIEW_TYPE_TWO){
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.search_all_item,parent,false);
            return new twoHold(view);
        }else if (viewType==VIEW_TYPE_THREE){
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.search_all_item,parent,false);
            return new threadHold(view);
        } else if (viewType==VIEW_TYPE_FORE){
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.search_all_item,parent,false);
            return new foreHold(view);
        } else if (viewType==VIEW_TYPE_FIVE){
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.search_all_item,parent,false);
            return new fiveHold(view);
        }else if (viewType==VIEW_TYPE_SIX){
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.search_all_item,parent,false);
            return new sixHold(view);
        }else if (viewType==VIEW_TYPE_SEVEN){
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.search_all_item,parent,false);
            return new sevenHold(view);
        }else if (viewType==VIEW_TYPE_EIGHT){
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.search_all_item,parent,false);
            return new eightHold(view);
        }else if (viewType==VIEW_TYPE_NINE){
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.search_all_item,parent,false);
            return new nineHold(view);
        } else {
            // Reached only for a data type outside 1 to 9; the null holder is handed straight back
            // to RecyclerView.
            return null;
        }
    }

    /**
     * Passes the item's data type through unchanged, e.g. an item whose getDataType returns 4 gets
     * a foreHold from onCreateViewHolder and is bound by the foreHold branch.
     */
    @Override
    public int getItemViewType(int position) {
        return searchList.get(position).getDataType();
    }

    /**
     * Each branch follows the same order: unchecked cast of getT to the bean list for that type,
     * title text, header click, a fresh child adapter, spacing, layout manager, data, then the
     * child click listener; the cast throws ClassCastException only later, when an element is read
     * as the wrong bean type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof oneHold){
            List<SearchResult.DataBean.UsersBean> rDatas= (List<SearchResult.DataBean.UsersBean>) searchList.get(position).getT();
            oneHold oneHold= (oneHold) holder;
            // Replaces any listener left from an earlier bind of this recycled holder, so the
            // header always opens the people search with the current keywords.
            oneHold.ll_go.setOnClickListener(view -> {
                Intent intent=new Intent(context, NetWorkSearchActivity.class);
                intent.putExtra("sw",keywords);
                context.startActivity(intent);
            });
            // A new child adapter is made on every bind, so recycling a holder discards the
            // previous adapter and its listener instead of reusing them.
            searchOneAdapter=new SearchOneAdapter(0);
            oneHold.tv_type.setText("推荐人脉");
            // The decoration is added only once per holder; without this check every rebind of a
            // recycled holder would stack another spacing decoration, e.g. three binds would apply
            // the 15 spacing three times between cells.
            if (oneHold.recyclerView.getItemDecorationCount() == 0) {
                oneHold.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 15, true));
            }
            // A new three-column GridLayoutManager is built on every bind, using the application
            // context, which layout managers only need for measuring.
            oneHold.recyclerView.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(),3));
            oneHold.recyclerView.setAdapter(searchOneAdapter);
            searchOneAdapter.setNewData(rDatas);
            // The lambda parameter is named rowPosition so it does not shadow the outer position.
            // The outer position indexes the section list, while rowPosition indexes the users
            // inside the grid.
            searchOneAdapter.setOnItemChildClickListener((adapter, view, rowPosition) -> {
                SearchResult.DataBean.UsersBean searchBean = searchOneAdapter.getItem(rowPosition);
                int id = view.getId();
                // Only clicks on ll_all open a profile, since BaseQuickAdapter reports every
                // registered child view here and other ids fall through without action.
                if (id==R.id.ll_all){
                    Intent intent = new Intent(context, OtherNewUserActivity.class);
                    intent.putExtra("uid", searchBean.getUid());
                    // Type "1" here and type "2" in the brand section both open
                    // OtherNewUserActivity with a uid; the type extra is what tells the two kinds
                    // of profile apart.
                    intent.putExtra("type", "1");
                    context.startActivity(intent);
                }
            });
        }
        else if (holder instanceof sevenHold){
            // This branch sits second in the chain but can come anywhere, because the holder
            // classes are unrelated and only one instanceof test can match.
            List<SearchResult.DataBean.BusersBean> rDatas= (List<SearchResult.DataBean.BusersBean>) searchList.get(position).getT();
            searchSevenAdapter=new SearchSevenAdapter(0);
            sevenHold sevenHold= (sevenHold) holder;
            sevenHold.tv_type.setText("推荐品牌");
            if (sevenHold.recyclerView.getItemDecorationCount() == 0) {
                sevenHold.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 15, true));
            }
            sevenHold.recyclerView.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(),3));
            sevenHold.recyclerView.setAdapter(searchSevenAdapter);
            searchSevenAdapter.setNewData(rDatas);
            searchSevenAdapter.setOnItemChildClickListener((adapter, view, rowPosition) -> {
                SearchResult.DataBean.BusersBean busersBean = searchSevenAdapter.getItem(rowPosition);
                int id = view.getId();
                if (id==R.id.ll_all){
                    Intent intent = new Intent(context, OtherNewUserActivity.class);
                    intent.putExtra("uid", busersBean.getUid());
                    intent.putExtra("type", "2");
                    context.startActivity(intent);
                }
            });
            // The header listener is set after the grid here; order within a branch does not
            // matter, because nothing runs until the user taps.
            sevenHold.ll_go.setOnClickListener(view -> {
                Intent intent=new Intent(context, BrandSearchActivity.class);
                intent.putExtra("sw",keywords);
                context.startActivity(intent);
            });
        }else if (holder instanceof twoHold){
            List<SearchResult.DataBean.WorksBean> rDatas= (List<SearchResult.DataBean.WorksBean>) searchList.get(position).getT();
            twoHold twoHold= (twoHold) holder;
            twoHold.ll_go.setOnClickListener(view -> {
                Intent intent=new Intent(context, WorkSearchActivity.class);
                intent.putExtra("sw",keywords);
                context.startActivity(intent);
            });
            // The title is always set during bind, because a recycled holder may still show text
            // from an earlier bind.
            twoHold.tv_type.setText("推荐设圈");
            searchTwoAdapter=new SearchTwoAdapter(0);
            if (twoHold.recyclerView.getItemDecorationCount() == 0) {
                twoHold.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 15, true));
            }
            twoHold.recyclerView.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(),3));
            twoHold.recyclerView.setAdapter(searchTwoAdapter);
            searchTwoAdapter.setNewData(rDatas);
            searchTwoAdapter.setOnItemChildClickListener((adapter, view, rowPosition) -> {
                SearchResult.DataBean.WorksBean worksBean = searchTwoAdapter.getItem(rowPosition);
                int id = view.getId();
                // Only the rl_circle child leads to the work detail, passing the works id under
                // "j_id" and a constant "evalu" of "1".
                if (id==R.id.rl_circle){
                    Intent intent = new Intent(context, WorkDetailActivity.class);
                    intent.putExtra("j_id", worksBean.getWorks_id());
                    intent.putExtra("evalu", "1");
                    context.startActivity(intent);
                }
            });
        }else if (holder instanceof threadHold){
            List<SearchResult.DataBean.ProJectBean> rDatas= (List<SearchResult.DataBean.ProJectBean>) searchList.get(position).getT();
            threadHold threadHold= (threadHold) holder;
            threadHold.ll_go.setOnClickListener(view -> {
                Intent intent=new Intent(context, CoorSearchActivity.class);
                intent.putExtra("sw",keywords);
                context.startActivity(intent);
            });
            threadHold.tv_type.setText("推荐项目");
            searchThreeAdapter=new SearchThreeAdapter(0);
            // This section alone uses a single-column LinearLayoutManager and adds no spacing
            // decoration, so its rows sit directly one under another.
            threadHold.recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
            threadHold.recyclerView.setAdapter(searchThreeAdapter);
            searchThreeAdapter.setNewData(rDatas);
            searchThreeAdapter.setOnItemChildClickListener((adapter, view, rowPosition) -> {
                SearchResult.DataBean.ProJectBean proJectBean = searchThreeAdapter.getItem(rowPosition);
                int id = view.getId();
                // Opens a web page rather than a native screen: the row's link URL and title
                // travel as "webUrl" and "biaoti".
                if (id==R.id.card){
                    Intent intent = new Intent(context, ProWebActivity.class);
                    intent.putExtra("webUrl", proJectBean.getLink_url());
                    intent.putExtra("biaoti", proJectBean.getTitle());
                    context.startActivity(intent);
                }
            });
        }else if (holder instanceof foreHold){
            List<SearchResult.DataBean.MatchsBean> rDatas= (List<SearchResult.DataBean.MatchsBean>) searchList.get(position).getT();
            // Read from preferences with "" as default, and captured by the header lambda at bind
            // time, so a later change to the stored type is seen only after the section is bound
            // again.
            String value= SPUtils.getInstance(context).getValue("type","");
            foreHold foreHold= (foreHold) holder;
            foreHold.ll_go.setOnClickListener(view -> {
                Intent intent=new Intent(context, AirSearchActivity.class);
                intent.putExtra("search_keyword",keywords);
                // Example: a stored type of "1" sends searchtype 2 to AirSearchActivity; any other
                // value, including the "" default, sends searchtype 1.
                if (value.equals("1")){
                    intent.putExtra("searchtype",2);
                }else {
                    intent.putExtra("searchtype",1);
                }
                context.startActivity(intent);
            });
            // Reads the same "type" key a second time; it picks both this title and, in the item
            // listener, which detail screen opens, e.g. "1" gives 推荐职位 and BAirActivity, anything
            // else gives 推荐简历 and CAirActivity.
            String userType=SPUtils.getInstance(context).getValue("type","");
            if (userType.equals("1")){
                foreHold.tv_type.setText("推荐职位");
            }else {
                foreHold.tv_type.setText("推荐简历");
            }
            searchForeAdapter=new SearchForeAdapter(0);
            if (foreHold.recyclerView.getItemDecorationCount() == 0) {
                foreHold.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 15, true));
            }
            foreHold.recyclerView.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(),2));
            foreHold.recyclerView.setAdapter(searchForeAdapter);
            searchForeAdapter.setNewData(rDatas);
            searchForeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    SearchResult.DataBean.MatchsBean matchBean = searchForeAdapter.getItem(position);
                    if (view.getId()==R.id.item_rl_job){
                        //从职位推荐点击
                        if (userType.equals("1")){
                            // The intent is built with the application context but launched
                            // through the adapter's context, the same way as the other detail
                            // screens.
                            Intent intent = new Intent(BaseApplication.getInstance(), BAirActivity.class);
                            intent.putExtra("id", matchBean.getMatch_id());
                            context.startActivity(intent);
                        }else {
                            Intent intent = new Intent(BaseApplication.getInstance(), CAirActivity.class);
                            intent.putExtra("id", matchBean.getMatch_id());
                            context.startActivity(intent);
                        }
                    }
                }
            });
        }else if (holder instanceof fiveHold){
            // Two-column section; its item listener reacts only to ll_design_view and passes the
            // point id as "designid".
            List<SearchResult.DataBean.ContentsBean> rDatas= (List<SearchResult.DataBean.ContentsBean>) searchList.get(position).getT();
            fiveHold fiveHold= (fiveHold) holder;
            fiveHold.ll_go.setOnClickListener(view -> {
                Intent intent=new Intent(context, DesignViewSearchActivity.class);
                intent.putExtra("sw",keywords);
                context.startActivity(intent);
            });
            fiveHold.tv_type.setText("推荐快讯");
            searchFiveAdapter=new SearchFiveAdapter(0);
            if (fiveHold.recyclerView.getItemDecorationCount() == 0) {
                fiveHold.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 15, true));
            }
            fiveHold.recyclerView.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(),2));
            fiveHold.recyclerView.setAdapter(searchFiveAdapter);
            searchFiveAdapter.setNewData(rDatas);

            searchFiveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    SearchResult.DataBean.ContentsBean contentsBean = searchFiveAdapter.getItem(position);
                    if (view.getId()==R.id.ll_design_view){
                        Intent intent = new Intent(context, DesignViewDetilActivity.class);
                        intent.putExtra("designid", contentsBean.getPoint_id());
                        context.startActivity(intent);
                    }
                }
            });
        } else if (holder instanceof sixHold){
            // Two-column section whose header opens the video search with the keywords.
            List<SearchResult.DataBean.CoursesBean> rDatas= (List<SearchResult.DataBean.CoursesBean>) searchList.get(position).getT();
            sixHold sixHold= (sixHold) holder;
            sixHold.ll_go.setOnClickListener(view -> {
                Intent intent=new Intent(context, VideoSearchActivity.class);
                intent.putExtra("sw",keywords);
                context.startActivity(intent);
            });
            sixHold.tv_type.setText("推荐视频");
            searchSixAdapter=new SearchSixAdapter(0);
            if (sixHold.recyclerView.getItemDecorationCount() == 0) {
                sixHold.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 15, true));
            }
            sixHold.recyclerView.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(),2));
            sixHold.recyclerView.setAdapter(searchSixAdapter);
            searchSixAdapter.setNewData(rDatas);
            // Unlike the other sections there is no view id check, so a click on any child view
            // that the child adapter registers opens the video detail with the course id.
            searchSixAdapter.setOnItemChildClickListener((adapter, view, rowPosition) -> {
                SearchResult.DataBean.CoursesBean coursesBean = searchSixAdapter.getItem(rowPosition);
                Intent intent = new Intent(context, VideoDetailActivity.class);
                intent.putExtra("video_id", coursesBean.getCourse_id());
                context.startActivity(intent);
            });
        }   else if (holder instanceof eightHold){
            // The title is set before the cast here; the order is harmless because the cast does
            // not touch the view.
            eightHold eightHold= (eightHold) holder;
            eightHold.tv_type.setText("推荐机组");
            List<SearchResult.DataBean.GroupBean> rDatas= (List<SearchResult.DataBean.GroupBean>) searchList.get(position).getT();
            eightHold.ll_go.setOnClickListener(view -> {
                Intent intent=new Intent(context, GroupSearchActivity.class);
                intent.putExtra("sw",keywords);
                context.startActivity(intent);
            });
            searchEightAdapter=new SearchEightAdapter(0);
            if (eightHold.recyclerView.getItemDecorationCount() == 0) {
                eightHold.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 15, true));
            }
            eightHold.recyclerView.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(),3));
            eightHold.recyclerView.setAdapter(searchEightAdapter);
            searchEightAdapter.setNewData(rDatas);

            // The anonymous listener's position parameter shadows the bind position and indexes
            // the grid row.
            searchEightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    SearchResult.DataBean.GroupBean groupBean = searchEightAdapter.getItem(position);
                    // Only ll_group opens JoinGroupActivity, with the row's group id under
                    // "group_id".
                    if (view.getId()==R.id.ll_group){
                        Intent intent = new Intent(context, JoinGroupActivity.class);
                        intent.putExtra("group_id",groupBean.getGroup_id());
                        context.startActivity(intent);
                    }
                }
            });
        }else if (holder instanceof nineHold){
            // This branch installs no ll_go listener, so the header of this section has no click
            // action from this adapter.
            nineHold nineHold= (nineHold) holder;
            nineHold.tv_type.setText("推荐会议");
            List<SearchResult.DataBean.MeetingBean> rDatas= (List<SearchResult.DataBean.MeetingBean>) searchList.get(position).getT();
            searchNineAdapter=new SearchNineAdapter(0);
            if (nineHold.recyclerView.getItemDecorationCount() == 0) {
                nineHold.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 15, true));
            }
            nineHold.recyclerView.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(),2));
            nineHold.recyclerView.setAdapter(searchNineAdapter);
            searchNineAdapter.setNewData(rDatas);
            searchNineAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    SearchResult.DataBean.MeetingBean meetingBean = searchNineAdapter.getItem(position);
                    // Only the rl child opens CloudDesActivity; the meeting id travels under the
                    // key "mettid" exactly as spelled.
                    if (view.getId()==R.id.rl){
                        Intent intent = new Intent(context, CloudDesActivity.class);
                        intent.putExtra("mettid",meetingBean.getMeeting_id());
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * The null check matters because setSearchList accepts null; with a count of 0,
     * getItemViewType and onBindViewHolder are never called on the null list.
     */
    @Override
    public int getItemCount() {
        return searchList==null?0:searchList.size();
    }

    /**
     * Every holder caches the same four views from search_all_item: the ll_all container, the
     * header link ll_go, the title tv_type and the nested list recy, looked up once here so binds
     * avoid repeated findViewById.
     */
    class oneHold extends RecyclerView.ViewHolder {
        private LinearLayout ll_all;
        private LinearLayout ll_go;
        private TextView tv_type;
        private RecyclerView recyclerView;
        public oneHold(View view) {
            super(view);
            ll_go=view.findViewById(R.id.ll_go);
            ll_all=view.findViewById(R.id.ll_all);
            tv_type=view.findViewById(R.id.tv_type);
            recyclerView=view.findViewById(R.id.recy);
        }
    }

    /**
     * Holder for the works section (type 2), laid out the same way as every other holder.
     */
    class twoHold extends RecyclerView.ViewHolder {
        private LinearLayout ll_all;
        private LinearLayout ll_go;
        private TextView tv_type;
        private RecyclerView recyclerView;
        public twoHold(View view) {
            super(view);
            ll_all=view.findViewById(R.id.ll_all);
            ll_go=view.findViewById(R.id.ll_go);
            tv_type=view.findViewById(R.id.tv_type);
            recyclerView=view.findViewById(R.id.recy);
        }
    }

    /**
     * Holder for the project section (type 3); its nested list is the single-column one.
     */
    class threadHold extends RecyclerView.ViewHolder {
        private LinearLayout ll_all;
        private LinearLayout ll_go;
        private TextView tv_type;
        private RecyclerView recyclerView;
        public threadHold(View view) {
            super(view);
            ll_all=view.findViewById(R.id.ll_all);
            ll_go=view.findViewById(R.id.ll_go);
            tv_type=view.findViewById(R.id.tv_type);
            recyclerView=view.findViewById(R.id.recy);
        }
    }

    /**
     * Holder for the type 4 section, whose title and click targets depend on the stored "type"
     * preference.
     */
    class foreHold extends RecyclerView.ViewHolder {
        private LinearLayout ll_all;
        private LinearLayout ll_go;
        private TextView tv_type;
        private RecyclerView recyclerView;
        public foreHold(View view) {
            super(view);
            ll_all=view.findViewById(R.id.ll_all);
            ll_go=view.findViewById(R.id.ll_go);
            tv_type=view.findViewById(R.id.tv_type);
            recyclerView=view.findViewById(R.id.recy);
        }
    }

    /**
     * Holder for the type 5 section, shown as a two-column grid.
     */
    class fiveHold extends RecyclerView.ViewHolder {
        private LinearLayout ll_all;
        private LinearLayout ll_go;
        private TextView tv_type;
        private RecyclerView recyclerView;
        public fiveHold(View view) {
            super(view);
            ll_all=view.findViewById(R.id.ll_all);
            ll_go=view.findViewById(R.id.ll_go);
            tv_type=view.findViewById(R.id.tv_type);
            recyclerView=view.findViewById(R.id.recy);
        }
    }

    /**
     * Holder for the type 6 video section, shown as a two-column grid.
     */
    class sixHold extends RecyclerView.ViewHolder {
        private LinearLayout ll_all;
        private LinearLayout ll_go;
        private TextView tv_type;
        private RecyclerView recyclerView;
        public sixHold(View view) {
            super(view);
            ll_all=view.findViewById(R.id.ll_all);
            ll_go=view.findViewById(R.id.ll_go);
            tv_type=view.findViewById(R.id.tv_type);
            recyclerView=view.findViewById(R.id.recy);
        }
    }

    /**
     * Holder for the brand section (type 7), shown as a three-column grid.
     */
    class sevenHold extends RecyclerView.ViewHolder {
        private LinearLayout ll_all;
        private LinearLayout ll_go;
        private TextView tv_type;
        private RecyclerView recyclerView;
        public sevenHold(View view) {
            super(view);
            ll_all=view.findViewById(R.id.ll_all);
            ll_go=view.findViewById(R.id.ll_go);
            tv_type=view.findViewById(R.id.tv_type);
            recyclerView=view.findViewById(R.id.recy);
        }
    }

    /**
     * Holder for the group section (type 8), shown as a three-column grid.
     */
    class eightHold extends RecyclerView.ViewHolder {
        private LinearLayout ll_all;
        private LinearLayout ll_go;
        private TextView tv_type;
        private RecyclerView recyclerView;
        public eightHold(View view) {
            super(view);
            ll_all=view.findViewById(R.id.ll_all);
            ll_go=view.findViewById(R.id.ll_go);
            tv_type=view.findViewById(R.id.tv_type);
            recyclerView=view.findViewById(R.id.recy);
        }
    }

    /**
     * Holder for the meeting section (type 9); its ll_go is looked up like the others but is given
     * no listener in onBindViewHolder.
     */
    class nineHold extends RecyclerView.ViewHolder {
        private LinearLayout ll_all;
        private LinearLayout ll_go;
        private TextView tv_type;
        private RecyclerView recyclerView;
        public nineHold(View view) {
            super(view);
            ll_all=view.findViewById(R.id.ll_all);
            ll_go=view.findViewById(R.id.ll_go);
            tv_type=view.findViewById(R.id.tv_type);
            recyclerView=view.findViewById(R.id.recy);
        }
    }
}
