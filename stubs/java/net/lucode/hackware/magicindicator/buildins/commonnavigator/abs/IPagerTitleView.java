// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): one tab title of a
// CommonNavigator, told when it is selected and how far a swipe has moved to or from it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A tab title. */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent 0..1 while the pager moves away from this tab. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent 0..1 while the pager moves onto this tab. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
