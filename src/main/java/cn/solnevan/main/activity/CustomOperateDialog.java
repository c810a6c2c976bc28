/*
 * Shows a white bubble popup at the TOP position holding three text buttons from pop_box_coustom,
 * and reports which one was tapped. The constructor builds the bubble, inflates the layout and
 * routes all three buttons to onClick. onClick passes the tapped button's text to the listener set
 * through setClickListener.
 */
package cn.solnevan.main.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.utils.popbox.PopupBoxDialog;
import cn.solnevan.utils.popbox.PopupBoxLayout;

/**
 * @descrption 自定义控件
 */

public class CustomOperateDialog extends PopupBoxDialog implements View.OnClickListener {
    private OnClickCustomButtonListener mListener;
    private ViewHolder mViewHolder;

    public CustomOperateDialog(Context context) {
        super(context);
        setPosition(Position.TOP);
        setTransParentBackground();
        PopupBoxLayout popupOutLayout = new PopupBoxLayout(context);
        popupOutLayout.setBubbleColor(Color.WHITE);
        setBubbleLayout(popupOutLayout);

        View view = LayoutInflater.from(context).inflate(R.layout.pop_box_coustom, null);
        mViewHolder = new ViewHolder(view);
        addContentView(view);
        mViewHolder.tv_carry_out.setOnClickListener(this);
        mViewHolder.no_carry_out.setOnClickListener(this);
        mViewHolder.cancel_carry_out.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (null != mListener) {
            // The listener gets the visible label, not an id, so callers that match on the label
            // stop matching if the layout text changes. With no listener set, a tap is ignored.
            mListener.onClick(((TextView) v).getText().toString());
        }
    }

    public interface OnClickCustomButtonListener {
        public void onClick(String operateText);
    }

    public void setClickListener(OnClickCustomButtonListener listener) {
        mListener = listener;
    }

    /**
     * Holds the three buttons, each looked up once from the inflated view.
     */
    private static class ViewHolder {
        TextView tv_carry_out;
        TextView no_carry_out;
        TextView cancel_carry_out;

        public ViewHolder(View view) {
            tv_carry_out = view.findViewById(R.id.tv_carry_out);
            no_carry_out = view.findViewById(R.id.no_carry_out);
            cancel_carry_out = view.findViewById(R.id.cancel_carry_out);
        }
    }

}
