/*
 * View callbacks taking either a GroupTypeResult or an error string.
 */
package cn.solnevan.search.view;

import cn.solnevan.search.result.GroupTypeResult;

public interface GrouptypeView {
    void onErGroupType(String error);
    void onGroupTypeSuc(GroupTypeResult result);
}
