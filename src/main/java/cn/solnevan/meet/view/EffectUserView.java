/*
 * Callbacks for an EffectUserResult, an error string, or an argument-less onNo outcome.
 */
package cn.solnevan.meet.view;

import cn.solnevan.meet.result.EffectUserResult;

public interface EffectUserView {

    void onSucEffect(EffectUserResult result);

    void onErEffect(String s);

    void onNo();
}
