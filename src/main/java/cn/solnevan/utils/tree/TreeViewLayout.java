/*
 * Builds a view that shows a centre avatar with a name and scatters eight 35 dp circular images
 * around it on a ring. setSourceList stores a list and calls addPoint, which places each image at
 * 11-degree steps and tests its box against the boxes already placed with checkHaveRect. On a
 * collision, addPoint hands the image to repetAdd, which retries farther out on the same angle.
 * Each placement appends a box to rects and a centre-to-image line to points. The finished line
 * list goes to shaderImageView, and both lists are cleared at the start of every rebuild.
 */
package cn.solnevan.utils.tree;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.utils.DensityUtil;
import cn.solnevan.utils.DrawableUtil;

import java.util.ArrayList;
import java.util.List;

public class TreeViewLayout extends FrameLayout {

    /**
     * Lines from the ring centre to each placed image, one per entry in rects and in the same
     * order.
     */
    private ArrayList<PointLine> points = new ArrayList<>();
    /**
     * Collision boxes of the images placed in the current rebuild; checkHaveRect compares each
     * candidate against all of them.
     */
    private ArrayList<RectPoint> rects = new ArrayList<>();
    private ImageView imgone;
    private TextView nameOne;
    /**
     * Container for the generated images; their margins are positions inside it.
     */
    FrameLayout layouPoints;
    private List<String> imgs = new ArrayList<String>();
    private ShaderImageView shaderImageView;

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TreeViewLayout(Context context) {
        this(context, null);
    }

    public TreeViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TreeViewLayout(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this as root attaches the inflated layout to this view and returns this view, so
        // the lookups below search its children.
        View view = inflate(context, R.layout.tree_view_layout, this);

        imgone = view.findViewById(R.id.image_theOne);
        nameOne = view.findViewById(R.id.one_name);
        layouPoints = view.findViewById(R.id.layouPoints);
        shaderImageView = view.findViewById(R.id.ShaderImageView);

    }

    /**
     * Sets the centre name and hands the url and the centre image view to DrawableUtil.loadCircle.
     */
    public void sethead(String name, String url) {
        nameOne.setText(name);
        DrawableUtil.loadCircle(getContext(), url, imgone);
    }

    /**
     * Keeps the list and rebuilds the whole ring at once.
     */
    public void setSourceList(List<String> list) {
        this.imgs = list;
        addPoint();
    }

    private void addPoint() {
        points.clear();
        rects.clear();
        // Removing the old images keeps repeated calls from stacking new images on top of them.
        layouPoints.removeAllViews();
        int startx = 0;
        int stepAngle = 11;
        // Base ring radius; a collision pushes that image outward from here.
        int radius = DensityUtil.dip2px(getContext(), 50);
        // The heads' margins are taken inside layouPoints, so the center sits in its middle;
        // before the first layout pass its size is 0, so the center becomes (0, 0).
        int OneX =  layouPoints.getWidth() / 2;
        int OneY =  layouPoints.getHeight() / 2;
        for (int i = 0; i < 8; i++) {
            // Angles run 11, 22, … up to 88 degrees, turning clockwise from the positive x axis
            // because view y grows downward.
            int index = startx + (i + 1) * stepAngle;
            int pointX;
            int pointY;
            // Angles on the horizontal axis are set directly instead of through cos and sin.
            if (index == 0 || index == 180 || index == 360) {
                if (index == 0 || index == 360) {
                    pointX = OneX + radius;
                } else {
                    pointX = OneX - radius;
                }
                pointY = OneY;
            } else {
                double Angle = index * Math.PI / 180.0;
                // With a radius of 100 px at 11 degrees, the point is about 98 px right of and
                // 19 px below the center.
                pointX = (int) (OneX + radius * Math.cos(Angle));
                // The cast truncates toward zero: at 88 degrees with a 100 px radius the offsets
                // are 3.49 and 99.94 px, stored as 3 and 99.
                pointY = (int) (OneY + radius * Math.sin(Angle));
            }
            // The image's top-left corner sits 5 dp up and left of the ring point, and its
            // collision box is a 30 dp square centred on that corner. Two boxes therefore miss
            // each other only when their centres are more than 30 dp apart on some axis.
            int left = pointX - DensityUtil.dip2px(getContext(), 5);
            int top = pointY - DensityUtil.dip2px(getContext(), 5);
            RectPoint temp = new RectPoint(left - DensityUtil.dip2px(getContext(), 15),
                    top - DensityUtil.dip2px(getContext(), 15), left + DensityUtil.dip2px(getContext(), 15),
                    top + DensityUtil.dip2px(getContext(), 15));
            if (!checkHaveRect(temp)) {
                CircleImageView img = new CircleImageView(getContext());
                img.setId(R.id.image_theOne);
                FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                // Fixed 35 dp square, overriding the WRAP_CONTENT passed to the constructor.
                layout.width = DensityUtil.dip2px(getContext(),35);
                layout.height = DensityUtil.dip2px(getContext(),35);

                layout.leftMargin = left;  //圆圈点
                layout.topMargin = top;   //圆圈点
                img.setBackgroundResource(R.drawable.add_circle_head);
                layouPoints.addView(img,layout);
                rects.add(temp);
                // Recorded together with the box so that points and rects stay the same length.
                points.add(new PointLine(OneX, OneY, pointX, pointY));
            } else {
                // On a collision the image is placed by repetAdd instead, which appends its own
                // box and line.
                repetAdd(OneX, OneY, radius, index, stepAngle);
            }
        }
        /**
         * 重画背景
         */
        shaderImageView.setLines(points);
    }
    //递归处理撞图的处理
    public void repetAdd(int centerX,int centerY,int radius,int index,int stepAngle) {
            // Each call pushes 50 dp further out along the same angle before testing again;
            // recursion stops when a free spot is found, which it always is, since the at most
            // eight boxes placed so far lie within a bounded distance.
            radius = radius +DensityUtil.dip2px(getContext(), 50);
            // With the 50 dp base radius, the first retry is at 100 dp and the next at 150 dp.
            int pointX;
            int pointY;
            if (index == 0 || index == 180 || index == 360) {
                if (index == 0 || index == 360) {
                    pointX =  centerX+ radius;
                } else {
                    pointX =  centerX - radius;
                }
                pointY = centerY;
            } else {
                double Angle = index * Math.PI / 180.0;
                pointX = (int) (centerX + radius * Math.cos(Angle));
                pointY = (int) (centerY + radius * Math.sin(Angle));
            }
            int left = pointX - DensityUtil.dip2px(getContext(), 5);
            int top = pointY - DensityUtil.dip2px(getContext(), 5);
            RectPoint temp = new RectPoint(left - DensityUtil.dip2px(getContext(), 15),
                    top - DensityUtil.dip2px(getContext(), 15), left + DensityUtil.dip2px(getContext(), 15),
                    top + DensityUtil.dip2px(getContext(), 15));

            if (!checkHaveRect(temp)) {
                CircleImageView img = new CircleImageView(getContext());
                img.setId(R.id.image_theOne);
                FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                layout.width = DensityUtil.dip2px(getContext(),35);
                layout.height = DensityUtil.dip2px(getContext(),35);

                layout.leftMargin = left;  //圆圈点
                layout.topMargin = top;   //圆圈点
                img.setBackgroundResource(R.drawable.add_circle_head);
                // Unlike images placed at the base radius, displaced images get a 2 dp border.
                img.setBorderWidth(DensityUtil.dip2px(getContext(), 2));
                layouPoints.addView(img,layout);
                rects.add(temp);
                // The line still starts at the ring centre, so it grows longer with each retry.
                points.add(new PointLine(centerX, centerY, pointX, pointY));
            }else{
                repetAdd(centerX,centerY,radius,index,stepAngle);
            }

    }

    //检查是否有矩阵相交
    public boolean checkHaveRect(RectPoint rect) {
        // Returns false while rects is empty, so the first candidate of a rebuild is always
        // accepted.
        boolean flag = false;
        for (int i = 0; i < rects.size(); i++) {
            RectPoint other = rects.get(i);
            //判断有没有矩阵相交
            boolean crossX = !(rect.getLeft_x() > other.getRigth_x() || rect.getLeft_top_y() > other.getRight_bottom_y());
            //判断有没有矩阵相交
            boolean crossY = !(rect.getRight_bottom_y() < other.getLeft_top_y() || rect.getRigth_x() < other.getLeft_x());

            // Together the two tests form an inclusive overlap check: left ≤ other right, top ≤
            // other bottom, bottom ≥ other top and right ≥ other left, so boxes that share only an
            // edge count as colliding.
            if (crossX && crossY) {
                flag = true;
                break;
            }
        }
        return flag;
    }

}
