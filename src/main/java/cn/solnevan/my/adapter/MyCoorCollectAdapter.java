/*
 * Binds each MyCollectCoorResult.DataBean to a card row: title, budget, tag, creation time, state
 * icon, signup end time and surplus number texts, and a card background color parsed from the
 * bean. On every bind, convert picks one of twelve avatar layouts at random. It inflates that
 * layout into the row's ll_add container after clearing what a recycled row held, then hands the
 * inflated view and the bean's work_users list to one layoutN helper. Each helper looks up its
 * fixed iv slots in that view and loads them with a fall-through switch on the capped list size.
 * The only shared state is the addLayout table, whose order must agree with the switch that picks
 * the helper.
 */
package cn.solnevan.my.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.result.MyCollectCoorResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Random;

/**
 * Items are MyCollectCoorResult.DataBean objects and holders are the library's BaseViewHolder, so
 * row views are reached through helper.getView, and avatar slots through findViewById on the
 * inflated add view.
 */
public class MyCoorCollectAdapter extends BaseQuickAdapter<MyCollectCoorResult.DataBean, BaseViewHolder> {
    /**
     * Twelve layouts, indexed 0 to 11. convert draws a random index into this array and reuses the
     * same index in its helper switch. Reordering, adding or removing entries here must be matched
     * there, or a layout is filled by a helper that looks for iv ids it may not hold.
     */
    int[] addLayout = {R.layout.add_layout_1, R.layout.add_layout_2, R.layout.add_layout_3, R.layout.add_layout_4, R.layout.add_layout_5, R.layout.add_layout_6, R.layout.add_layout_7, R.layout.add_layout_8, R.layout.add_layout_9, R.layout.add_layout_10, R.layout.add_layout_11, R.layout.add_layout_12};


    /**
     * Passes item_all_coor_collect to the superclass as the row layout. convert expects that
     * layout to hold img_state, title, tv_bonus_money, tv_money, card_all, ll_add, iv_project,
     * tv_createtime, s_time, s_people, rl_all and coor_delete.
     */
    public MyCoorCollectAdapter(int layoutResId) {
        super(R.layout.item_all_coor_collect);
    }

    /**
     * BaseQuickAdapter calls this each time a row is bound, often on a holder that already showed
     * another item. Every view property set here therefore has to be set on every path, or the
     * earlier item's value stays on screen.
     */
    @Override
    protected void convert(BaseViewHolder helper, MyCollectCoorResult.DataBean dataBean) {

        // Fetched first because the status switch further down sets its image.
        ImageView imgState = helper.getView(R.id.img_state);


        helper.setText(R.id.title, dataBean.getName());
        // Both budget views are fetched so that their visibility can be switched together.
        TextView tvBonusMoney = helper.getView(R.id.tv_bonus_money);
        TextView tvMoney = helper.getView(R.id.tv_money);

        // Exact string match: only the text "0.00" hides the budget views, so "0", "0.0" or an
        // empty string are still shown. A null amount throws here, since equals is called on it.
        if (dataBean.getBudget_amount().equals("0.00")) {
            tvBonusMoney.setVisibility(View.GONE);
            tvMoney.setVisibility(View.GONE);
        } else {
            // Both views are made visible again because a recycled row may have been hidden by an
            // earlier item whose amount was "0.00".
            tvBonusMoney.setVisibility(View.VISIBLE);
            tvMoney.setVisibility(View.VISIBLE);
            // Only the bonus amount text is written. tv_money keeps whatever text its layout gives
            // it.
            helper.setText(R.id.tv_bonus_money, dataBean.getBudget_amount());
        }

        CardView cardAll = helper.getView(R.id.card_all);
        // A fresh Random on each bind gives an index from 0 to 11 inclusive. The choice is not
        // stored, so a row scrolled out and back in can show the same item with a different layout
        // and a different number of avatar slots.
        int i = new Random().nextInt(addLayout.length);

        // Container that ends each bind holding exactly one of the addLayout views.
        LinearLayout llAdd = helper.getView(R.id.ll_add);
        // Inflated against llAdd with attachToRoot false. The new view gets layout params from its
        // parent but is not attached yet; it is added below once the old children are gone.
        View addView = LayoutInflater.from(BaseApplication.getInstance()).inflate(addLayout[i], llAdd, false);
        // Clears the view that a previous bind put in this recycled holder. Without it, each
        // rebind would stack another avatar layout in the row.
        llAdd.removeAllViews();
        llAdd.addView(addView);



        // setText on the holder casts the view to TextView, so the iv_project id must refer to a
        // text view in the row layout.
        helper.setText(R.id.iv_project, dataBean.getTags_name());
        // Must be non-null, because every layout helper calls size() on it. An empty list reaches
        // every helper's default case, so the avatar slots stay as inflated.
        List<String> work_users = dataBean.getWork_users();

        // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB". It throws
        // IllegalArgumentException for a string it cannot parse, which aborts the bind for this
        // row.
        cardAll.setCardBackgroundColor(Color.parseColor(dataBean.getColorBg()));

        // Shows the creation time exactly as the bean returns it; nothing here formats it.
        helper.setText(R.id.tv_createtime, dataBean.getCreate_time());
        cardAll.setCardBackgroundColor(Color.parseColor(dataBean.getColorBg()));
        /**
         * 协作状态 0 进行中 1待处理 2已完成 3已过期
         */
        switch (dataBean.getStatus()) {
            case "0":
                imgState.setImageResource(R.drawable.processing_icon);
                break;
            case "1":
                imgState.setImageResource(R.drawable.watting_icon);
                break;
            case "2":
                imgState.setImageResource(R.drawable.completed_icon);
                break;
            case "3":
                imgState.setImageResource(R.drawable.expired_icon);
                break;
            // Status "4" is not listed in the note above and shows the same icon as "2". Any other
            // value matches no case and sets no image, so a recycled row keeps the previous item's
            // icon.
            case "4":
                imgState.setImageResource(R.drawable.completed_icon);
                break;
        }

        // Dispatches on the same index that picked the layout, so the helper matches the inflated
        // view. Every value nextInt can return has a case. Indexes share helpers: 0 and 6 both end
        // in layout5, 1 and 5 use layout2, and 2 and 4 use layout3. Twelve layouts are thus served
        // by nine distinct fill routines.
        switch (i) {
            // layout1 only forwards to layout5, so index 0 fills add_layout_1 with up to 12
            // avatars, just as index 6 does for add_layout_7.
            case 0:
                layout1(addView, work_users);
                break;
            case 1:
                layout2(addView, work_users);
                break;
            case 2:
                layout3(addView, work_users);
                break;
            case 3:
                layout4(addView, work_users);
                break;
            // Index 4 reuses the 18-slot layout3 fill, here on add_layout_5 instead of
            // add_layout_3.
            case 4:
                layout3(addView, work_users);
                break;
            // Index 5 reuses the 14-slot layout2 fill, here on add_layout_6 instead of
            // add_layout_2.
            case 5:
                layout2(addView, work_users);
                break;
            // From index 6 upward the helpers map one to one: 6 to layout5, 7 to layout6, 8 to
            // layout7, and so on up to 11 to layout10.
            case 6:
                layout5(addView, work_users);
                break;
            case 7:
                layout6(addView, work_users);
                break;
            case 8:
                layout7(addView, work_users);
                break;
            case 9:
                layout8(addView, work_users);
                break;
            case 10:
                layout9(addView, work_users);
                break;
            case 11:
                layout10(addView, work_users);
                break;
        }

        // Registers the row container and the delete control as child-click targets.
        // BaseQuickAdapter then routes their taps to the adapter's item-child click listener,
        // where the caller tells them apart by view id.
        helper.addOnClickListener(R.id.rl_all);
        helper.addOnClickListener(R.id.coor_delete);

        // Concatenation with an empty string turns whatever getSignup_end_time returns into text.
        // A value of 5 becomes "5" and is shown as "5天" below; a null reference would render as
        // "null".
        String sTime = "" + dataBean.getSignup_end_time();
        // Used as returned. A null String would show as "null人", because string concatenation
        // renders null as "null".
        String sPeople = dataBean.getSurplus_num();

        helper.setText(R.id.s_time, sTime + "天");
        helper.setText(R.id.s_people, sPeople + "人");


    }

    /**
     * Fills add_layout_12, the layout for index 11, with up to 8 avatars. All eight iv views are
     * looked up before the switch, even those the list size will not reach.
     */
    private void layout10(View container, List<String> work_users) {
        ImageView iv1 = container.findViewById(R.id.iv1);
        ImageView iv2 = container.findViewById(R.id.iv2);
        ImageView iv3 = container.findViewById(R.id.iv3);
        ImageView iv4 = container.findViewById(R.id.iv4);
        ImageView iv5 = container.findViewById(R.id.iv5);
        ImageView iv6 = container.findViewById(R.id.iv6);
        ImageView iv7 = container.findViewById(R.id.iv7);
        ImageView iv8 = container.findViewById(R.id.iv8);

        // The cases fall through on purpose: starting at the list size, each case fills one slot
        // and drops to the next lower one. For example, a size of 3 loads iv3, iv2 and iv1 from
        // indexes 2, 1 and 0. A size of 0 lands in default and loads no avatars; longer lists show
        // the first 8. Slots above the list size
        // are not cleared, so on a recycled view they are left as they were.
        switch (Math.min(work_users.size(), 8)) {
            default:
                break;
            case 8:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), work_users.get(7), iv8);
            case 7:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), work_users.get(6), iv7);
            case 6:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), work_users.get(5), iv6);
            case 5:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), work_users.get(4), iv5);
            case 4:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), work_users.get(3), iv4);
            case 3:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), work_users.get(2), iv3);
            case 2:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), work_users.get(1), iv2);
            case 1:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), work_users.get(0), iv1);
                break;

        }

    }


    /**
     * Fills add_layout_11, the layout for index 10. It looks up iv1 to iv10 in the inflated view.
     */
    private void layout9(View container, List<String> work_users) {
        ImageView iv1 = container.findViewById(R.id.iv1);
        ImageView iv2 = container.findViewById(R.id.iv2);
        ImageView iv3 = container.findViewById(R.id.iv3);
        ImageView iv4 = container.findViewById(R.id.iv4);
        ImageView iv5 = container.findViewById(R.id.iv5);
        ImageView iv6 = container.findViewById(R.id.iv6);
        ImageView iv7 = container.findViewById(R.id.iv7);
        ImageView iv8 = container.findViewById(R.id.iv8);
        ImageView iv9 = container.findViewById(R.id.iv9);
        ImageView iv10 = container.findViewById(R.id.iv10);
        // Fall-through fill for 10 slots. Sizes 1 to 10 load that many avatars, last slot first.
        // An empty list loads nothing; longer lists show the first 10.
        switch (Math.min(work_users.size(), 10)) {
            default:
                break;
            case 10:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), work_users.get(9), iv10);
            case 9:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), work_users.get(8), iv9);
            case 8:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), work_users.get(7), iv8);
            case 7:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), work_users.get(6), iv7);
            case 6:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), work_users.get(5), iv6);
            case 5:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), work_users.get(4), iv5);
            case 4:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), work_users.get(3), iv4);
            case 3:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), work_users.get(2), iv3);
            case 2:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), work_users.get(1), iv2);
            case 1:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), work_users.get(0), iv1);
                break;

        }

    }

    /**
     * Fills add_layout_10, the layout for index 9. The data parameter is the same work_users list
     * that convert passes to every helper.
     */
    private void layout8(View container, List<String> data) {
        ImageView iv1 = container.findViewById(R.id.iv1);
        ImageView iv2 = container.findViewById(R.id.iv2);
        ImageView iv3 = container.findViewById(R.id.iv3);
        ImageView iv4 = container.findViewById(R.id.iv4);
        ImageView iv5 = container.findViewById(R.id.iv5);
        ImageView iv6 = container.findViewById(R.id.iv6);
        ImageView iv7 = container.findViewById(R.id.iv7);
        ImageView iv8 = container.findViewById(R.id.iv8);
        ImageView iv9 = container.findViewById(R.id.iv9);
        ImageView iv10 = container.findViewById(R.id.iv10);
        ImageView iv11 = container.findViewById(R.id.iv11);
        ImageView iv12 = container.findViewById(R.id.iv12);
        ImageView iv13 = container.findViewById(R.id.iv13);
        ImageView iv14 = container.findViewById(R.id.iv14);
        ImageView iv15 = container.findViewById(R.id.iv15);

        // Fall-through fill for 15 slots. A list of 15 or more fills iv15 down to iv1 from its
        // first 15 entries. An empty list matches default and leaves every slot untouched.
        switch (Math.min(data.size(), 15)) {
            default:
                break;
            case 15:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(14), iv15);
            case 14:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(13), iv14);
            case 13:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(12), iv13);
            case 12:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(11), iv12);
            case 11:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(10), iv11);
            case 10:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(9), iv10);
            case 9:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(8), iv9);
            case 8:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(7), iv8);
            case 7:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(6), iv7);
            case 6:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(5), iv6);
            case 5:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(4), iv5);
            case 4:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(3), iv4);
            case 3:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(2), iv3);
            case 2:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(1), iv2);
            case 1:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(0), iv1);
                break;

        }


    }

    /**
     * Fills add_layout_9, the layout for index 8, with up to 16 avatars from iv1 to iv16.
     */
    private void layout7(View container, List<String> data) {
        ImageView iv1 = container.findViewById(R.id.iv1);
        ImageView iv2 = container.findViewById(R.id.iv2);
        ImageView iv3 = container.findViewById(R.id.iv3);
        ImageView iv4 = container.findViewById(R.id.iv4);
        ImageView iv5 = container.findViewById(R.id.iv5);
        ImageView iv6 = container.findViewById(R.id.iv6);
        ImageView iv7 = container.findViewById(R.id.iv7);
        ImageView iv8 = container.findViewById(R.id.iv8);
        ImageView iv9 = container.findViewById(R.id.iv9);
        ImageView iv10 = container.findViewById(R.id.iv10);
        ImageView iv11 = container.findViewById(R.id.iv11);
        ImageView iv12 = container.findViewById(R.id.iv12);
        ImageView iv13 = container.findViewById(R.id.iv13);
        ImageView iv14 = container.findViewById(R.id.iv14);
        ImageView iv15 = container.findViewById(R.id.iv15);
        ImageView iv16 = container.findViewById(R.id.iv16);

        // The capped size picks the entry case, and each case loads one slot before dropping into
        // the next lower one. With 5 users, entry is at case 5, which loads iv5 down to iv1 from
        // indexes 4 to 0. With 20 users, the cap gives 16 and entries 16 to 19 are not shown. An
        // empty list takes default and loads nothing.
        switch (Math.min(data.size(), 16)) {
            default:
                break;
            case 16:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(15), iv16);
            case 15:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(14), iv15);
            case 14:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(13), iv14);
            case 13:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(12), iv13);
            case 12:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(11), iv12);
            case 11:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(10), iv11);
            case 10:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(9), iv10);
            case 9:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(8), iv9);
            case 8:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(7), iv8);
            case 7:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(6), iv7);
            case 6:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(5), iv6);
            case 5:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(4), iv5);
            case 4:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(3), iv4);
            case 3:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(2), iv3);
            case 2:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(1), iv2);
            case 1:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(0), iv1);
                break;

        }

    }

    /**
     * Fills add_layout_8, the layout for index 7, looking up iv1 to iv11.
     */
    private void layout6(View container, List<String> data) {
        ImageView iv1 = container.findViewById(R.id.iv1);
        ImageView iv2 = container.findViewById(R.id.iv2);
        ImageView iv3 = container.findViewById(R.id.iv3);
        ImageView iv4 = container.findViewById(R.id.iv4);
        ImageView iv5 = container.findViewById(R.id.iv5);
        ImageView iv6 = container.findViewById(R.id.iv6);
        ImageView iv7 = container.findViewById(R.id.iv7);
        ImageView iv8 = container.findViewById(R.id.iv8);
        ImageView iv9 = container.findViewById(R.id.iv9);
        ImageView iv10 = container.findViewById(R.id.iv10);
        ImageView iv11 = container.findViewById(R.id.iv11);

        // Fall-through fill for 11 slots; longer lists show the first 11.
        switch (Math.min(data.size(), 11)) {
            default:
                break;
            case 11:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(10), iv11);
            case 10:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(9), iv10);
            case 9:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(8), iv9);
            case 8:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(7), iv8);
            case 7:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(6), iv7);
            case 6:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(5), iv6);
            case 5:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(4), iv5);
            case 4:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(3), iv4);
            case 3:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(2), iv3);
            case 2:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(1), iv2);
            case 1:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(0), iv1);
                break;

        }

    }

    /**
     * Fills up to 12 slots. It is reached directly for index 6 on add_layout_7 and through layout1
     * for index 0 on add_layout_1, so both layouts need ids iv1 to iv12.
     */
    private void layout5(View container, List<String> data) {
        ImageView iv1 = container.findViewById(R.id.iv1);
        ImageView iv2 = container.findViewById(R.id.iv2);
        ImageView iv3 = container.findViewById(R.id.iv3);
        ImageView iv4 = container.findViewById(R.id.iv4);
        ImageView iv5 = container.findViewById(R.id.iv5);
        ImageView iv6 = container.findViewById(R.id.iv6);
        ImageView iv7 = container.findViewById(R.id.iv7);
        ImageView iv8 = container.findViewById(R.id.iv8);
        ImageView iv9 = container.findViewById(R.id.iv9);
        ImageView iv10 = container.findViewById(R.id.iv10);
        ImageView iv11 = container.findViewById(R.id.iv11);
        ImageView iv12 = container.findViewById(R.id.iv12);
        // Same fall-through scheme. A size of 12 or more enters at case 12 and loads all twelve
        // slots from entries 11 down to 0. A size of 2 loads only iv2 and iv1, and a size of 0
        // goes to default. Since convert inflates a new add view on every bind, slots above the
        // size keep what the fresh layout gives them.
        switch (Math.min(data.size(), 12)) {
            default:
                break;
            case 12:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(11), iv12);
            case 11:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(10), iv11);
            case 10:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(9), iv10);
            case 9:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(8), iv9);
            case 8:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(7), iv8);
            case 7:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(6), iv7);
            case 6:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(5), iv6);
            case 5:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(4), iv5);
            case 4:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(3), iv4);
            case 3:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(2), iv3);
            case 2:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(1), iv2);
            case 1:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(0), iv1);
                break;

        }
    }

    /**
     * Smallest helper, for index 3 on add_layout_4, with the four slots iv1 to iv4.
     */
    private void layout4(View container, List<String> data) {
        ImageView iv1 = container.findViewById(R.id.iv1);
        ImageView iv2 = container.findViewById(R.id.iv2);
        ImageView iv3 = container.findViewById(R.id.iv3);
        ImageView iv4 = container.findViewById(R.id.iv4);


        // Only four slots exist here. A list of 5 or more users therefore shows the first four
        // avatars in this layout.
        switch (Math.min(data.size(), 4)) {
            default:
                break;
            case 4:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(3), iv4);
            case 3:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(2), iv3);
            case 2:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(1), iv2);
            case 1:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(0), iv1);
                break;

        }
    }


    /**
     * Looks up the eighteen slots iv1 to iv18 in whichever of add_layout_3 or add_layout_5 was
     * inflated.
     */
    private void layout3(View container, List<String> data) {
        ImageView iv1 = container.findViewById(R.id.iv1);
        ImageView iv2 = container.findViewById(R.id.iv2);
        ImageView iv3 = container.findViewById(R.id.iv3);
        ImageView iv4 = container.findViewById(R.id.iv4);
        ImageView iv5 = container.findViewById(R.id.iv5);
        ImageView iv6 = container.findViewById(R.id.iv6);
        ImageView iv7 = container.findViewById(R.id.iv7);
        ImageView iv8 = container.findViewById(R.id.iv8);
        ImageView iv9 = container.findViewById(R.id.iv9);
        ImageView iv10 = container.findViewById(R.id.iv10);
        ImageView iv11 = container.findViewById(R.id.iv11);
        ImageView iv12 = container.findViewById(R.id.iv12);
        ImageView iv13 = container.findViewById(R.id.iv13);
        ImageView iv14 = container.findViewById(R.id.iv14);
        ImageView iv15 = container.findViewById(R.id.iv15);
        ImageView iv16 = container.findViewById(R.id.iv16);
        ImageView iv17 = container.findViewById(R.id.iv17);
        ImageView iv18 = container.findViewById(R.id.iv18);

        // The largest helper, with 18 slots, shared by layout indexes 2 and 4. Sizes 1 to 18 fill
        // from the top slot down; longer lists show the first 18.
        switch (Math.min(data.size(), 18)) {
            default:
                break;
            case 18:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(17), iv18);
            case 17:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(16), iv17);
            case 16:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(15), iv16);
            case 15:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(14), iv15);
            case 14:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(13), iv14);
            case 13:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(12), iv13);
            case 12:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(11), iv12);
            case 11:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(10), iv11);
            case 10:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(9), iv10);
            case 9:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(8), iv9);
            case 8:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(7), iv8);
            case 7:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(6), iv7);
            case 6:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(5), iv6);
            case 5:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(4), iv5);
            case 4:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(3), iv4);
            case 3:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(2), iv3);
            case 2:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(1), iv2);
            case 1:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(0), iv1);
                break;

        }

    }

    /**
     * Has no slots of its own. Index 0 inflates add_layout_1 but fills it through layout5, which
     * looks for iv1 to iv12, so changing this forwarding changes which ids add_layout_1 must
     * provide.
     */
    private void layout1(View container, List<String> data) {
        layout5(container, data);
    }


    /**
     * Looks up iv1 to iv14 in whichever of add_layout_2 or add_layout_6 was inflated. The loads
     * themselves happen only in the switch below.
     */
    private void layout2(View container, List<String> data) {
        ImageView iv1 = container.findViewById(R.id.iv1);
        ImageView iv2 = container.findViewById(R.id.iv2);
        ImageView iv3 = container.findViewById(R.id.iv3);
        ImageView iv4 = container.findViewById(R.id.iv4);
        ImageView iv5 = container.findViewById(R.id.iv5);
        ImageView iv6 = container.findViewById(R.id.iv6);
        ImageView iv7 = container.findViewById(R.id.iv7);
        ImageView iv8 = container.findViewById(R.id.iv8);
        ImageView iv9 = container.findViewById(R.id.iv9);
        ImageView iv10 = container.findViewById(R.id.iv10);
        ImageView iv11 = container.findViewById(R.id.iv11);
        ImageView iv12 = container.findViewById(R.id.iv12);
        ImageView iv13 = container.findViewById(R.id.iv13);
        ImageView iv14 = container.findViewById(R.id.iv14);

        // Fall-through fill for 14 slots, shared by layout indexes 1 and 5; longer lists show the
        // first 14.
        switch (Math.min(data.size(), 14)) {
            default:
                break;
            case 14:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(13), iv14);
            case 13:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(12), iv13);
            case 12:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(11), iv12);
            case 11:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(10), iv11);
            case 10:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(9), iv10);
            case 9:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(8), iv9);
            case 8:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(7), iv8);
            case 7:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(6), iv7);
            case 6:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(5), iv6);
            case 5:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(4), iv5);
            case 4:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(3), iv4);
            case 3:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(2), iv3);
            case 2:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(1), iv2);
            case 1:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), data.get(0), iv1);
                break;

        }

    }


}
