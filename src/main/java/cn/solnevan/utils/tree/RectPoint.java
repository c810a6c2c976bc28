package cn.solnevan.utils.tree;

/**
 * A box (left, top, right, bottom in pixels) used to keep the heads of a
 * {@link TreeViewLayout} from overlapping.
 */
public class RectPoint {
    private final int left_x;
    private final int left_top_y;
    private final int rigth_x;
    private final int right_bottom_y;

    public RectPoint(int left, int top, int right, int bottom) {
        this.left_x = left;
        this.left_top_y = top;
        this.rigth_x = right;
        this.right_bottom_y = bottom;
    }

    public int getLeft_x() {
        return left_x;
    }

    public int getLeft_top_y() {
        return left_top_y;
    }

    public int getRigth_x() {
        return rigth_x;
    }

    public int getRight_bottom_y() {
        return right_bottom_y;
    }
}
