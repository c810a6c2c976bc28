/*
 * Callback contract with three outcomes: no data, a TopiceNameResult on success, or an error
 * message.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.TopiceNameResult;

public interface TopicNameView {

    void onNoData();

    void onSucName(TopiceNameResult result);

    void onErName(String msg);
}
