/*
 * View callbacks: one method takes an AttributeUserResult, the other an error string.
 */
package cn.solnevan.search.view;

import cn.solnevan.search.result.AttributeUserResult;

public interface AttributeUserView {
    void sucAttribute(AttributeUserResult result);
    void errorAttribute(String error);
}
